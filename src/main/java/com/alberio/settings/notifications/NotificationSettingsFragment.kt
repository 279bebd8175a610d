/*
 * Shows the notification settings Compose screen in a fragment and wires its three callbacks to
 * back navigation and to the injected Navigator. The ComposeView's composition follows the
 * fragment's view lifecycle, and the callbacks are remembered inside that composition.
 */
package com.alberio.settings.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.base.navigation.NavigationAwareFragment
import com.alberio.navigation.Navigator
import com.alberio.settings.notifications.ui.NotificationsSettingsScreenSetup
import org.koin.android.ext.android.inject

class NotificationSettingsFragment : NavigationAwareFragment() {

    private val navigator by inject<Navigator>()

    /**
     * Sends up through the activity's back dispatcher so it acts like system back; does nothing if
     * no activity is attached.
     */
    private fun onUpPressed() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view leaves the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                MATheme {
                    // Keyed on the fragment, these lambdas keep the same identity across
                    // recompositions.
                    val goBack = remember(this@NotificationSettingsFragment) { { onUpPressed() } }
                    val openSavedSearches = remember(this@NotificationSettingsFragment) { { navigator.navigateToSavedSearches(this@NotificationSettingsFragment) } }
                    val openOtherNotificationSettings = remember(this@NotificationSettingsFragment) { { navigator.navigateToOtherNotificationSettings(this@NotificationSettingsFragment) } }
                    NotificationsSettingsScreenSetup(
                        goBack,
                        openSavedSearches,
                        openOtherNotificationSettings
                    )
                }
            }
        }
    }
}
