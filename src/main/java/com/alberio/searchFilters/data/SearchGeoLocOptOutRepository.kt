/*
 * Reads and writes a geolocation opt-out flag for search through reactive storage. Setting the
 * flag stores true together with a one-week time value.
 */
package com.alberio.searchFilters.data

import com.alberio.core.storage.ReactiveStorageComponent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

class SearchGeoLocOptOutRepository(
    private val reactiveStorageComponent: ReactiveStorageComponent
) {

    fun hasUserOptOut(): Single<Boolean> {
        return reactiveStorageComponent.getBoolean(KEY_GEOLOC_OPT_OUT)
    }

    fun setUserOptOut(): Completable {
        return reactiveStorageComponent.put(KEY_GEOLOC_OPT_OUT, ONE_WEEK, true)
    }

    private companion object {
        const val KEY_GEOLOC_OPT_OUT = "key_geoloc_opt_out"
        /**
         * 7 days in milliseconds, which is 604,800,000.
         */
        private val ONE_WEEK = TimeUnit.DAYS.toMillis(7L)
    }
}
