/*
 * Shows a full-screen landing page that holds the user until they update. The title, message and
 * web-button visibility come from Intent extras written by newInstance, and each button hands off
 * to the injected Navigator. Back never returns to the previous screen: it closes the task and
 * ends the process.
 */
package com.alberio.updatemanager.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MALanding
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MATheme
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.core.android.extensions.booleanExtra
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.base.NavigationAwareActivity
import com.alberio.navigation.Navigator
import com.alberio.navigation.update.ForcedUpdateNavigationParams
import com.alberio.updatemanager.R
import org.koin.android.ext.android.inject
import kotlin.system.exitProcess

internal class ForcedUpdateActivity : NavigationAwareActivity() {

    /**
     * These three values use the same key constants that newInstance writes, so any key change
     * must be made in both places.
     */
    private val forcedTitle: String by stringExtra(TITLE_EXTRA)
    private val message: String by stringExtra(MESSAGE_EXTRA)
    private val showWebButton: Boolean by booleanExtra(SHOW_WEB_BUTTON_EXTRA)
    /**
     * Resolved through Koin. Both button handlers call it with this activity as the component.
     */
    private val navigator: Navigator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MATheme {
                MALanding(
                    R.drawable.forced_update,
                    forcedTitle,
                    message,
                    textStyle_S.regular()
                ) {
                    // The web button is optional and drawn above the update button, which is
                    // always shown. For example, showWebButton false leaves a single update
                    // button.
                    if (showWebButton) {
                        MAButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = R.string.updatemanager_forced_update_go_to_web_button.string(),
                            style = MAButtonStyles.fullNeutral,
                            onClick = { navigateToMAWeb() }
                        )
                    }
                    MAButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = R.string.updatemanager_forced_update_update_button.string(),
                        onClick = { navigateToPlayStore() }
                    )
                }
                // finishAffinity closes this activity and those below it in the same task, and
                // exitProcess then ends the process. Back therefore leaves the app instead of
                // revealing the screen that requested the update.
                BackHandler {
                    finishAffinity()
                    exitProcess(0)
                }
            }
        }
    }

    private fun navigateToMAWeb() {
        navigator.navigateToMASite(component = this)
    }

    private fun navigateToPlayStore() {
        navigator.navigateToAppStoreAppDetail(component = this)
    }

    companion object {
        private const val TITLE_EXTRA = "title_extra"
        private const val MESSAGE_EXTRA = "message_extra"
        private const val SHOW_WEB_BUTTON_EXTRA = "show_web_button_extra"
        /**
         * Builds the explicit Intent used by UpdateNavigatorImpl. Each field of params becomes one
         * extra.
         */
        fun newInstance(context: Context, params: ForcedUpdateNavigationParams): Intent {
            return Intent(context, ForcedUpdateActivity::class.java).apply {
                putExtra(TITLE_EXTRA, params.title)
                putExtra(MESSAGE_EXTRA, params.message)
                putExtra(SHOW_WEB_BUTTON_EXTRA, params.showWebButton)
            }
        }
    }
}
