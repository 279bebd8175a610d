/*
 * Logs the user out after the session turns invalid, then shows an invalid-auth dialog and
 * navigates based on the button pressed. The logout Completable is chained before the dialog, so
 * the dialog appears only after logout completes and never if logout fails. The dialog result
 * selects one of three navigation Completables built by companion extension helpers.
 */
package com.alberio.logout

import android.content.Context
import com.alberio.core.base.ContextHolder
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.rx.completableNavigation
import com.alberio.navigation.Navigator
import com.alberio.navigation.common.NavigationTwoButtonDialogResult
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

public class LogoutAfterInvalidSessionUseCase(
    private val logoutUseCase: LogoutUseCase,
    private val navigator: Navigator
) {

    public operator fun invoke(navigationAwareComponent: NavigationAwareComponent): Completable {
        // The component must also be a Context; any other implementation fails this cast with a
        // ClassCastException.
        return logoutUseCase.execute(ContextHolder.from(navigationAwareComponent as Context))
            .andThen(showDialog(navigationAwareComponent))
    }

    private fun showDialog(component: NavigationAwareComponent): Completable {
        return navigator.showInvalidAuthDialog(component)
            .subscribeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { dialogResult ->
                onDialogResult(component, dialogResult)
            }
    }

    private fun onDialogResult(
        component: NavigationAwareComponent,
        dialogResult: NavigationTwoButtonDialogResult
    ): Completable {
        // Left and Dismiss both lead to app start; only Right opens the login launcher.
        return when (dialogResult) {
            NavigationTwoButtonDialogResult.Left -> navigateToAppStart(component)
            NavigationTwoButtonDialogResult.Right -> navigateToLogin(component)
            NavigationTwoButtonDialogResult.Dismiss -> navigateToAppStartAfterDismiss(component)
        }
    }

    private companion object {

        /**
         * These are extensions on the use case so that, from the companion, they can reach its
         * private navigator.
         */
        private fun LogoutAfterInvalidSessionUseCase.navigateToLogin(
            component: NavigationAwareComponent
        ): Completable =
            completableNavigation {
                navigator.navigateToLoginLauncher(component)
            }

        private fun LogoutAfterInvalidSessionUseCase.navigateToAppStart(component: NavigationAwareComponent): Completable =
            completableNavigation {
                navigator.navigateToAppStart(component)
            }

        private fun LogoutAfterInvalidSessionUseCase.navigateToAppStartAfterDismiss(
            component: NavigationAwareComponent
        ): Completable =
            completableNavigation {
                navigator.navigateToAppStart(component)
            }
    }
}
