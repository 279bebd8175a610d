/*
 * Keeps favourite ads in sync across the local database behind FavoriteDao, an in-memory set and a
 * remote service. Writes touch the database first and the remote second, and change the in-memory
 * set only once both have completed. Each remote call is routed by
 * ScapeFromMonolithFavoritesFeatureFlag: when it is enabled the call goes to FavoriteService,
 * keyed by the session user id, and otherwise to FavoritesMonolithService. Favourite state is read
 * from the database, except in isFavoriteBlocking, which needs the in-memory set to have been
 * filled beforehand.
 */
package com.alberio.favorite

import com.alberio.core.android.extensions.toV3
import com.alberio.core.dates.Time
import com.alberio.core.rx.andThen
import com.alberio.core.rx.doOnError
import com.alberio.core.rx.isNotEmpty
import com.alberio.core.session.SessionRepository
import com.alberio.database.dao.FavoriteDao
import com.alberio.database.entity.FavoriteDbo
import com.alberio.database.entity.ids
import com.alberio.domain.common.ads.listings.entity.AdsListResponse
import com.alberio.experiments.featureFlags.ScapeFromMonolithFavoritesFeatureFlag
import com.alberio.favorite.mapper.map
import com.alberio.favorite.mapper.mapToDomain
import com.alberio.favorite.service.FavoriteService
import com.alberio.favorite.service.FavoritesMonolithService
import com.alberio.favorite.service.request.AddFavoriteRequest
import com.alberio.favorite.service.response.AdListResponse
import com.alberio.favorites.AdFavoriteStatus
import com.alberio.favorites.FavoriteRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.schedulers.Schedulers

class FavoriteRepositoryImpl(
    private val favoritesMonolithService: FavoritesMonolithService,
    private val favoriteDao: FavoriteDao,
    private val inMemoryFavoritesDataSource: InMemoryFavoritesDataSource,
    private val favoriteService: FavoriteService,
    private val scapeFromMonolithFeatureFlag: ScapeFromMonolithFavoritesFeatureFlag,
    private val time: Time,
    private val sessionRepository: SessionRepository
) : FavoriteRepository {

    // On remote failure the local insert is rolled back
    override fun addFavorite(adId: String): Completable =
        favoriteDao.insert(FavoriteDbo(adId)).toV3()
            .andThen(addFavoriteToRemote(adId))
            .doOnError(favoriteDao.delete(FavoriteDbo(adId)).toV3())
            .doOnComplete { inMemoryFavoritesDataSource.add(adId) }

    /**
     * Inserts every id in a single DAO call and then copies them into the in-memory set. Nothing
     * is sent to the remote.
     */
    override fun addFavoritesLocal(adIds: List<String>): Completable =
        favoriteDao.insert(*adIds.map { FavoriteDbo(it) }.toTypedArray()).toV3()
            .doOnComplete { inMemoryFavoritesDataSource.addAll(adIds) }

    // On remote failure the local delete is rolled back
    override fun removeFavorite(adId: String): Completable =
        favoriteDao.delete(FavoriteDbo(adId)).toV3()
            .andThen(removeFavoriteFromRemote(adId))
            .doOnError(favoriteDao.insert(FavoriteDbo(adId)).toV3())
            .doOnComplete { inMemoryFavoritesDataSource.delete(adId) }

    /**
     * The remote clear runs first, and if it fails andThen never subscribes the local clear, so
     * the stored favourites are kept.
     */
    override fun deleteAllFavorites(): Completable =
        deleteAllFavoritesFromRemote()
            .andThen(deleteLocalFavorites())

    override fun deleteLocalFavorites(): Completable =
        favoriteDao.deleteAll().toV3()
            .doOnComplete { inMemoryFavoritesDataSource.deleteAll() }

    /**
     * Returns true when the DAO lookup emits a row. The query is subscribed on the io scheduler.
     */
    override fun isFavorite(adId: String): Single<Boolean> =
        favoriteDao.findById(adId).subscribeOn(Schedulers.io()).toV3()
            .isNotEmpty()

    /**
     * Reads only the in-memory set, which is filled by getLocalFavorites, addFavoritesLocal and a
     * completed addFavorite. Called before any of these, it returns false even for favourites
     * already stored.
     */
    override fun isFavoriteBlocking(adId: String): Boolean =
        inMemoryFavoritesDataSource.isPresent(adId)

    /**
     * Emits again on every change to the favourites table, not only when this ad changes.
     */
    override fun isFavoriteStream(adId: String): Flowable<Boolean> =
        favoriteDao.findAllStream().toV3()
            .map { it.ids() }
            .map { favoriteAds -> favoriteAds.contains(adId) }

    /**
     * Each database emission becomes one status per requested id. For example, adIds [a, b] with
     * stored {a} emits (a, true) and then (b, false), and this repeats on every change.
     */
    override fun isFavoriteStream(adIds: List<String>): Flowable<AdFavoriteStatus> =
        favoriteDao.findAllStream().toV3()
            .map { it.ids() }
            .concatMapIterable { favoriteAds ->
                adIds.map { adId ->
                    AdFavoriteStatus(adId, favoriteAds.contains(adId))
                }
            }

    override fun getLocalFavorites(): Single<List<String>> =
        favoriteDao.findAll().subscribeOn(Schedulers.io()).toV3()
            .map { it.ids() }
            .doOnSuccess {
                inMemoryFavoritesDataSource.addAll(it)
            }

    /**
     * Fetches one page and passes the response to saveResponseFavorites, so the ids on that page
     * are stored both locally and in memory.
     */
    override fun getRemoteFavorites(
        page: Int,
        timestamp: String?,
        adsToLoad: Int
    ): Single<AdsListResponse> =
        getFavoriteList(page, adsToLoad, timestamp)
            .andThen(::saveResponseFavorites)

    private fun saveResponseFavorites(adListResponse: AdsListResponse): Completable =
        adListResponse.ads.map { it.id }.let(::addFavoritesLocal)

    /**
     * The flag is read on each call, so changing it switches the backend for the next request
     * without rebuilding the repository.
     */
    private fun addFavoriteToRemote(adId: String): Completable =
        if (scapeFromMonolithFeatureFlag.isEnabled)
            favoriteService.addFavorite(sessionRepository.getUserId().orEmpty(), AddFavoriteRequest(adId))
        else
            favoritesMonolithService.addFavorite(adId)


    private fun removeFavoriteFromRemote(adId: String): Completable =
        if (scapeFromMonolithFeatureFlag.isEnabled)
            favoriteService.removeFavorite(sessionRepository.getUserId().orEmpty(), adId)
        else
            favoritesMonolithService.removeFavorite(adId)

    private fun deleteAllFavoritesFromRemote(): Completable =
        if (scapeFromMonolithFeatureFlag.isEnabled)
            favoriteService.removeAllFavorites(sessionRepository.getUserId().orEmpty())
        else
            favoritesMonolithService.deleteAllFavorites()

    /**
     * Only the monolith call uses timestamp. The other path maps its own response type to the
     * domain response using time.
     */
    private fun getFavoriteList(
        page: Int,
        adsToLoad: Int,
        timestamp: String?
    ): Single<AdsListResponse> =
        if (scapeFromMonolithFeatureFlag.isEnabled)
            favoriteService.getFavoriteList(sessionRepository.getUserId().orEmpty(), page, adsToLoad)
                .map(AdListResponse::map)
                .map { it.mapToDomain(time) }
        else
            favoritesMonolithService.getFavorites(page, adsToLoad, timestamp)
}
