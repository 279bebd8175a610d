/*
 * Draws three password rules side by side, each as a check icon and a label whose icon colour
 * shows whether that rule is met or the form is in error. PasswordPolicy passes one flag to each
 * PasswordPolicyItem and passes the same isError to all three.
 */
package com.alberio.login.signinEmail.signup.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.login.R

@Composable
internal fun PasswordPolicy(
    isSuccess: Boolean,
    numberSuccess: Boolean,
    symbolSuccess: Boolean,
    isError: Boolean
) {
    // Width is capped at 380dp, and SpaceBetween pushes the first and last items to the edges of
    // the row.
    Row(
        modifier =
            Modifier
                .widthIn(max = 380.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The first parameter, isSuccess, drives the characters rule.
        PasswordPolicyItem(
            string(R.string.sign_up_password_policy_characters),
            isSuccess,
            isError
        )
        PasswordPolicyItem(
            string(R.string.sign_up_password_policy_numbers),
            numberSuccess,
            isError
        )
        PasswordPolicyItem(
            string(R.string.sign_up_password_policy_symbols),
            symbolSuccess,
            isError
        )
    }
}

@Composable
private fun PasswordPolicyItem(
    text: String,
    isSuccess: Boolean,
    isError: Boolean
) {
    // Success wins over error: with isSuccess and isError both true the icon is still primary, so
    // setting isError only turns unmet rules red.
    val tint =
        when {
            isSuccess -> MaterialTheme.MAColors.primary
            isError -> MaterialTheme.MAColors.error
            else -> MaterialTheme.MAColors.onSurfaceLowEmphasis
        }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_check),
            contentDescription = null,
            tint = tint
        )

        // The label gets no tint, so only the icon changes colour with state.
        Text(
            text = text,
            style = TextStyle_S
        )
    }
}
