package com.alberio.searchTracking

import com.alberio.currentSearch.Search
import com.alberio.searchFilters.SearchToSearchFiltersMapper
import com.alberio.searchTracking.data.AdvertisingSegmentationDataMapper
import com.alberio.searchTracking.data.SearchTrackingRepository

/**
 * Asks the search tracking endpoint about a search's filters and turns its advertising part into
 * the segmentation key-value map handed to the ads provider.
 */
class GetAdvertisingSegmentationDataUseCase(
    private val searchTrackingRepository: SearchTrackingRepository,
    private val advertisingSegmentationDataMapper: AdvertisingSegmentationDataMapper,
    private val searchToSearchFiltersMapper: SearchToSearchFiltersMapper
) {
    suspend operator fun invoke(search: Search): GetAdvertisingSegmentationDataResult =
        searchTrackingRepository.getSearchTracking(searchToSearchFiltersMapper.map(search, isNewFilters = true))
            .fold(
                onSuccess = { GetAdvertisingSegmentationDataResult.Success(advertisingSegmentationDataMapper.map(it.advertising)) },
                onFailure = { GetAdvertisingSegmentationDataResult.Error(it) }
            )
}

sealed class GetAdvertisingSegmentationDataResult {
    data class Success(val data: Map<String, String>?) : GetAdvertisingSegmentationDataResult()
    data class Error(val throwable: Throwable) : GetAdvertisingSegmentationDataResult()
}
