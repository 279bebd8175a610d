/*
 * Builds and shows a cancellable dialog for an invalid session that offers either login or a
 * return to app start. The two local functions capture the activity and navigator. Each one
 * dismisses the dialog before navigating.
 */
package com.alberio.invalidAuth

import android.app.Activity
import android.content.DialogInterface
import com.alberio.components.ui.display.DialogErrorDisplayer
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.navigation.AfterLoginNavigation
import com.alberio.navigation.Navigator

object InvalidAuthTokenDialog {
    fun show(activity: Activity, navigator: Navigator) {

        fun onLoginButtonClicked(di: DialogInterface) {
            di.dismiss()
            // The login launcher is told to continue to MyAds after login.
            navigator.navigateToLoginLauncher(
                activity.asNavigationAwareComponent(),
                AfterLoginNavigation.MyAds
            )
            // The current activity is finished after login is launched, so it is no longer in the
            // back stack. The app-start path leaves it open.
            activity.finish()
        }

        fun onAppStartButtonClicked(di: DialogInterface) {
            di.dismiss()
            navigator.navigateToAppStart(activity.asNavigationAwareComponent())
        }

        // Arguments: title, message, cancellable, positive button, negative button
        val error = DialogErrorDisplayer(
            activity.getString(R.string.dialog_invalid_auth_title),
            activity.getString(R.string.dialog_invalid_auth_message),
            true,
            DialogErrorDisplayer.Button(
                activity.getString(R.string.dialog_invalid_auth_button_positive),
                { di -> onLoginButtonClicked(di) }
            ),
            DialogErrorDisplayer.Button(
                activity.getString(R.string.dialog_invalid_auth_button_negative),
                { di -> onAppStartButtonClicked(di) }
            )
        )
        // Because the dialog is cancellable, the user can also close it without either navigation
        // running.
        error.displayError(activity)
    }
}
