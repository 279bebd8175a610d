/*
 * Gson model of one ad as it arrives in the ads list of AdListResponse. Each property is filled
 * from the JSON key named in its SerializedName, so a property can be renamed while its key string
 * must still match the server's JSON.
 */
package com.alberio.ad.service.responses

import com.google.gson.annotations.SerializedName
import com.alberio.ad.dto.info.Attribute
import com.alberio.ad.dto.info.Category
import com.alberio.ad.dto.info.ContactMethods
import com.alberio.ad.dto.info.Location
import com.alberio.ad.dto.info.Origin
import com.alberio.ad.dto.info.Price
import com.alberio.ad.dto.info.Shipping
import java.util.Date

internal data class AdItemResponse(
    @SerializedName("attributes") val attributes: List<Attribute>,
    @SerializedName("authorId") val authorId: String,
    @SerializedName("authorName") private val authorName: String?,
    @SerializedName("categories") val categories: List<Category>,
    @SerializedName("contactMethods") val contactMethods: ContactMethods?,
    @SerializedName("description") val description: String,
    @SerializedName("distance") private val distance: String?,
    @SerializedName("extras") val extras: List<Attribute>?,
    @SerializedName("id") val id: String,
    @SerializedName("isHighlighted") val isHighlighted: Boolean,
    @SerializedName("isNew") val isNew: Boolean,
    @SerializedName("location") val location: Location?,
    @SerializedName("origin") private val origin: Origin?,
    @SerializedName("price") val price: Price?,
    @SerializedName("publicationDate") private val publicationDate: Date?,
    @SerializedName("shipping") private val shipping: Shipping?,
    @SerializedName("sortDate") private val sortDate: Date?,
    @SerializedName("title") val title: String,
    @SerializedName("transaction") val transaction: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("updateDate") val updateDate: Date?,
    @SerializedName("url") val url: String,
    @SerializedName("visibility") private val visibility: String?
)
