/*
 * Declares favorite operations as Rx types: Completable for writes, Single for one-shot reads and
 * Flowable for statuses that keep emitting. Local calls deal in bare ad ids, while the remote call
 * pages through full ad listings.
 */
package com.alberio.favorites

import com.alberio.domain.common.ads.listings.entity.AdsListResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface FavoriteRepository {
    fun addFavorite(adId: String): Completable
    fun addFavoritesLocal(adIds: List<String>): Completable
    fun removeFavorite(adId: String): Completable
    fun getRemoteFavorites(page: Int, timestamp: String?, adsToLoad: Int): Single<AdsListResponse>
    fun getLocalFavorites(): Single<List<String>>
    fun isFavorite(adId: String): Single<Boolean>
    /**
     * Returns a plain Boolean rather than a Single, so the calling thread waits for the answer.
     */
    fun isFavoriteBlocking(adId: String): Boolean
    fun isFavoriteStream(adId: String): Flowable<Boolean>
    /**
     * Each emission carries its ad id, so it can be matched to one of the given ids.
     */
    fun isFavoriteStream(adIds: List<String>): Flowable<AdFavoriteStatus>
    fun deleteAllFavorites(): Completable
    fun deleteLocalFavorites(): Completable
}
