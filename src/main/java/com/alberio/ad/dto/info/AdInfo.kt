/*
 * Describes one ad as Gson decodes it from JSON, tying together its author, categories,
 * attributes, contact methods, location, price and dates. The same Attribute type fills both
 * attributes and extras. Distance, shipping and visibility are private, so outside the class only
 * equals, hashCode and toString use them.
 */
package com.alberio.ad.dto.info

import com.google.gson.annotations.SerializedName
import com.alberio.ad.CertifiedName
import java.util.Date

/**
 * Gson does not enforce Kotlin nullability, so a missing key can still leave non-null fields such
 * as id, title, url or description null. The three Date fields are parsed with whatever date
 * handling the Gson instance uses.
 */
data class AdInfo(
    @SerializedName("attributes") val attributes: List<Attribute>,
    @SerializedName("authorId") val authorId: String,
    @SerializedName("authorName") val authorName: String?,
    @SerializedName("categories") val categories: List<Category>,
    @SerializedName("certified") val certified: CertifiedName?,
    @SerializedName("contactMethods") val contactMethods: ContactMethods?,
    @SerializedName("description") val description: String,
    @SerializedName("distance") private val distance: String?,
    @SerializedName("extraLocations") val extraLocations: List<ExtraLocations>?,
    @SerializedName("extras") val extras: List<Attribute>?,
    @SerializedName("id") val id: String,
    @SerializedName("isHighlighted") val isHighlighted: Boolean,
    @SerializedName("isNew") val isNew: Boolean,
    @SerializedName("location") val location: Location?,
    @SerializedName("origin") val origin: Origin?,
    @SerializedName("price") val price: Price?,
    @SerializedName("resume") val resume: Resume?,
    @SerializedName("shipping") private val shipping: Shipping?,
    @SerializedName("publicationDate") val publicationDate: Date?,
    @SerializedName("updateDate") val updateDate: Date?,
    @SerializedName("sortDate") val sortDate: Date?,
    @SerializedName("title") val title: String,
    @SerializedName("transaction") val transaction: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("url") val url: String,
    @SerializedName("visibility") private val visibility: String?
)
