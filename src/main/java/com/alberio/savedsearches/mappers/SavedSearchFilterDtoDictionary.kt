/*
 * Holds fixed lookup tables that map the raw strings found in saved-search filter DTOs to model
 * enums and engine-power ranges.
 */
package com.alberio.savedsearches.mappers

import com.alberio.savedsearches.models.Garage
import com.alberio.savedsearches.models.RangeFilter
import com.alberio.savedsearches.models.SellerType
import com.alberio.savedsearches.models.TransactionType
import com.alberio.savedsearches.models.TransmissionType

class SavedSearchFilterDtoDictionary {
    /**
     * Every table's values are distinct, so reverse() returns the one key that belongs to a model
     * value.
     */
    val transmissionTypeDictionary = mapOf(
        "manual" to TransmissionType.MANUAL,
        "automatico" to TransmissionType.AUTOMATIC
    )

    val sellerTypeDictionary = mapOf(
        "part" to SellerType.PRIVATE,
        "prof" to SellerType.PROFESSIONAL
    )

    val transactionTypeDictionary = mapOf(
        "n" to TransactionType.SUPPLY,
        "s" to TransactionType.DEMAND
    )

    /**
     * Each key is the upper bound of its band, so "150" maps to 100–150. "100" has no minimum, and
     * "400" covers 300 upward with no maximum.
     */
    private val engineHpDictionary = mapOf(
        "100" to RangeFilter(from = null, to = 100),
        "150" to RangeFilter(from = 100, to = 150),
        "200" to RangeFilter(from = 150, to = 200),
        "250" to RangeFilter(from = 200, to = 250),
        "300" to RangeFilter(from = 250, to = 300),
        "400" to RangeFilter(from = 300, to = null)
    )

    val garageTypeDictionary = mapOf(
        "0" to Garage.CAR,
        "1" to Garage.MOTORCYCLE
    )
}
