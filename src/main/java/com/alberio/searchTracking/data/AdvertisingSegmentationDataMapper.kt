/*
 * Turns an optional AdvertisingData into a flat map of snake_case string keys to string values for
 * ad segmentation, or null when there is no data. Each field has a private companion extension
 * that returns a key/value pair, or null when that field is null. map starts from an empty map and
 * passes every pair through plusIfNotNull in one chain. So which keys end up in the result depends
 * on the input's null fields and on how plusIfNotNull treats a null pair. No state is shared
 * between calls.
 */
package com.alberio.searchTracking.data

import com.alberio.core.android.extensions.plusIfNotNull

/**
 * Has no fields, so one instance can be reused for any number of calls.
 */
class AdvertisingSegmentationDataMapper {

    /**
     * Null input gives null, not an empty map, so callers can tell "no data" apart from "data with
     * every field null".
     */
    fun map(advertisingData: AdvertisingData?): Map<String, String>? {
        return if (advertisingData != null) {
            // Every key in the result comes from the chain below; nothing is added before it.
            val map = emptyMap<String, String>()

            // Each plusIfNotNull call works on the map returned by the call before it, and each
            // lambda calls exactly one helper. No two helpers share a key, so the order of the
            // chain never decides which value wins a key. A new field needs both a helper in the
            // companion and a line here; a helper with no line here adds nothing.
            map.plusIfNotNull { advertisingData.pageTypePair() }
                .plusIfNotNull { advertisingData.sitePair() }
                .plusIfNotNull { advertisingData.searchTermsPair() }
                .plusIfNotNull { advertisingData.adPublisherTypePair() }
                .plusIfNotNull { advertisingData.adPublisherTypeIdPair() }
                .plusIfNotNull { advertisingData.priceMinPair() }
                .plusIfNotNull { advertisingData.priceMaxPair() }
                .plusIfNotNull { advertisingData.bathroomsMinPair() }
                .plusIfNotNull { advertisingData.bathroomsMaxPair() }
                .plusIfNotNull { advertisingData.roomsMinPair() }
                .plusIfNotNull { advertisingData.roomsMaxPair() }
                .plusIfNotNull { advertisingData.numCarDoors() }
                .plusIfNotNull { advertisingData.mts2Min() }
                .plusIfNotNull { advertisingData.mts2Max() }
                .plusIfNotNull { advertisingData.kmMinPair() }
                .plusIfNotNull { advertisingData.kmMaxPair() }
                .plusIfNotNull { advertisingData.yearMinPair() }
                .plusIfNotNull { advertisingData.yearMaxPair() }
                .plusIfNotNull { advertisingData.powerMinPair() }
                .plusIfNotNull { advertisingData.powerMaxPair() }
                .plusIfNotNull { advertisingData.fuelIdPair() }
                .plusIfNotNull { advertisingData.categoryIdPair() }
                .plusIfNotNull { advertisingData.subcategory1IdPair() }
                .plusIfNotNull { advertisingData.subcategory2IdPair() }
                .plusIfNotNull { advertisingData.subcategory3IdPair() }
                .plusIfNotNull { advertisingData.pageCategoryLevel1Pair() }
                .plusIfNotNull { advertisingData.pageCategoryLevel2Pair() }
                .plusIfNotNull { advertisingData.pageCategoryLevel3Pair() }
                .plusIfNotNull { advertisingData.pageCategoryLevel4Pair() }
                .plusIfNotNull { advertisingData.brandPair() }
                .plusIfNotNull { advertisingData.brandIdPair() }
                .plusIfNotNull { advertisingData.modelPair() }
                .plusIfNotNull { advertisingData.modelIdPair() }
                .plusIfNotNull { advertisingData.regionLevel1Pair() }
                .plusIfNotNull { advertisingData.regionLevel1IdPair() }
                .plusIfNotNull { advertisingData.regionLevel2Pair() }
                .plusIfNotNull { advertisingData.regionLevel2IdPair() }
                .plusIfNotNull { advertisingData.transmissionIdPair() }
                .plusIfNotNull { advertisingData.transactionIdPair() }
                .plusIfNotNull { advertisingData.propertyPair() }
                .plusIfNotNull { advertisingData.propertyIdPair() }
                .plusIfNotNull { advertisingData.propertySubPair() }
                .plusIfNotNull { advertisingData.propertySubIdPair() }
        } else {
            // The else branch is reached only when advertisingData is null.
            null
        }
    }

    /**
     * These helpers are private to the companion but still callable from map, because a class can
     * reach its companion's private members. As extensions on AdvertisingData, each one reads a
     * field of the receiver directly.
     */
    companion object {
        /**
         * String fields such as this one are used as they are. ?.let skips only null, so an empty
         * string still yields a pair, for example "site" to "".
         */
        private fun AdvertisingData.sitePair(): Pair<String, String>? {
            return site?.let { "site" to it }
        }

        private fun AdvertisingData.pageTypePair(): Pair<String, String>? {
            return pageType?.let { "page_type" to it }
        }

        private fun AdvertisingData.pageCategoryLevel1Pair(): Pair<String, String>? {
            return pageCategoryLevel1?.let { "page_category_level1" to it }
        }

        private fun AdvertisingData.pageCategoryLevel2Pair(): Pair<String, String>? {
            return pageCategoryLevel2?.let { "page_category_level2" to it }
        }

        private fun AdvertisingData.pageCategoryLevel3Pair(): Pair<String, String>? {
            return pageCategoryLevel3?.let { "page_category_level3" to it }
        }

        private fun AdvertisingData.pageCategoryLevel4Pair(): Pair<String, String>? {
            return pageCategoryLevel4?.let { "page_category_level4" to it }
        }

        private fun AdvertisingData.brandPair(): Pair<String, String>? {
            return brand?.let { "brand" to it }
        }

        private fun AdvertisingData.modelPair(): Pair<String, String>? {
            return model?.let { "model" to it }
        }

        private fun AdvertisingData.propertyPair(): Pair<String, String>? {
            return property?.let { "property" to it }
        }

        /**
         * Non-string fields are turned into text with toString, so the value format is whatever
         * the field's type prints.
         */
        private fun AdvertisingData.transactionIdPair(): Pair<String, String>? {
            return transactionId?.let { "transaction_id" to it.toString() }
        }

        private fun AdvertisingData.adPublisherTypePair(): Pair<String, String>? {
            return adPublisherType?.let { "ad_publisher_type" to it }
        }

        private fun AdvertisingData.propertySubPair(): Pair<String, String>? {
            return propertySub?.let { "property_sub" to it }
        }

        private fun AdvertisingData.regionLevel1Pair(): Pair<String, String>? {
            return regionLevel1?.let { "region_level1" to it }
        }

        private fun AdvertisingData.regionLevel2Pair(): Pair<String, String>? {
            return regionLevel2?.let { "region_level2" to it }
        }

        /**
         * The category and subcategory ids follow the same null-skipping rule as every other
         * helper. A subcategory id can appear without its parent id, because each field is checked
         * on its own.
         */
        private fun AdvertisingData.categoryIdPair(): Pair<String, String>? {
            return categoryId?.let { "category_id" to it.toString() }
        }

        private fun AdvertisingData.subcategory1IdPair(): Pair<String, String>? {
            return subcategory1Id?.let { "subcategory1_id" to it.toString() }
        }

        private fun AdvertisingData.subcategory2IdPair(): Pair<String, String>? {
            return subcategory2Id?.let { "subcategory2_id" to it.toString() }
        }

        private fun AdvertisingData.subcategory3IdPair(): Pair<String, String>? {
            return subcategory3Id?.let { "subcategory3_id" to it.toString() }
        }

        /**
         * For example, if priceMin held the Int 150000, this returns "price_min" to "150000". If
         * priceMin is null, it returns null.
         */
        private fun AdvertisingData.priceMinPair(): Pair<String, String>? {
            return priceMin?.let { "price_min" to it.toString() }
        }

        private fun AdvertisingData.priceMaxPair(): Pair<String, String>? {
            return priceMax?.let { "price_max" to it.toString() }
        }

        private fun AdvertisingData.kmMinPair(): Pair<String, String>? {
            return kmMin?.let { "km_min" to it.toString() }
        }

        private fun AdvertisingData.kmMaxPair(): Pair<String, String>? {
            return kmMax?.let { "km_max" to it.toString() }
        }

        /**
         * The min/max helpers are independent of each other. A min larger than its max, or only
         * one bound set, is passed through with no check.
         */
        private fun AdvertisingData.yearMinPair(): Pair<String, String>? {
            return yearMin?.let { "year_min" to it.toString() }
        }

        private fun AdvertisingData.yearMaxPair(): Pair<String, String>? {
            return yearMax?.let { "year_max" to it.toString() }
        }

        private fun AdvertisingData.bathroomsMinPair(): Pair<String, String>? {
            return bathroomsMin?.let { "bathrooms_min" to it.toString() }
        }

        private fun AdvertisingData.bathroomsMaxPair(): Pair<String, String>? {
            return bathroomsMax?.let { "bathrooms_max" to it.toString() }
        }

        private fun AdvertisingData.transmissionIdPair(): Pair<String, String>? {
            return transmissionId?.let { "transmission_id" to it.toString() }
        }

        private fun AdvertisingData.regionLevel1IdPair(): Pair<String, String>? {
            return regionLevel1Id?.let { "region_level1_id" to it.toString() }
        }

        private fun AdvertisingData.regionLevel2IdPair(): Pair<String, String>? {
            return regionLevel2Id?.let { "region_level2_id" to it.toString() }
        }

        private fun AdvertisingData.adPublisherTypeIdPair(): Pair<String, String>? {
            return adPublisherTypeId?.let { "ad_publisher_type_id" to it.toString() }
        }

        private fun AdvertisingData.propertySubIdPair(): Pair<String, String>? {
            return propertySubId?.let { "property_sub_id" to it.toString() }
        }

        private fun AdvertisingData.brandIdPair(): Pair<String, String>? {
            return brandId?.let { "brand_id" to it.toString() }
        }

        private fun AdvertisingData.modelIdPair(): Pair<String, String>? {
            return modelId?.let { "model_id" to it.toString() }
        }

        private fun AdvertisingData.propertyIdPair(): Pair<String, String>? {
            return propertyId?.let { "property_id" to it.toString() }
        }

        /**
         * Search terms are copied as raw text, with no trimming or encoding. Any escaping is left
         * to whatever consumes the map.
         */
        private fun AdvertisingData.searchTermsPair(): Pair<String, String>? {
            return searchTerms?.let { "search_terms" to it }
        }

        private fun AdvertisingData.roomsMinPair(): Pair<String, String>? {
            return roomsMin?.let { "rooms_min" to it.toString() }
        }

        private fun AdvertisingData.roomsMaxPair(): Pair<String, String>? {
            return roomsMax?.let { "rooms_max" to it.toString() }
        }

        private fun AdvertisingData.powerMinPair(): Pair<String, String>? {
            return powerMin?.let { "power_min" to it.toString() }
        }

        private fun AdvertisingData.powerMaxPair(): Pair<String, String>? {
            return powerMax?.let { "power_max" to it.toString() }
        }

        /**
         * This helper lacks the Pair suffix and shares its name with the field it reads. Inside
         * the body, mts2Min without parentheses resolves to the receiver's property, not to this
         * function, so there is no recursion.
         */
        private fun AdvertisingData.mts2Min(): Pair<String, String>? {
            return mts2Min?.let { "mts2_min" to it.toString() }
        }

        private fun AdvertisingData.mts2Max(): Pair<String, String>? {
            return mts2Max?.let { "mts2_max" to it.toString() }
        }

        /**
         * Same naming pattern as mts2Min. The bare numCarDoors in the body is the receiver's
         * property, and the result is keyed "num_car_doors".
         */
        private fun AdvertisingData.numCarDoors(): Pair<String, String>? {
            return numCarDoors?.let { "num_car_doors" to it.toString() }
        }

        /**
         * This is the last helper. It follows the same rule as the rest: a null fuelId yields
         * null, and otherwise the id text is keyed "fuel_id".
         */
        private fun AdvertisingData.fuelIdPair(): Pair<String, String>? {
            return fuelId?.let { "fuel_id" to it.toString() }
        }
    }
}
