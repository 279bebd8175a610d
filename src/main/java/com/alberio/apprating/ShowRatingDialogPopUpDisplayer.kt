/*
 * Decides whether to show the app-rating dialog and opens it through the navigator when every
 * condition holds. Each rule reads tracked counts and dates from the local tracker, compares them
 * with AppRatingDialogRules using the injected clock, and display joins them with the and/or Rx
 * helpers: the app must be unrated, past the re-show interval and from a shareable store, and the
 * user must also meet either the lead rule or the ad-published rule.
 */
package com.alberio.apprating

import androidx.annotation.VisibleForTesting
import com.alberio.core.android.store.AppStoreInfoRepository
import com.alberio.core.base.BaseUi
import com.alberio.core.dates.Time
import com.alberio.core.rx.and
import com.alberio.core.rx.or
import com.alberio.localtracker.LocalTrackerRepository
import com.alberio.navigation.Navigator
import com.alberio.popups.PopUpDisplayer
import io.reactivex.rxjava3.core.Single

class ShowRatingDialogPopUpDisplayer(
    private val localTrackerRepository: LocalTrackerRepository,
    private val appRatingDialogRules: AppRatingDialogRules,
    private val time: Time,
    private val appStoreInfoRepository: AppStoreInfoRepository,
    private val navigator: Navigator
) : PopUpDisplayer {

    private fun isNotRatedYet(): Single<Boolean> = localTrackerRepository.isAppRated().map { !it }

    private fun sharingIsEnabledForInstalationAppStore(): Single<Boolean> =
        Single.just(appStoreInfoRepository.getAppStore().shareable)

    @VisibleForTesting
    internal fun checkAdPublishedRules(): Single<Boolean> {
        val publishedAdCountValid = localTrackerRepository.getAdPublishedCount()
            .map { it >= appRatingDialogRules.adsPublished }

        // Elapsed time since the last publish must fall within the window, e.g. 2 days ago passes
        // the 3-day limit while 4 days fails; no stored date yields false.
        val publishedAdTimeValid = localTrackerRepository.getLastPublishAdDate()
            .map { time.now() - it }
            .map { it <= appRatingDialogRules.lastAdPublishedTime }
            .defaultIfEmpty(false)

        return and(publishedAdCountValid, publishedAdTimeValid)
    }

    @VisibleForTesting
    internal fun checkLeadRules(): Single<Boolean> {
        val leadCountValid = localTrackerRepository.getLeadCount()
            .map { it >= appRatingDialogRules.leads }

        // Same recency test as for ads: 2 leads with the last one inside 3 days pass, and no
        // stored lead date gives false.
        val leadTimeValid = localTrackerRepository.getLastLeadDate()
            .map { time.now() - it }
            .map { it <= appRatingDialogRules.lastLeadTime }
            .defaultIfEmpty(false)

        return and(leadCountValid, leadTimeValid)
    }

    /**
     * No stored shown date means the dialog has never appeared, so this rule passes by default.
     */
    @VisibleForTesting
    internal fun checkShowIntervalRules(): Single<Boolean> =
        localTrackerRepository.getAppRatingDialogShownDate()
            .map { time.now() - it }
            .map { it >= appRatingDialogRules.showInterval }
            .defaultIfEmpty(true)

    override fun display(baseUi: BaseUi): Single<Boolean> =
        and(
            and(
                and(
                    isNotRatedYet(),
                    checkShowIntervalRules()
                ),
                sharingIsEnabledForInstalationAppStore()
            ),
            or(
                checkLeadRules(),
                checkAdPublishedRules()
            )
        )
            .doOnSuccess { shouldShow ->
                if (shouldShow) {
                    // Navigation is only a side effect of a true result; the Boolean is emitted to
                    // the caller either way.
                    navigator.navigateToAppRatingDialog(baseUi)
                }
            }
}
