/*
 * Holds one ad's descriptive attributes as Gson reads them from a JSON object. Each property is
 * bound by @SerializedName to a snake_case key, for example km into mileage and mts2 into surface.
 * The class does no parsing or checking of its own, so every value keeps the form the JSON gave
 * it.
 */
package com.alberio.adList.responses.ad.info

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can start
 * from, and keys missing from the JSON leave nulls and empty maps. Most fields, dates and counts
 * included, stay strings, while brandId and modelId are Int. raw and transformedDataLayer have no
 * annotation, so Gson matches them by property name, and being var they can be replaced after
 * parsing.
 */
data class AdvertisingApiResponse(
    @SerializedName("create_date")
    val creationDate: String? = null,
    @SerializedName("car_body")
    val carBody: String? = null,
    @SerializedName("region_level1")
    val regionLevel1: String? = null,
    @SerializedName("region_level1_id")
    val regionLevel1Id: String? = null,
    @SerializedName("region_level2")
    val regionLevel2: String? = null,
    @SerializedName("region_level2_id")
    val regionLevel2Id: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("category_id")
    val categoryId: String? = null,
    @SerializedName("subcategory1")
    val subcategory1: String? = null,
    @SerializedName("subcategory1_id")
    val subcategory1Id: String? = null,
    @SerializedName("subcategory2")
    val subcategory2: String? = null,
    @SerializedName("subcategory2_id")
    val subcategory2Id: String? = null,
    @SerializedName("subcategory3")
    val subcategory3: String? = null,
    @SerializedName("subcategory3_id")
    val subcategory3Id: String? = null,
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("brand_id")
    val brandId: Int? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("fuel")
    val fuelType: String? = null,
    @SerializedName("km")
    val mileage: String? = null,
    @SerializedName("model")
    val model: String? = null,
    @SerializedName("model_id")
    val modelId: Int? = null,
    @SerializedName("year")
    val year: String? = null,
    @SerializedName("mts2")
    val surface: String? = null,
    @SerializedName("rooms")
    val rooms: String? = null,
    var raw: Map<String, Any> = mapOf(),
    var transformedDataLayer: Map<String, String> = mapOf(),
    @SerializedName("publish_date")
    val publishDate: String? = null,
    @SerializedName("filters")
    val filters: String? = null
)
