/*
 * Shows an error dialog for an ad that cannot be opened. Each variant has a single OK button that
 * dismisses the dialog, navigates elsewhere and then finishes the given context as an activity.
 * The two variants differ only in message and destination: a missing ad leads to the user's ads,
 * and an ad the user may not access leads to the app start.
 */
package com.alberio.features.common.ads.error

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.alberio.ads.R
import com.alberio.components.ui.dialogs.DialogBuilder
import com.alberio.core.android.extensions.finishAsActivity
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.Navigator

@StabilityInferred(parameters = 1)
internal object AdResourceErrorDialog {

    fun showNotFound(
        context: Context,
        navigator: Navigator,
        navigationAwareComponent: NavigationAwareComponent
    ) {
        DialogBuilder.get(context).apply {
            setMessage(R.string.common_ads_error_message_ad_not_available)
            setPositiveButton(R.string.dialog_button_ok) { dialog, _ ->
                dialog.dismiss()
                navigator.navigateToMyAds(navigationAwareComponent)
                // Called only after navigation has been requested, so the screen that failed to
                // show the ad closes as the new destination opens.
                context.finishAsActivity()
            }
            show()
        }
    }

    fun showNotFromUser(
        context: Context,
        navigator: Navigator,
        navigationAwareComponent: NavigationAwareComponent
    ) {
        DialogBuilder.get(context).apply {
            setMessage(R.string.common_ads_error_message_ad_not_available_for_user)
            setPositiveButton(R.string.dialog_button_ok) { dialog, _ ->
                dialog.dismiss()
                navigator.navigateToAppStart(navigationAwareComponent)
                context.finishAsActivity()
            }
            show()
        }
    }

}
