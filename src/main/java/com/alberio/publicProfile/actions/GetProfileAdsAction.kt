/*
 * Fetches one page of a profile's ads, from the store ads use case when the store flag is set and
 * from the search-by-user use case otherwise.
 */
package com.alberio.publicProfile.actions

import com.alberio.ad.dto.AdListDto
import com.alberio.profile.GetSearchByUserAdsUseCase
import com.alberio.publicProfile.logic.GetStoreAdsUseCase
import io.reactivex.rxjava3.core.Single

class GetProfileAdsAction(
    private val getSearchByUserAdsUseCase: GetSearchByUserAdsUseCase,
    private val getStoreAdsUseCase: GetStoreAdsUseCase,
) {
    operator fun invoke(
        profileId: String,
        hasStoreEnabled: Boolean,
        page: Int,
        adsPerPage: Int,
        timestamp: String?,
    ): Single<out AdListDto> = when {
        // The timestamp is only forwarded on the store path; the search path never receives it.
        hasStoreEnabled -> getStoreAdsUseCase(profileId, page, adsPerPage, timestamp)
        else -> getSearchByUserAdsUseCase.execute(profileId, page, adsPerPage)
    }
}
