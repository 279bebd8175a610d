/*
 * Holds composable lambdas as stored fields for the login launcher UI: a close icon, the Google
 * sign-in button content, the page content of a four-message pager, and three renderings of
 * LoginSignUpLauncherScreen with NoOpInteractions and an empty trailing lambda. The fields are
 * vars, so reassigning one changes what any composition that later reads it draws.
 */
package com.alberio.login.launcher

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.alberio.adList.ui.compose.LayoutSpacingHelper
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.string
import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.login.R
import com.alberio.navigation.AfterLoginTask

object `ComposableSingletons$LoginSignUpLauncherScreenKt` {

    /**
     * The close icon's content description comes from a string resource, so accessibility services
     * can announce it.
     */
    internal var lambda_1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = string(R.string.label_close)
        )
    }

    internal var lambda_2: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Color.Unspecified keeps the drawable's own colours instead of the default icon tint,
            // and the null description leaves the adjacent text as the button's only label.
            Icon(
                painter = painterResource(R.drawable.ic_icon_google),
                contentDescription = null,
                tint = Color.Unspecified
            )
            // Gap between the Google icon and the label
            LayoutSpacingHelper.spacer(8, Modifier, currentComposer, 6)
            Text(
                text = string(R.string.signin_with_google),
                style = MAButtonStyles.fullNeutral.textStyle
            )
        }
    }

    /**
     * Maps a page index to one title and body pair: page 0 shows the first pair and page 3 the
     * fourth; any other index draws nothing, so pages beyond 3 come out blank.
     */
    internal var lambda_3: @Composable PagerScope.(Int) -> Unit = { page ->
        when (page) {
            0 -> MessageItem(string(R.string.login_message_1_title), string(R.string.login_message_1))
            1 -> MessageItem(string(R.string.login_message_2_title), string(R.string.login_message_2))
            2 -> MessageItem(string(R.string.login_message_3_title), string(R.string.login_message_3))
            3 -> MessageItem(string(R.string.login_message_4_title), string(R.string.login_message_4))
            else -> {}
        }
    }

    @JvmField
    internal var lambda_4: @Composable () -> Unit = {
        LoginSignUpLauncherScreen(
            NoOpInteractions,
            AfterLoginTask.ContactViaMessage("", ContactScreenContext.AD_DETAIL, null),
            {}
        )
    }

    /**
     * Same rendering, but with a Call after-login task.
     */
    @JvmField
    internal var lambda_5: @Composable () -> Unit = {
        LoginSignUpLauncherScreen(
            NoOpInteractions,
            AfterLoginTask.Call("", ContactScreenContext.AD_DETAIL, null),
            {}
        )
    }

    /**
     * Same rendering with no after-login task.
     */
    @JvmField
    internal var lambda_6: @Composable () -> Unit = {
        LoginSignUpLauncherScreen(NoOpInteractions, null, {})
    }
}
