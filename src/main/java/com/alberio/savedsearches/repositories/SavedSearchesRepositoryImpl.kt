/*
 * Combines a local and a remote saved-search store behind one repository, choosing which store to
 * read, write or delete from and falling back between them. Remote reads depend on a user ID and
 * on the caller's remote-availability flag. A stored counter of created alerts goes up after each
 * successful remote save. A shared processor tells listeners that searches were added, updated or
 * removed once the matching operation completes.
 */
package com.alberio.savedsearches.repositories

import android.annotation.SuppressLint
import com.alberio.core.rx.doOnError
import com.alberio.core.rx.mapError
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.currentSearch.Search
import com.alberio.savedsearch.datasource.SavedSearchesLocalDataSource
import com.alberio.savedsearch.datasource.SavedSearchesRemoteDataSource
import com.alberio.savedsearch.entities.SavedSearch
import com.alberio.savedsearch.entities.SavedSearchUpdates
import com.alberio.savedsearch.repositories.SavedSearchesRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers

internal class SavedSearchesRepositoryImpl(
    private val savedSearchesLocalDataSource: SavedSearchesLocalDataSource,
    private val savedSearchesRemoteDataSource: SavedSearchesRemoteDataSource,
    private val storage: ReactiveStorageComponent
) : SavedSearchesRepository {
    companion object {
        /**
         * Storage key for the alerts counter that increaseAlertsCreated reads and rewrites.
         */
        const val ALERTS_COUNT_KEY = "alertsCount"
    }

    /**
     * Only subscribers attached when an offer happens receive it, and nothing is replayed to later
     * subscribers.
     */
    private val saveSearchUpdatesProcessor = PublishProcessor.create<SavedSearchUpdates>()

    /**
     * The counter goes up only after the remote save completes, because andThen runs it
     * afterwards. The local fallback does not swallow the error, so a failed save still fails the
     * returned Completable and emits no Added.
     */
    override fun saveSearch(
        search: Search,
        searchName: String,
        userId: String
    ): Completable =
        savedSearchesRemoteDataSource.save(userId, search, searchName)
            .andThen(increaseAlertsCreated())
            .doOnError(saveOnLocal(search, searchName))
            .doOnComplete { offerAddedAfterSaveSearch() }

    @SuppressLint("CheckResult")
    override fun updateRemoteSearch(userId: String, savedSearch: SavedSearch.Remote): Completable {
        return savedSearchesRemoteDataSource.update(userId, savedSearch)
            .doOnComplete { offerUpdatedAfterUpdateRemoteSearch() }
    }

    /**
     * The ID comes from the search's hash code, so two equal searches get the same ID.
     */
    override fun saveOnLocal(search: Search, searchName: String): Completable =
        savedSearchesLocalDataSource.save(
            SavedSearch.Local(
                id = search.hashCode().toString(),
                name = searchName,
                search = search
            )
        )

    override fun getAlertsCreatedCount(): Single<Long> = storage.getLong(ALERTS_COUNT_KEY)

    /**
     * Any failure of the local lookup, not just a missing entry, makes this fall back to the
     * remote store.
     */
    override fun getSavedSearch(userId: String, savedSearchId: String): Single<SavedSearch> =
        getFromLocal(savedSearchId)
            .onErrorResumeNext { getFromRemote(userId, savedSearchId) }

    override fun loadLocalSearches(): Single<List<SavedSearch.Local>> = getFromLocal()
        .map { savedSearches -> savedSearches.filterIsInstance<SavedSearch.Local>() }

    /**
     * Remote access needs a user ID. Without the remote store, only local searches are returned.
     */
    override fun loadSearches(userId: String?, isRemoteDataSourceAvailable: Boolean): Single<List<SavedSearch>> =
        when (isRemoteDataSourceAvailable) {
            false -> getFromLocal()
            // zipWith fails if either source fails. Remote results come first: remote [A, B] and
            // local [C] give [A, B, C].
            true -> when (userId) {
                null -> Single.error(IllegalArgumentException("User ID must not be null"))
                else -> getFromLocal()
                    .zipWith(getFromRemote(userId)) { local, remote -> remote + local }
            }
        }

    override fun onSavedSearchUpdates(): Flowable<SavedSearchUpdates> = saveSearchUpdatesProcessor

    @SuppressLint("CheckResult")
    override fun deleteSearch(searchId: String, userId: String): Completable {
        // A search counts as remote whenever it cannot be found locally.
        return isRemote(searchId)
            .flatMapCompletable {
                when (it) {
                    true -> deleteRemoteSearch(userId, searchId)
                    else -> deleteLocalSearch(searchId)
                }
            }.doOnComplete { offerRemovedAfterDeleteSearch() }
    }

    /**
     * Clears only the local store and never needs a user ID.
     */
    override fun deleteAllLocalSearches(): Completable =
        deleteAll(userId = null, isRemoteDataSourceAvailable = false)

    /**
     * Local searches are cleared before remote ones. If the local delete fails, the remote delete
     * never runs and no Removed is emitted.
     */
    @SuppressLint("CheckResult")
    fun deleteAll(userId: String?, isRemoteDataSourceAvailable: Boolean) = when (isRemoteDataSourceAvailable) {
        false -> savedSearchesLocalDataSource.deleteAll()
            .doOnComplete { offerRemovedAfterLocalDeleteAll() }
        true -> when (userId) {
            null -> Completable.error(IllegalArgumentException("User ID must not be null"))
            else -> savedSearchesLocalDataSource.deleteAll()
                .andThen(savedSearchesRemoteDataSource.deleteAll(userId))
                .doOnComplete { offerRemovedAfterDeleteAll() }
        }
    }

    /**
     * Runs the local delete on the IO scheduler.
     */
    private fun deleteLocalSearch(searchId: String) = savedSearchesLocalDataSource
        .delete(searchId)
        .subscribeOn(Schedulers.io())

    private fun deleteRemoteSearch(userId: String?, searchId: String) = when (userId) {
        null -> Completable.error(
            LocalSearchFailedWithoutUserId("Search with id $searchId can not be deleted without a user ID")
        )
        else -> savedSearchesRemoteDataSource.delete(userId, searchId)
    }

    /**
     * Any error from the local lookup, whatever its cause, maps to true.
     */
    private fun isRemote(searchId: String) = savedSearchesLocalDataSource
        .findById(searchId)
        .map { false }
        .onErrorReturnItem(true)

    private fun getFromRemote(userId: String): Single<List<SavedSearch>> =
        savedSearchesRemoteDataSource
            .getAll(userId)
            .map { savedSearches -> savedSearches }

    /**
     * Local read failures are rethrown as NoSearchIdFoundForSearchException, which keeps the
     * original localized message.
     */
    private fun getFromLocal(): Single<List<SavedSearch>> =
        savedSearchesLocalDataSource
            .getAll()
            .mapError { it.toNoSearchIdFoundException() }
            .map { savedSearches -> savedSearches }

    private fun getFromRemote(userId: String, savedSearchId: String): Single<SavedSearch> =
        savedSearchesRemoteDataSource
            .get(userId, savedSearchId)
            .map { savedSearch -> savedSearch }

    private fun getFromLocal(savedSearchId: String): Single<SavedSearch> =
        savedSearchesLocalDataSource
            .findById(savedSearchId)
            .map { savedSearch -> savedSearch }

    /**
     * Reads the stored count and writes it back plus one, so a stored 3 becomes 4.
     */
    private fun increaseAlertsCreated() = getAlertsCreatedCount().flatMapCompletable { stored ->
        storage.put(ALERTS_COUNT_KEY, stored + 1L)
    }

    /**
     * Each offer helper pushes one update to the shared processor. Only the operation that calls
     * it determines which update is sent.
     */
    private fun offerRemovedAfterLocalDeleteAll() {
        saveSearchUpdatesProcessor.offer(SavedSearchUpdates.Removed)
    }

    private fun offerAddedAfterSaveSearch() {
        saveSearchUpdatesProcessor.offer(SavedSearchUpdates.Added)
    }

    private fun offerRemovedAfterDeleteAll() {
        saveSearchUpdatesProcessor.offer(SavedSearchUpdates.Removed)
    }

    private fun offerRemovedAfterDeleteSearch() {
        saveSearchUpdatesProcessor.offer(SavedSearchUpdates.Removed)
    }

    private fun offerUpdatedAfterUpdateRemoteSearch() {
        saveSearchUpdatesProcessor.offer(SavedSearchUpdates.Updated)
    }

    private fun Throwable.toNoSearchIdFoundException() =
        NoSearchIdFoundForSearchException(localizedMessage)
}
