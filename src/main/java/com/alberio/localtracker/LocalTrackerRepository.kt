/*
 * Keeps on the device what the local tracker counts: app starts, published ads, leads, the app
 * rating dialog and the login/sign-up launcher. The pop-up displayers read it to decide whether
 * to show their dialogs. "Shown in this session" lives in memory only, so the repository is meant
 * to be a single instance.
 */
package com.alberio.localtracker

import com.alberio.core.storage.ReactiveStorageComponent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

class LocalTrackerRepository(private val storage: ReactiveStorageComponent) {

    @Volatile
    private var loginSignUpLauncherShownInCurrentSession = false

    fun getAppCreatedCount(): Single<Long> = storage.getLong(KEY_APP_CREATED_COUNT)

    fun getAdPublishedCount(): Single<Int> = storage.getLong(KEY_AD_PUBLISHED_COUNT).map { it.toInt() }

    fun getLastPublishAdDate(): Maybe<Long> = getDate(KEY_LAST_AD_PUBLISHED_DATE)

    fun getLeadCount(): Single<Int> = storage.getLong(KEY_LEAD_COUNT).map { it.toInt() }

    fun getLastLeadDate(): Maybe<Long> = getDate(KEY_LAST_LEAD_DATE)

    fun isAppRated(): Single<Boolean> = storage.getBoolean(KEY_APP_RATED)

    fun getAppRatingDialogShownDate(): Maybe<Long> = getDate(KEY_APP_RATING_DIALOG_SHOWN_DATE)

    fun getLoginSignUpLauncherTimesShown(): Single<Int> =
        storage.getLong(KEY_LOGIN_SIGN_UP_LAUNCHER_TIMES_SHOWN).map { it.toInt() }

    fun isLoginSignUpLauncherShownInCurrentSession(): Single<Boolean> =
        Single.fromCallable { loginSignUpLauncherShownInCurrentSession }

    fun onAppCreated(): Completable = increment(KEY_APP_CREATED_COUNT)

    fun onAdPublished(date: Long): Completable =
        increment(KEY_AD_PUBLISHED_COUNT).andThen(storage.put(KEY_LAST_AD_PUBLISHED_DATE, date))

    fun onLead(date: Long): Completable =
        increment(KEY_LEAD_COUNT).andThen(storage.put(KEY_LAST_LEAD_DATE, date))

    fun onAppRated(): Completable = storage.put(KEY_APP_RATED, true)

    fun onAppRatingDialogShown(date: Long): Completable = storage.put(KEY_APP_RATING_DIALOG_SHOWN_DATE, date)

    fun onLoginSignUpLauncherShown(): Completable = Completable.fromAction {
        loginSignUpLauncherShownInCurrentSession = true
    }.andThen(increment(KEY_LOGIN_SIGN_UP_LAUNCHER_TIMES_SHOWN))

    private fun increment(key: String): Completable =
        storage.getLong(key).flatMapCompletable { storage.put(key, it + 1) }

    private fun getDate(key: String): Maybe<Long> = storage.getLong(key, NO_DATE).filter { it != NO_DATE }

    private companion object {
        const val NO_DATE = -1L
        const val KEY_APP_CREATED_COUNT = "local_tracker_app_created_count"
        const val KEY_AD_PUBLISHED_COUNT = "local_tracker_ad_published_count"
        const val KEY_LAST_AD_PUBLISHED_DATE = "local_tracker_last_ad_published_date"
        const val KEY_LEAD_COUNT = "local_tracker_lead_count"
        const val KEY_LAST_LEAD_DATE = "local_tracker_last_lead_date"
        const val KEY_APP_RATED = "local_tracker_app_rated"
        const val KEY_APP_RATING_DIALOG_SHOWN_DATE = "local_tracker_app_rating_dialog_shown_date"
        const val KEY_LOGIN_SIGN_UP_LAUNCHER_TIMES_SHOWN = "local_tracker_login_sign_up_launcher_times_shown"
    }
}
