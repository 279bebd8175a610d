/*
 * Decides whether to show the verify-email pop-up and, if so, opens it and records the display.
 * display combines four Single<Boolean> rules with the project's and operator: fewer than two
 * displays so far, at least seven days since the last one, email not yet verified, and an
 * app-created count above one. When the combined result is true, it navigates to the pop-up. It
 * then increments the stored display count and stores the current time, which the count and
 * interval rules read back on later calls.
 */
package com.alberio.profileSettings.verifyEmailPopUp

import com.alberio.core.base.BaseUi
import com.alberio.core.rx.and
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.localtracker.LocalTrackerRepository
import com.alberio.navigation.Navigator
import com.alberio.popups.PopUpDisplayer
import com.alberio.profile.GetPrivateProfileResponse
import com.alberio.profile.GetPrivateProfileUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.Duration
import org.threeten.bp.Instant

class VerifyEmailPopUpDisplayer(
    private val getPrivateProfileUseCase: GetPrivateProfileUseCase,
    private val reactiveStorageComponent: ReactiveStorageComponent,
    private val navigator: Navigator,
    private val localTrackerRepository: LocalTrackerRepository
) : PopUpDisplayer {

    override fun display(baseUi: BaseUi): Single<Boolean> =
        isTimesShownRuleSuccess()
            .and(isIntervalBetweenDisplaysRuleSuccess())
            .and(isPendingEmailVerificationRuleSuccess())
            .and(isNotFirstUseOfApp())
            .flatMap { shouldDisplay ->
                if (shouldDisplay) {
                    // Navigation happens before anything is written, and the Single emits true
                    // only after markPopUpAsDisplayed completes.
                    navigator.navigateToVerifyEmailPopUp(baseUi)
                    markPopUpAsDisplayed().toSingleDefault(true)
                } else {
                    Single.just(false)
                }
            }

    private fun isPendingEmailVerificationRuleSuccess(): Single<Boolean> {
        // Only the first profile emission is used; a non-Success response is filtered out and
        // defaultIfEmpty turns it into false, so a user who is not logged in never gets the
        // pop-up.
        return getPrivateProfileUseCase().firstOrError()
            .filter { it is GetPrivateProfileResponse.Success }
            .map { (it as GetPrivateProfileResponse.Success).privateProfile.isEmailVerified.not() }
            .defaultIfEmpty(false)
    }

    private fun isIntervalBetweenDisplaysRuleSuccess(): Single<Boolean> {
        return reactiveStorageComponent.getLong(LAST_DATE_SHOWN)
            .map { lastDateOpen ->
                val openDateTime = Instant.ofEpochMilli(lastDateOpen)
                val now = Instant.now()
                // toDays truncates, so a display 6 days 23 hours ago gives 6 and fails, while
                // exactly 7 days gives 7 and passes.
                val days = Duration.between(openDateTime, now).toDays()
                days >= 7
            }
    }

    private fun isTimesShownRuleSuccess(): Single<Boolean> {
        // A missing count reads as 0; counts 0 and 1 pass, so once two displays are recorded this
        // rule always fails.
        return reactiveStorageComponent.getLong(TIMES_SHOWN, 0L)
            .map { it < 2 }
    }

    private fun isNotFirstUseOfApp(): Single<Boolean> {
        // A count of 1 fails and any count of 2 or more passes.
        return getAppCreatedCount().map { it > 1 }
    }

    private fun getAppCreatedCount(): Single<Long> {
        return localTrackerRepository.getAppCreatedCount()
    }

    private fun markPopUpAsDisplayed(): Completable {
        // Reads the count and writes it plus one (for example 1 becomes 2), then stores the
        // current time in epoch milliseconds, the unit isIntervalBetweenDisplaysRuleSuccess reads
        // back.
        return reactiveStorageComponent.getLong(TIMES_SHOWN, 0L)
            .flatMapCompletable {
                reactiveStorageComponent.put(TIMES_SHOWN, it.inc())
                    .andThen(reactiveStorageComponent.put(LAST_DATE_SHOWN, Instant.now().toEpochMilli()))
            }
    }
    companion object {
        /**
         * These keys are shared by the rule checks and markPopUpAsDisplayed; renaming them leaves
         * earlier stored values unread.
         */
        const val TIMES_SHOWN = "VERIFY_EMAIL_POP_UP_TIMES_DISPLAYED"
        const val LAST_DATE_SHOWN = "VERIFY_EMAIL_POP_UP_LAST_DATE_DISPLAYED"
    }
}
