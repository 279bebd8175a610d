/*
 * Decides whether to open the MaExpress onboarding pop-up and opens it through the navigator.
 * shouldDisplay combines the app-created count from LocalTrackerRepository with the session state
 * into a Single<Boolean>. display keeps only a true result and then hands the navigation to the
 * inherited display helper under a fixed name. The count and the login state are read again on
 * every call.
 */
package com.alberio.onboarding.displayer

import com.alberio.core.base.BaseUi
import com.alberio.core.rx.and
import com.alberio.core.rx.filterIfTrue
import com.alberio.core.rx.or
import com.alberio.core.rx.toSingle
import com.alberio.core.session.SessionRepository
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.localtracker.LocalTrackerRepository
import com.alberio.navigation.Navigator
import com.alberio.popups.CommonPopUpDisplayer
import io.reactivex.rxjava3.core.Single

class MaExpressOnboardingPopUpDisplayer(
    private val navigator: Navigator,
    private val sessionRepository: SessionRepository,
    private val localTrackerRepository: LocalTrackerRepository,
    storage: ReactiveStorageComponent,
) : CommonPopUpDisplayer(
    storage = storage,
) {

    /**
     * The pop-up shows on the first launch while logged out, or on the third launch whatever the
     * session. For example, a count of 1 when logged in gives false, and a count of 3 gives true.
     */
    private fun shouldDisplay(): Single<Boolean> {
        val isFirstUseOfAppAndUserIsNotLogged = isFirstUseOfApp()
            .and(isNotLogged())
        return isFirstUseOfAppAndUserIsNotLogged
            .or(isThirdUseOfApp())
    }

    private fun isFirstUseOfApp(): Single<Boolean> {
        return getAppCreatedCount().map { it == FIRST_USE_OF_APP }
    }

    private fun isThirdUseOfApp(): Single<Boolean> {
        return getAppCreatedCount().map { it == THIRD_USE_OF_APP }
    }

    private fun isNotLogged(): Single<Boolean> {
        return (!sessionRepository.isUserLogged()).toSingle()
    }

    private fun getAppCreatedCount(): Single<Long> {
        return localTrackerRepository.getAppCreatedCount()
    }

    /**
     * When shouldDisplay yields false, nothing reaches flatMapSingle, and defaultIfEmpty turns the
     * empty result into false.
     */
    override fun display(baseUi: BaseUi): Single<Boolean> =
        shouldDisplay()
            .filterIfTrue()
            .flatMapSingle {
                display("MaExpressOnboardingShown") {
                    navigator.navigateToMaExpressOnboarding(baseUi)
                }
            }
            .defaultIfEmpty(false)

    companion object {

        private const val FIRST_USE_OF_APP = 1L
        private const val THIRD_USE_OF_APP = 3L
    }
}
