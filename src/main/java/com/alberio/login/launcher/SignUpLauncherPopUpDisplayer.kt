/*
 * Shows the login/sign-up launcher pop-up when ShouldShowSignUpLauncherUseCase allows it. display
 * first asks that use case, then navigates to the pop-up and tracks the showing. The returned
 * Single<Boolean> tells the caller whether the pop-up was actually shown.
 */
package com.alberio.login.launcher

import com.alberio.core.base.BaseUi
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.Navigator
import com.alberio.popups.PopUpDisplayer
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.home.ShowLoginSignUpLauncherFromHome
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SignUpLauncherPopUpDisplayer(
    private val shouldShowSignUpLauncherUseCase: ShouldShowSignUpLauncherUseCase,
    private val trackingDispatcher: TrackingDispatcher,
    private val navigator: Navigator
) : PopUpDisplayer {

    /**
     * Emits true only after navigation ran without throwing, and emits false when the use case
     * says not to show.
     */
    override fun display(baseUi: BaseUi): Single<Boolean> {
        return shouldShowSignUpLauncherUseCase
            .execute()
            .flatMap { shouldDisplay ->
                if (shouldDisplay) {
                    showPopup(baseUi)
                        .toSingleDefault(true)
                } else {
                    Single.just(false)
                }
            }
    }

    /**
     * fromAction delays navigation until subscription. doOnComplete tracks the event only after
     * navigateToLoginPopUp returns normally, so a throwing navigation is never tracked.
     */
    private fun showPopup(navigationAwareComponent: NavigationAwareComponent): Completable =
        Completable
            .fromAction { navigateToLoginPopUp(navigationAwareComponent) }
            .doOnComplete { trackLauncherShown() }

    private fun navigateToLoginPopUp(component: NavigationAwareComponent) {
        navigator.navigateToLoginPopUp(component)
    }

    private fun trackLauncherShown() {
        trackingDispatcher.trackEvent(ShowLoginSignUpLauncherFromHome)
    }
}
