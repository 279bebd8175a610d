/*
 * Holds one ad as Gson reads it from a listing response, with each property bound to the JSON key
 * in its SerializedName. Gson does not enforce Kotlin nullability, so a missing key can still
 * leave a non-null field such as title or url null at runtime. Nested types such as Price,
 * Location and Attribute are shared with the ad detail DTOs.
 */
package com.alberio.data.ad.listing.service.response

import com.google.gson.annotations.SerializedName
import com.alberio.ad.dto.info.Attribute
import com.alberio.ad.dto.info.Category
import com.alberio.ad.dto.info.ContactMethods
import com.alberio.ad.dto.info.Location
import com.alberio.ad.dto.info.Origin
import com.alberio.ad.dto.info.Price
import com.alberio.ad.dto.info.Shipping
import java.util.Date

data class AdItemResponse(
    @SerializedName("attributes")
    val attributes: List<Attribute>,
    @SerializedName("authorId")
    val authorId: String?,
    @SerializedName("authorName")
    private val authorName: String?,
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
    private val origin: Origin?,
    @SerializedName("price")
    val price: Price?,
    @SerializedName("publicationDate")
    val publicationDate: Date?,
    @SerializedName("shipping")
    private val shipping: Shipping?,
    @SerializedName("sortDate")
    private val sortDate: Date?,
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
    private val visibility: String?,
    @SerializedName("geolocation")
    val geolocation: GeolocationResponse?,
    @SerializedName("extraLocations")
    val extraLocations: List<Location>?,
    @SerializedName("previousPrice")
    val previousPrice: Price?,
    @SerializedName("certified")
    val certified: CertifiedApiResponse?,
)
