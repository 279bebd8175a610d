/*
 * Stores the current search under a single storage key and broadcasts changes. `put` and `clear`
 * emit to listeners only after storage completes, and `clear` emits an empty `Search`. `get` falls
 * back to an empty `Search` on any storage error.
 */
package com.alberio.currentSearch

import android.annotation.SuppressLint
import com.alberio.core.storage.ReactiveStorageComponent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.PublishProcessor

class SearchFiltersLiveRepository(private val storage: ReactiveStorageComponent) {

    /**
     * `PublishProcessor` is hot: subscribers get only later updates and never the current value.
     * `offer` skips the emission when a subscriber has not requested items.
     */
    private val searchUpdates = PublishProcessor.create<Search>()

    fun get(): Single<Search> = storage.get(KEY, Search::class.java)
        .onErrorReturn { Search() }

    /**
     * Nothing is stored or emitted until the returned `Completable` is subscribed.
     */
    @SuppressLint("CheckResult")
    fun put(search: Search): Completable = storage.put(KEY, search)
        .doOnComplete { searchUpdates.offer(search) }
        .doOnError(Throwable::printStackTrace)

    @SuppressLint("CheckResult")
    fun clear(): Completable = storage.remove(KEY)
        .doOnComplete { searchUpdates.offer(Search()) }

    /**
     * This blocks the calling thread, and a storage error is rethrown from `blockingAwait`.
     */
    fun blockingPut(search: Search) {
        put(search).blockingAwait()
    }

    fun listen(): Flowable<Search> {
        return searchUpdates
    }

    companion object {
        private const val KEY = "SEARCH_FILTERS_LIVE_KEY"
    }
}
