/*
 * Renders the sign-up password rules panel: a strength meter, a heading and three requirement
 * items. PasswordPolicy takes three precomputed flags and counts the true ones to get a strength
 * from 0 to 3. PasswordStrength turns that strength into a color, a label and a three-segment bar.
 * Each flag also drives one PasswordPolicyItem, whose icon and text color depend on whether the
 * rule is met and whether errors are shown. Nothing is stored here, and every recomposition
 * derives the whole panel from the four parameters.
 */
package com.alberio.login.signinEmail.signup.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.boldText
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.dim4
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.login.R.drawable
import com.alberio.login.R.string

@Composable
fun PasswordPolicy(
    hasCharacters: Boolean,
    hasNumbers: Boolean,
    hasSymbols: Boolean,
    showErrors: Boolean,
) {
    Column {
        // Strength is the number of fulfilled requirements
        val strength = listOf(hasCharacters, hasNumbers, hasSymbols).count { it }

        // When strength is 0 this call emits nothing, so its top and bottom padding vanish too and
        // the heading follows directly.
        PasswordStrength(
            Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 16.dp),
            strength,
        )
        Text(
            text = stringResource(string.sign_up_password_policy_requirements),
            style = textStyle_S.medium(),
            color = MaterialTheme.getMAColors().onSurface,
        )
        Spacer(Modifier.height(8.dp))
        // SpaceBetween spreads the three items across the full width, and FlowRow wraps them onto
        // further lines when their texts do not fit in one row.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            PasswordPolicyItem(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = string(string.sign_up_password_policy_characters),
                isMet = hasCharacters,
                showError = showErrors,
            )
            PasswordPolicyItem(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = string(string.sign_up_password_policy_numbers),
                isMet = hasNumbers,
                showError = showErrors,
            )
            PasswordPolicyItem(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = string(string.sign_up_password_policy_symbols),
                isMet = hasSymbols,
                showError = showErrors,
            )
        }
    }
}

@Composable
private fun PasswordPolicyItem(
    modifier: Modifier,
    text: String,
    isMet: Boolean,
    showError: Boolean,
) {
    // A met rule always wins: with isMet true the text uses main even when showError is set, so
    // only unmet rules can show as errors. For example, hasNumbers false with showErrors true
    // gives error-colored text.
    val textColor = when {
        isMet -> MaterialTheme.getMAColors().main
        showError -> MaterialTheme.getMAColors().error
        else -> MaterialTheme.getMAColors().onSurface
    }
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The icon follows the same precedence as textColor, so icon and text always agree. The
        // dimmed ellipse marks a rule that is unmet while errors are hidden.
        when {
            isMet -> {
                // contentDescription is null, so the icon is decorative and screen readers rely on
                // the text beside it.
                Icon(
                    painter = painterResource(drawable.ic_check_circle),
                    contentDescription = null,
                    tint = MaterialTheme.getMAColors().main,
                )
            }
            showError -> {
                Icon(
                    painter = painterResource(drawable.ic_close_v2),
                    contentDescription = null,
                    tint = MaterialTheme.getMAColors().error,
                )
            }
            else -> {
                Icon(
                    painter = painterResource(drawable.ic_ellipse),
                    contentDescription = null,
                    tint = MaterialTheme.getMAColors().onSurface.dim4(),
                )
            }
        }

        Text(
            text = text,
            color = textColor,
            style = textStyle_S,
        )
    }
}

@Composable
private fun PasswordStrength(modifier: Modifier, strength: Int) {
    // Zero met rules means no meter at all, rather than an empty grey bar.
    if (strength == 0) return
    // Values outside 1..3 also return without drawing anything. PasswordPolicy can only pass 0 to
    // 3 because it counts three booleans.
    val statusColor = when (strength) {
        1 -> MaterialTheme.getMAColors().error
        2 -> MaterialTheme.getMAColors().alert
        3 -> MaterialTheme.getMAColors().success
        else -> return
    }
    val statusLabel = when (strength) {
        1 -> stringResource(string.sign_up_password_policy_level_low)
        2 -> stringResource(string.sign_up_password_policy_level_medium)
        3 -> stringResource(string.sign_up_password_policy_level_high)
        else -> return
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The first strength segments take the status color and the rest stay dimmed. For
            // strength 2, segments 0 and 1 use alert and segment 2 uses dimmed onSurface.
            // weight(1f) gives the three segments equal widths.
            repeat(3) { index ->
                Surface(
                    modifier = Modifier
                        .weight(1f)
                        .height(6.dp),
                    shape = RoundedCornerShape(50),
                    color = if (index < strength) {
                        statusColor
                    } else {
                        MaterialTheme.getMAColors().onSurface.dim4()
                    },
                ) {}
            }
        }
        // The formatted level sentence embeds statusLabel. The same label is passed again to
        // boldText with FontWeight.Medium, alongside that sentence.
        Text(
            text = boldText(
                string(string.sign_up_password_policy_level, statusLabel),
                statusLabel,
                FontWeight.Medium,
            ),
            style = textStyle_S,
        )
    }
}
