/*
 * Holds search-tracking attributes in a model that Gson maps to and from JSON. Each property is
 * nullable, defaults to null and is bound to a snake_case JSON key through @SerializedName, so
 * Kotlin names can change while the wire names stay fixed. Numeric ranges come as min/max pairs,
 * such as price, rooms, km and year.
 */
package com.alberio.searchTracking.data

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use. A key missing from the JSON therefore leaves its property null, and readers must
 * handle null for any field. The properties are private var, but Gson reads and writes the fields
 * by reflection, so the privacy limits only Kotlin callers. Numeric keys map to Int?, so
 * "price_min": 1000 parses to 1000, while a fractional number makes parsing fail.
 */
data class TrackingData(

    @SerializedName("page_type")
    private var pageType: String? = null,
    @SerializedName("page_name")
    private var pageName: String? = null,
    @SerializedName("site")
    private var site: String? = null,
    @SerializedName("search_terms")
    private var searchTerms: String? = null,
    @SerializedName("ad_publisher_type")
    private var adPublisherType: String? = null,
    @SerializedName("price_min")
    private var priceMin: Int? = null,
    @SerializedName("price_max")
    private var priceMax: Int? = null,
    @SerializedName("bathrooms_min")
    private var bathroomsMin: Int? = null,
    @SerializedName("bathrooms_max")
    private var bathroomsMax: Int? = null,
    @SerializedName("rooms_min")
    private var roomsMin: Int? = null,
    @SerializedName("rooms_max")
    private var roomsMax: Int? = null,
    @SerializedName("num_car_doors")
    private var numCarDoors: Int? = null,
    @SerializedName("mts2_min")
    private var mts2Min: Int? = null,
    @SerializedName("mts2_max")
    private var mts2Max: Int? = null,
    @SerializedName("km_min")
    private var kmMin: Int? = null,
    @SerializedName("km_max")
    private var kmMax: Int? = null,
    @SerializedName("year_min")
    private var yearMin: Int? = null,
    @SerializedName("year_max")
    private var yearMax: Int? = null,
    @SerializedName("power_min")
    private var powerMin: Int? = null,
    @SerializedName("power_max")
    private var powerMax: Int? = null,
    @SerializedName("fuel")
    private var fuel: String? = null,
    @SerializedName("category_level1")
    private var categoryLevel1: String? = null,
    @SerializedName("category_level2")
    private var categoryLevel2: String? = null,
    @SerializedName("category_level3")
    private var categoryLevel3: String? = null,
    @SerializedName("category_level4")
    private var categoryLevel4: String? = null,
    @SerializedName("brand")
    private var brand: String? = null,
    @SerializedName("brand_id")
    private var brandId: Int? = null,
    @SerializedName("model")
    private var model: String? = null,
    @SerializedName("model_id")
    private var modelId: Int? = null,
    @SerializedName("province")
    private var province: String? = null,
    @SerializedName("transmission")
    private var transmission: String? = null,
    @SerializedName("color")
    private var color: String? = null,
    @SerializedName("channel")
    private var channel: String? = null,
    @SerializedName("vertical")
    private var vertical: String? = null,
    @SerializedName("filters")
    private var filters: String? = null
)
