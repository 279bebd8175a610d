/*
 * Turns a favorites response into a count: a missing or non-numeric adCount, such as "12a", gives
 * 0.
 */
package com.alberio.features.favoritelist.logic

import com.alberio.domain.common.ads.listings.entity.AdsListResponse

class GetNumberOfFavoritesUseCase {

    operator fun invoke(response: AdsListResponse): Int {
        return response.adCount?.toIntOrNull() ?: 0
    }
}
