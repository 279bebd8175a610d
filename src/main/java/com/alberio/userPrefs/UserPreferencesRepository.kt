package com.alberio.userPrefs

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The user's flag preferences, such as whether the car classifier dialog was seen; implemented by
 * UserPreferencesAgent.
 */
interface UserPreferencesRepository {
    fun getBooleaUserPreference(key: String, defaultValue: Boolean): Single<Boolean>
    fun updateBooleaUserPreference(key: String, value: Boolean): Completable
}
