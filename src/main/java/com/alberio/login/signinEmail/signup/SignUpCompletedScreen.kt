/*
 * Shows the confirmation screen after sign-up: a close icon at the top, an illustration, a title,
 * a message line set between two fixed texts, and a full-width button at the bottom. The close
 * icon and the bottom button both call the same onSignUpCompleted callback, so the caller sees
 * either tap as the same exit. The screen holds no state, and the only varying text is the message
 * the caller passes in.
 */
package com.alberio.login.signinEmail.signup

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_2XL
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.login.R

@Composable
fun SignUpCompletedScreen(
    modifier: Modifier = Modifier,
    message: String = "",
    onSignUpCompleted: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Closing the screen is the same action as tapping the bottom button, so both use one
        // callback and the caller has a single exit to handle.
        IconButton(onClick = onSignUpCompleted) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
        // This weight and the one before the button share the free height equally, so the
        // illustration and texts stay centred vertically between the close icon and the button.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(id = R.drawable.img_cuenta_creada),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = string(R.string.sign_up_completed_done_compose),
            textAlign = TextAlign.Center,
            style = textStyle_2XL.bold()
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = string(R.string.sign_up_completed_account_created_correctly_compose),
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = textStyle_M
        )
        // The caller's message sits between the two fixed texts in a medium weight so it stands
        // out from them; with the default empty string it is still laid out but shows no text.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = message,
            textAlign = TextAlign.Center,
            style = textStyle_M.medium()
        )
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = string(R.string.sign_up_completed_account_confirm_email),
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = textStyle_M
        )
        Spacer(modifier = Modifier.weight(1f))
        MAButton(
            modifier = Modifier.fillMaxWidth(),
            text = string(R.string.sign_up_done),
        ) {
            // Calls the same callback as the close icon.
            onSignUpCompleted()
        }
    }
}
