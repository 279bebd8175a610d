/*
 * Holds the advertising values of a search as a flat Gson model, with each property bound to a
 * snake_case JSON key by @SerializedName so the Kotlin names can differ from the wire names. Text
 * fields such as site, brand, model, property or region names sit beside numeric ids and min/max
 * bounds for price, rooms, bathrooms, area, kilometres, year and power. SearchTrackingData nests
 * it under the advertising key, so it is filled when that wrapper is deserialized.
 */
package com.alberio.searchTracking.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable and defaults to null, which makes Kotlin emit a no-argument
 * constructor that Gson can call. Keys missing from the JSON, or sent as null, therefore leave
 * their property null instead of failing, and callers must null-check each value before use.
 * Numeric fields are Int?, so an id or bound must be a whole number within Int range. Each min and
 * max pair is stored as two independent values that the class never compares, so priceMin 500 with
 * priceMax 100 is kept exactly as given.
 */
data class AdvertisingData(
    @SerializedName(value = "page_type")
    val pageType: String? = null,

    @SerializedName(value = "site")
    val site: String? = null,

    @SerializedName(value = "search_terms")
    val searchTerms: String? = null,

    @SerializedName(value = "ad_publisher_type")
    val adPublisherType: String? = null,

    @SerializedName(value = "ad_publisher_type_id")
    val adPublisherTypeId: Int? = null,

    @SerializedName(value = "price_min")
    val priceMin: Int? = null,

    @SerializedName(value = "price_max")
    val priceMax: Int? = null,

    @SerializedName(value = "bathrooms_min")
    val bathroomsMin: Int? = null,

    @SerializedName(value = "bathrooms_max")
    val bathroomsMax: Int? = null,

    @SerializedName(value = "rooms_min")
    val roomsMin: Int? = null,

    @SerializedName(value = "rooms_max")
    val roomsMax: Int? = null,

    @SerializedName(value = "num_car_doors")
    val numCarDoors: Int? = null,

    @SerializedName(value = "mts2_min")
    val mts2Min: Int? = null,

    @SerializedName(value = "mts2_max")
    val mts2Max: Int? = null,

    @SerializedName(value = "km_min")
    val kmMin: Int? = null,

    @SerializedName(value = "km_max")
    val kmMax: Int? = null,

    @SerializedName(value = "year_min")
    val yearMin: Int? = null,

    @SerializedName(value = "year_max")
    val yearMax: Int? = null,

    @SerializedName(value = "power_min")
    val powerMin: Int? = null,

    @SerializedName(value = "power_max")
    val powerMax: Int? = null,

    @SerializedName(value = "fuel_id")
    val fuelId: Int? = null,

    @SerializedName(value = "category_id")
    val categoryId: Int? = null,

    @SerializedName(value = "subcategory1_id")
    val subcategory1Id: Int? = null,

    @SerializedName(value = "subcategory2_id")
    val subcategory2Id: Int? = null,

    @SerializedName(value = "subcategory3_id")
    val subcategory3Id: Int? = null,

    @SerializedName(value = "page_category_level1")
    val pageCategoryLevel1: String? = null,

    @SerializedName(value = "page_category_level2")
    val pageCategoryLevel2: String? = null,

    @SerializedName(value = "page_category_level3")
    val pageCategoryLevel3: String? = null,

    @SerializedName(value = "page_category_level4")
    val pageCategoryLevel4: String? = null,

    @SerializedName(value = "brand")
    val brand: String? = null,

    @SerializedName(value = "brand_id")
    val brandId: Int? = null,

    @SerializedName(value = "model")
    val model: String? = null,

    @SerializedName(value = "model_id")
    val modelId: Int? = null,

    @SerializedName(value = "region_level1")
    val regionLevel1: String? = null,

    @SerializedName(value = "region_level1_id")
    val regionLevel1Id: Int? = null,

    @SerializedName(value = "region_level2")
    val regionLevel2: String? = null,

    @SerializedName(value = "region_level2_id")
    val regionLevel2Id: Int? = null,

    @SerializedName(value = "transmission_id")
    val transmissionId: Int? = null,

    @SerializedName(value = "transaction_id")
    val transactionId: Int? = null,

    @SerializedName(value = "property_id")
    val propertyId: Int? = null,

    @SerializedName(value = "property")
    val property: String? = null,

    @SerializedName(value = "property_sub_id")
    val propertySubId: Int? = null,

    @SerializedName(value = "property_sub")
    val propertySub: String? = null,
)
