/*
 * Holds composable lambdas that are created once and then reused. These are the Google sign-in
 * button content and two previews of the launcher screen, one with a pending call task and one
 * without. Both previews pass no-op interactions and an empty callback, so they only render.
 */
package com.alberio.login.launcher

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.string
import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.login.R
import com.alberio.navigation.AfterLoginTask

object ComposableSingletonsLoginSignUpLauncherScreen {

    // Content of the "sign in with Google" button: icon followed by the label.
    internal val signInWithGoogleContent: @Composable () -> Unit = {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An Unspecified tint keeps the drawable's own colours instead of recolouring it.
            Icon(
                painter = painterResource(R.drawable.ic_icon_google),
                contentDescription = null,
                tint = Color.Unspecified,
            )
            // Adds a fixed 8 dp gap between the icon and the label.
            Spacer(
                modifier = Modifier.width(8.dp),
            )
            // The label reuses the solid neutral button text style.
            Text(
                text = string(R.string.signin_with_google),
                style = MAButtonStyles.solidNeutral.textStyle,
            )
        }
    }

    /**
     * Preview of the screen when a call task is set to run after login.
     */
    private val loginWithCallTaskPreview: @Composable () -> Unit = {
        LoginSignUpLauncherScreen(
            NoOpInteractions,
            AfterLoginTask.Call("", ContactScreenContext.AD_DETAIL, null, "filteredProvinces"),
            {
                // NoOp
            },
        )
    }

    /**
     * Passes null as the after-login task.
     */
    private val loginWithoutTaskPreview: @Composable () -> Unit = {
        LoginSignUpLauncherScreen(
            NoOpInteractions,
            null,
            {
                // NoOp
            },
        )
    }
}
