/*
 * Turns a search results page into ad list rows. The page's ads are mapped first, then a
 * horizontal carousel, advertising rows and an alternative-search block are added to the result.
 * The price-drop flag is read once per page and passed to every mapper, so all rows share it.
 * Order matters because carousel and advertising rows are inserted at positions, which shift the
 * rows after them.
 */
package com.alberio.adList.viewmodel

import androidx.compose.runtime.internal.StabilityInferred

import com.alberio.adList.AdsCellType
import com.alberio.adList.logic.GetShouldShowPriceDropUseCase
import com.alberio.adListCommon.CurrentAdList
import com.alberio.adListCommon.SearchResultsPageResult
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.adListCommon.viewModel.mapper.AdCarouselViewModelMapper
import com.alberio.adListCommon.viewModel.mapper.AdListRowMapper
import com.alberio.adListCommon.viewModel.mapper.AdViewModelMapper

import io.reactivex.rxjava3.core.Single

@StabilityInferred(parameters = 0)
class SearchResultsRowMapper(
    private val adViewModelMapper: AdViewModelMapper,
    private val advertisingViewModelMapper: AdvertisingViewModelMapper,
    private val adCarouselViewModelMapper: AdCarouselViewModelMapper,
    private val getShouldShowPriceDropUseCase: GetShouldShowPriceDropUseCase,
) : AdListRowMapper<SearchResultsPageResult> {

    override fun map(pageResult: SearchResultsPageResult, cellType: AdsCellType): Single<List<AdListRow>> {
        val shouldShowPriceDrop = getShouldShowPriceDropUseCase()
        return adViewModelMapper.map(
            pageResult.adsListResponse.ads,
            cellType,
            CurrentAdList.SearchResults(pageResult.search),
            shouldShowPreviousPrice = shouldShowPriceDrop).map { applyTransformations(it, pageResult, cellType, shouldShowPriceDrop) }
    }

    private fun applyTransformations(
        list: List<AdListRow>,
        pageResult: SearchResultsPageResult,
        cellType: AdsCellType,
        shouldShowPriceDrop: Boolean
    ): List<AdListRow> {

        // Copies the mapped rows into a new list. The carousel goes in before the advertising, so
        // advertising indices count the carousel row, and the alternative search is appended after
        // all positional inserts.
        return mutableListOf<AdListRow>().apply {
            addAll(list)
            addCarouselItem(this, pageResult, shouldShowPriceDrop)
            addAdvertisingItem(this, pageResult, cellType)
            addAlternativeSearch(this, pageResult, cellType, shouldShowPriceDrop)
        }
    }

    private fun addAdvertisingItem(items: MutableList<AdListRow>, pageResult: SearchResultsPageResult, cellType: AdsCellType) {
        val advertising = advertisingViewModelMapper.map(pageResult, cellType)
        if (advertising.isNotEmpty()) {
            // Each entry gives an index and a row, and each insert shifts the rows after it. With
            // (3, a) then (6, b), the index 6 counts a as already in the list.
            advertising.forEach { (index, advertising) -> items.add(index, advertising) }
        }
    }

    private fun addCarouselItem(items: MutableList<AdListRow>, pageResult: SearchResultsPageResult, shouldShowPriceDrop: Boolean) {
        pageResult.searchAdsResult.horizontalCarousel?.let { carousel ->
            val carouselViewModel =
                adCarouselViewModelMapper.map(carousel, pageResult.search, true, shouldShowPriceDrop)
            // carousel.position is used directly as a list index, so it must lie between 0 and the
            // current row count.
            items.add(
                carousel.position,
                AdListRow.AdCarousel(carousel.id, carousel.ads, carouselViewModel)
            )
        }
    }

    private fun addAlternativeSearch(items: MutableList<AdListRow>, pageResult: SearchResultsPageResult, cellType: AdsCellType, shouldShowPriceDrop: Boolean) {
        pageResult.alternativeSearch?.let { alternativeSearch ->
            if (alternativeSearch.ads.isNotEmpty()) {
                // When the main search returned no ads, an EmptyRow comes before the alternative
                // header.
                if (pageResult.adsListResponse.ads.isEmpty()) {
                    items.add(AdListRow.EmptyRow)
                }
                items.add(AdListRow.HeaderText(alternativeSearch.title))
                // blockingGet waits for the alternative ads on the thread running the outer
                // Single's map.
                items.addAll(
                    adViewModelMapper.map(
                        alternativeSearch.ads,
                        cellType,
                        CurrentAdList.SearchResults(pageResult.search),
                        isAlternative = true,
                        shouldShowPreviousPrice = shouldShowPriceDrop
                    ).blockingGet()
                )
            }
        }
    }
}
