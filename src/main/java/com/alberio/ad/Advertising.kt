/*
 * Describes one advertising listing as Gson reads it from JSON, with each annotated property
 * taking the value of the snake_case key named in its annotation and an absent key leaving the
 * default. Outside code can read only category, brand, model, publishDate, raw and
 * transformedDataLayer, because the rest are private. raw and transformedDataLayer have no
 * annotation and are var, so callers can fill them after parsing.
 */
package com.alberio.ad

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. The
 * generated equals and hashCode include raw and transformedDataLayer, so reassigning either map
 * changes both results.
 */
data class Advertising(
    @SerializedName("create_date")
    private val creationDate: String? = null,
    @SerializedName("car_body")
    private val carBody: String? = null,
    @SerializedName("region_level1")
    private val regionLevel1: String? = null,
    @SerializedName("region_level1_id")
    private val regionLevel1Id: String? = null,
    @SerializedName("region_level2")
    private val regionLevel2: String? = null,
    @SerializedName("region_level2_id")
    private val regionLevel2Id: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("category_id")
    private val categoryId: String? = null,
    @SerializedName("subcategory1")
    private val subcategory1: String? = null,
    @SerializedName("subcategory1_id")
    private val subcategory1Id: String? = null,
    @SerializedName("subcategory2")
    private val subcategory2: String? = null,
    @SerializedName("subcategory2_id")
    private val subcategory2Id: String? = null,
    @SerializedName("subcategory3")
    private val subcategory3: String? = null,
    @SerializedName("subcategory3_id")
    private val subcategory3Id: String? = null,
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("brand_id")
    private val brandId: Int? = null,
    @SerializedName("color")
    private val color: String? = null,
    @SerializedName("fuel")
    private val fuelType: String? = null,
    @SerializedName("km")
    private val mileage: String? = null,
    @SerializedName("model")
    val model: String? = null,
    @SerializedName("model_id")
    private val modelId: Int? = null,
    @SerializedName("year")
    private val year: String? = null,
    @SerializedName("mts2")
    private val surface: String? = null,
    @SerializedName("rooms")
    private val rooms: String? = null,
    var raw: Map<String, Any> = emptyMap(),
    var transformedDataLayer: Map<String, String> = emptyMap(),
    @SerializedName("publish_date")
    val publishDate: String? = null,
    @SerializedName("filters")
    private val filters: String? = null
)
