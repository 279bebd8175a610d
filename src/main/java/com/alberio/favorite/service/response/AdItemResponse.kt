/*
 * One ad in the favourites list, mapped from the JSON keys named in @SerializedName and built from
 * the shared ad info DTOs.
 */
package com.alberio.favorite.service.response

import com.google.gson.annotations.SerializedName
import com.alberio.ad.dto.info.Attribute
import com.alberio.ad.dto.info.Category
import com.alberio.ad.dto.info.ContactMethods
import com.alberio.ad.dto.info.Location
import com.alberio.ad.dto.info.Origin
import com.alberio.ad.dto.info.Price
import com.alberio.ad.dto.info.Shipping

import java.util.Date

/**
 * Non-null types mark the fields the code treats as always present, such as id, title, url,
 * attributes and categories. Gson fills fields reflectively and runs no Kotlin null checks, so a
 * missing key still leaves null in a non-null property, which fails only when it is read. The Date
 * fields parse with whatever date format the Gson instance is configured with.
 */
data class AdItemResponse (
    @SerializedName("attributes")
    val attributes: List<Attribute>,
    @SerializedName("authorId")
    val authorId: String,
    @SerializedName("authorName")
    val authorName: String?,
    @SerializedName("categories")
    val categories: List<Category>,
    @SerializedName("contactMethods")
    val contactMethods: ContactMethods?,
    @SerializedName("description")
    val description: String,
    @SerializedName("distance")
    val distance: String?,
    @SerializedName("extras")
    val extras: List<Attribute>?,
    @SerializedName("id")
    val id: String,
    @SerializedName("isHighlighted")
    val isHighlighted: Boolean,
    @SerializedName("isNew")
    val isNew: Boolean,
    @SerializedName("location")
    val location: Location?,
    @SerializedName("origin")
    val origin: Origin?,
    @SerializedName("price")
    val price: Price?,
    @SerializedName("publicationDate")
    val publicationDate: Date?,
    @SerializedName("shipping")
    val shipping: Shipping?,
    @SerializedName("sortDate")
    val sortDate: Date?,
    @SerializedName("title")
    val title: String,
    @SerializedName("transaction")
    val transaction: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("updateDate")
    val updateDate: Date?,
    @SerializedName("url")
    val url: String,
    @SerializedName("visibility")
    val visibility: String?,
    @SerializedName("geolocation")
    val geolocation: GeolocationResponse?,
    @SerializedName("extraLocations")
    val extraLocations: List<Location>?,
    @SerializedName("previousPrice")
    val previousPrice: Price?,
)
