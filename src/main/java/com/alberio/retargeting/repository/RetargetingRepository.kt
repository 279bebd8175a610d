/*
 * Declares suspending calls that each return a user's ads for one retargeting list, keyed by user
 * ID and typed as AdItemList entries.
 */
package com.alberio.retargeting.repository

import com.alberio.ad.dto.AdItemList

interface RetargetingRepository {
    suspend fun getRelatedFavoriteAdList(userId: String): List<AdItemList>
    suspend fun getPriceDropAdList(userId: String): List<AdItemList>
    suspend fun getRecentlyViewedAdList(userId: String): List<AdItemList>
    suspend fun getFavoritesStateChangedAdList(userId: String): List<AdItemList>
    suspend fun getFavoritesNoContactedAdList(userId: String): List<AdItemList>
}
