/*
 * Stores the single current Search under one storage key and broadcasts every successful write or
 * clear to live listeners. Writes go to storage first and emit only on completion, so a failed
 * write notifies no one. A clear broadcasts a default Search with default results params.
 * Listeners receive UpdatedSearch values that carry the results params as well, while listenHot
 * reduces them to the Search alone.
 */
package com.alberio.currentSearch

import android.annotation.SuppressLint
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.navigation.ads.SearchResultsParams
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.PublishProcessor

class CurrentSearchRepository(private val storage: ReactiveStorageComponent) {
    companion object {
        private const val CURRENT_SEARCH_KEY: String = "NEW_CURRENT_SEARCH_KEY"
    }

    /**
     * A PublishProcessor keeps no history, so subscribers see only the updates made after they
     * subscribe.
     */
    private val searchUpdates = PublishProcessor.create<UpdatedSearch>()

    private fun defaultSearchUpdate() = UpdatedSearch(Search(), SearchResultsParams.default)

    @SuppressLint("CheckResult")
    fun clear(): Completable = storage.remove(CURRENT_SEARCH_KEY)
        .doOnComplete { searchUpdates.offer(defaultSearchUpdate()) }

    @SuppressLint("CheckResult")
    fun blockingClear() {
        storage.remove(CURRENT_SEARCH_KEY).blockingAwait()
        searchUpdates.offer(defaultSearchUpdate())
    }

    fun get(): Single<Search> = storage.get(CURRENT_SEARCH_KEY, Search::class.java)
            .onErrorReturnItem(Search())

    fun blockingGet(): Search = get().blockingGet()

    fun getOptional(): Single<Search> = storage.get(CURRENT_SEARCH_KEY, Search::class.java)

    /**
     * Any read failure yields false instead of an error.
     */
    fun hasSearch(): Single<Boolean> = storage.get(CURRENT_SEARCH_KEY, Search::class.java)
        .map { true }
        .onErrorReturnItem(false)

    /**
     * Emits the stored Search first, or a default one if the read fails, and then each later
     * update.
     */
    fun listenHot(): Flowable<Search> = listen()
            .map(UpdatedSearch::search)
            .startWith(get())

    fun listen(): Flowable<UpdatedSearch> = searchUpdates

    @SuppressLint("CheckResult")
    fun put(search: Search, searchResultsParams: SearchResultsParams = SearchResultsParams.default)
            : Completable = storage.put(CURRENT_SEARCH_KEY, search)
            .doOnComplete { searchUpdates.offer(UpdatedSearch(search, searchResultsParams)) }
}
