/*
 * Rewrites stored searches that still use old range values into the current range format, as an
 * OnCreateTask. The current search is checked and migrated on every run. Recent searches and local
 * saved searches go through a separate pass. Each list is loaded, its repository is cleared, every
 * entry is rewritten by RangeFieldsSearchMigration, and the entries are saved back one by one. A
 * Boolean under a fixed storage key records that this pass has finished. Errors are logged with
 * Timber.wtf and swallowed.
 */
package com.alberio.domain.search.migrations

import com.alberio.core.rx.flatMapCompletableIfFalse
import com.alberio.core.rx.flatMapCompletableIfTrue
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.currentSearch.containsOldRangeValues
import com.alberio.savedsearch.RecentSearchRepository
import com.alberio.savedsearch.entities.SavedSearch
import com.alberio.savedsearch.repositories.SavedSearchesRepository
import com.alberio.shared.search.SearchRangeMigrationError
import com.alberio.worker.task.OnCreateTask
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.concatAll
import timber.log.Timber

class RangeFieldsSearchMigrationTask(
    private val storageComponent: ReactiveStorageComponent,
    private val rangeFieldsSearchMigration: RangeFieldsSearchMigration,
    private val currentSearchRepository: CurrentSearchRepository,
    private val recentSearchRepository: RecentSearchRepository,
    private val savedSearchesRepository: SavedSearchesRepository,
) : OnCreateTask {

    /**
     * The current search is handled first. andThen starts the recent/saved pass only after that
     * Completable ends. Because the current-search steps turn their errors into completion or
     * false, a failure there does not stop the second pass.
     */
    override fun run(): Completable {
        return checkIfCurrentSearchRequiresMigration()
            .flatMapCompletableIfTrue { migrateCurrentSearch() }
            .andThen(migrateSavedAndRecentSearches())
    }

    // Runs only while the stored flag is false; the flag is set once the migration completes.
    private fun migrateSavedAndRecentSearches(): Completable {
        return storageComponent
            .get<Boolean>(
                "RangeFieldsSearchMigrationTaskKey",
                Boolean::class.java,
                false
            ).flatMapCompletableIfFalse { migrateSavedSearchesTask() }
    }

    /**
     * If the read fails, the task treats it as "no migration needed" instead of failing.
     */
    private fun checkIfCurrentSearchRequiresMigration(): Single<Boolean> {
        return currentSearchRepository
            .getOptional()
            .map { it.containsOldRangeValues() }
            .onErrorReturnItem(false)
    }

    /**
     * The current search is read again here rather than reusing the value from the check. Any
     * error in reading, migrating or writing is logged and then completed.
     */
    private fun migrateCurrentSearch(): Completable {
        return currentSearchRepository.getOptional()
            .map { rangeFieldsSearchMigration.migrateSearch(it) }
            .flatMapCompletable { currentSearchRepository.put(it) }
            .doOnError { Timber.wtf(ErrorMigratingSearch(it)) }
            .onErrorComplete()
    }

    /**
     * The flag is written last. If loading or deleting fails, the chain stops before the flag is
     * written, so the pass runs again on the next start.
     */
    private fun migrateSavedSearchesTask(): Completable {
        return migrateRecentSearches()
            .andThen(migrateSavedSearches())
            .andThen(markTaskAsCompleted())
    }

    private fun migrateRecentSearches(): Completable {
        return recentSearchRepository.loadSearches()
            .flatMap { removeRecentSearches(it) }
            .mapLocalSearches()
            .flatMapCompletable(::saveMigratedRecentSearches)
    }

    private fun migrateSavedSearches(): Completable {
        return savedSearchesRepository.loadLocalSearches()
            .removeSavedSearches()
            .mapLocalSearches()
            .flatMapCompletable(::saveMigratedSavedSearches)
    }

    /**
     * An empty list skips deleteAll and passes through unchanged. Otherwise the whole repository
     * is cleared before the migrated copies are written back, and toSingleDefault carries the
     * original list forward.
     */
    private fun removeRecentSearches(searches: List<SavedSearch.Local>): Single<List<SavedSearch.Local>> {
        return if (searches.isEmpty()) {
            Single.just(searches)
        } else {
            recentSearchRepository.deleteAll()
                .toSingleDefault(searches)
        }
    }

    /**
     * This works like removeRecentSearches, except that a failed deleteAllLocalSearches is
     * ignored. The loaded list is still migrated and saved.
     */
    private fun Single<List<SavedSearch.Local>>.removeSavedSearches(): Single<List<SavedSearch.Local>> {
        return this.flatMap {
            if (it.isEmpty()) {
                Single.just(it)
            } else {
                savedSearchesRepository.deleteAllLocalSearches()
                    .onErrorComplete()
                    .toSingleDefault(it)
            }
        }
    }

    private fun Single<List<SavedSearch.Local>>.mapLocalSearches(): Single<List<SavedSearch.Local>> {
        return this.map { it.mapLocalSearches() }
    }

    /**
     * Each entry keeps all its fields except search, which copy replaces with the migrated search.
     */
    private fun List<SavedSearch.Local>.mapLocalSearches(): List<SavedSearch.Local> {
        return this.map { local ->
            local.copy(search = rangeFieldsSearchMigration.migrateSearch(local.search))
        }
    }

    /**
     * concatAll saves the searches one at a time in list order. A failed save is logged and
     * skipped, so the rest are still saved.
     */
    private fun saveMigratedRecentSearches(recentSearches: List<SavedSearch.Local>): Completable {
        return recentSearches.map { recentSearch ->
            recentSearchRepository.saveSearch(recentSearch)
                .doOnError { Timber.wtf(SearchRangeMigrationError.SavedSearchMigrationError(it)) }
                .onErrorComplete()
        }.concatAll()
    }

    /**
     * Only the search and the name of each Local entry are passed to saveOnLocal.
     */
    private fun saveMigratedSavedSearches(savedSearches: List<SavedSearch.Local>): Completable {
        return savedSearches.map { savedSearch ->
            savedSearchesRepository.saveOnLocal(savedSearch.search, savedSearch.name)
                .doOnError { Timber.wtf(SearchRangeMigrationError.SavedSearchMigrationError(it)) }
                .onErrorComplete()
        }.concatAll()
    }

    /**
     * This is the same key that migrateSavedAndRecentSearches reads, with false as the default.
     */
    private fun markTaskAsCompleted(): Completable {
        return storageComponent.put("RangeFieldsSearchMigrationTaskKey", true)
    }
}
