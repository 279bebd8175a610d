/*
 * Decides from reactive storage whether a keyed spotlight shows, and records hides as permanent or
 * timed.
 */
package com.alberio.spotlight

import com.alberio.core.storage.ReactiveStorageComponent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SpotlightDisplayer(private val storage: ReactiveStorageComponent) {

    /**
     * Defaults to true, so a key that was never hidden shows its spotlight.
     */
    fun display(key: String): Single<Boolean> = storage.getBoolean(key, true)

    // A non-permanent hide expires after one day (in milliseconds)
    fun hideSpotlight(key: String, isPermanently: Boolean): Completable = if (isPermanently) {
        storage.put(key, false)
    } else {
        storage.put(key, 86400000L, false)
    }
}
