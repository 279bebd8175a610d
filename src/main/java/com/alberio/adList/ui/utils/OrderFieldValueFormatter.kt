/*
 * Maps an OrderValue key to its localized sort label. All labels are read from the string
 * repository once, when the formatter is built, and lookups only read that fixed map.
 */
package com.alberio.adList.ui.utils

import com.alberio.ads.R
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.currentSearch.OrderValue

class OrderFieldValueFormatter(stringResourcesRepository: StringResourcesRepository) {
    /**
     * Keyed by each OrderValue's key, with eleven entries. Every label is fetched here in the
     * constructor, so building the formatter costs eleven repository reads and later lookups make
     * none.
     */
    private val orderValues = mapOf(
        OrderValue.DATE.key to stringResourcesRepository.get(R.string.label_sort_by_date),
        OrderValue.RELEVANCE.key to stringResourcesRepository.get(R.string.label_sort_by_relevance),
        OrderValue.CHEAPEST.key to stringResourcesRepository.get(R.string.label_sort_by_cheapest),
        OrderValue.MOST_EXPENSIVE.key to stringResourcesRepository.get(R.string.label_sort_by_most_expensive),
        OrderValue.NEWEST.key to stringResourcesRepository.get(R.string.label_sort_by_newest),
        OrderValue.OLDEST.key to stringResourcesRepository.get(R.string.label_sort_by_oldest),
        OrderValue.CAR_KILOMETERS.key to stringResourcesRepository.get(R.string.label_sort_by_car_kilometers),
        OrderValue.TRACTOR_KILOMETERS.key to stringResourcesRepository.get(R.string.label_sort_by_tractor_kilometers),
        OrderValue.BOAT_LENGTH.key to stringResourcesRepository.get(R.string.label_sort_by_boat_length),
        OrderValue.SQUARE_METERS.key to stringResourcesRepository.get(R.string.label_sort_by_square_meters),
        OrderValue.DISTANCE.key to stringResourcesRepository.get(R.string.label_sort_by_distance),
    )

    /**
     * Holds the same text as the RELEVANCE entry, so an unmatched key displays exactly like a
     * relevance sort.
     */
    private val defaultOrderValue: String = stringResourcesRepository.get(R.string.label_sort_by_relevance)

    /**
     * Never fails on an unknown key: any key missing from the map, such as one from an OrderValue
     * entry without a label here, falls back to the relevance label.
     */
    fun getOrderFieldForValue(orderValue: String): String = orderValues[orderValue] ?: defaultOrderValue
}
