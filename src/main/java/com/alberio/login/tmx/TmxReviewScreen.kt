/*
 * Renders a landing screen with an image, a title, a message that embeds the given e-mail in bold,
 * and one full-width button. Both the app bar icon and the button leave through the back
 * dispatcher, so the screen holds no state of its own.
 */
package com.alberio.login.tmx

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MALanding
import com.alberio.components.ui.composables.NavigationIcon
import com.alberio.components.ui.composables.boldText
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.login.R

@Composable
fun TmxReviewScreen(email: String?) {
    // The dispatcher is null when no back-press owner is in the composition; both click handlers
    // then do nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // The app bar has no title; the title appears only in the landing body.
    MAScaffold(
        topBar = {
            MAAppBar(
                title = null,
                onNavigationClick = { backDispatcher?.onBackPressed() },
                navigationIcon = { NavigationIcon.defaultIos64() }
            )
        }
    ) {
        // The same value is passed to the format string and to boldText, so the bold span always
        // matches the substituted text.
        MALanding(
            image = R.drawable.img_fallo_en_la_transaccion,
            title = string(R.string.tmx_review_title),
            message = {
                // Without a known e-mail, a generic fallback text is shown and highlighted instead
                val emailParam = email ?: string(R.string.tmx_review_message_fallback_email)
                Text(
                    text = string(R.string.tmx_review_message, emailParam).boldText(emailParam),
                    style = TextStyle_S
                )
            },
            actions = {
                MAButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = string(R.string.tmx_review_ok),
                    onClick = { backDispatcher?.onBackPressed() }
                )
            }
        )
    }
}
