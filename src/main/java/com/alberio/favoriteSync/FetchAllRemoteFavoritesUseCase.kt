/*
 * Copies the logged-in user's remote favorites into local storage once, page by page. execute
 * reads a persisted flag and the session state, then runs the recursive page fetch and writes the
 * flag only after every page succeeds.
 */
package com.alberio.favoriteSync

import com.alberio.core.session.SessionRepository
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.favorites.FavoriteRepository
import io.reactivex.rxjava3.core.Completable

class FetchAllRemoteFavoritesUseCase(
    private val favoriteRepository: FavoriteRepository,
    private val sessionRepository: SessionRepository,
    private val storage: ReactiveStorageComponent
) {
    fun execute(): Completable =
        storage.get(FAVORITE_SYNCED_KEY, Boolean::class.java, false)
            .flatMapCompletable { isAlreadySynched ->
                if (isAlreadySynched || sessionRepository.isUserLogged().not()) {
                    Completable.complete()
                } else {
                    // The flag is written only after the last page completes, so a failed page
                    // leaves it false and the next call starts again from page 1.
                    fetchPage(1)
                        .andThen(storage.put(FAVORITE_SYNCED_KEY, true))
                }
            }

    // Stores each page of remote favorites locally and keeps fetching until an empty page arrives
    private fun fetchPage(page: Int, timestamp: String? = null): Completable =
        favoriteRepository.getRemoteFavorites(
            page,
            timestamp,
            30
        ).flatMapCompletable { adListResponse ->
            if (adListResponse.ads.isEmpty()) {
                Completable.complete()
            } else {
                favoriteRepository.addFavoritesLocal(
                    adListResponse.ads.map { it.id }
                ).andThen(
                    fetchPage(page + 1, calculateTimestamp(page, timestamp, adListResponse.timestamp))
                )
            }
        }

    /**
     * The first page's server timestamp is reused for every later request: if page 1 returns T,
     * then pages 2, 3 and onward all send T, while page 1 itself sends null.
     */
    private fun calculateTimestamp(page: Int, timestamp: String?, serverTimestamp: String?): String? =
        if (page == 1) {
            serverTimestamp
        } else {
            timestamp
        }

    private companion object {
        const val FAVORITE_SYNCED_KEY = "FAVORITE_SYNCED_KEY"
    }
}
