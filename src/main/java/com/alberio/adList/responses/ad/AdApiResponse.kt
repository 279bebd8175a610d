/*
 * Describes one ad as Gson decodes it from the listing JSON, with each property bound by its
 * annotation to a JSON key whose name differs from the Kotlin one. The page response builds both
 * its main ad list and its top-ad list from this shape. Ids, flags and coordinates are typed
 * directly. Nested sections such as category tree, shop, statistics, expiry and editability are
 * delegated to their own response classes in the info package. Prices, date and URL stay as raw
 * strings, and nothing here parses them.
 */
package com.alberio.adList.responses.ad

import com.google.gson.annotations.SerializedName
import com.alberio.adList.responses.ad.info.AdvertisingApiResponse
import com.alberio.adList.responses.ad.info.CategoryTreeApiResponse
import com.alberio.adList.responses.ad.info.CertifiedNameApiResponse
import com.alberio.adList.responses.ad.info.DetailApiResponse
import com.alberio.adList.responses.ad.info.EditableApiResponse
import com.alberio.adList.responses.ad.info.ExpiresAtApiResponse
import com.alberio.adList.responses.ad.info.ExtraLocationApiResponse
import com.alberio.adList.responses.ad.info.ShopApiResponse
import com.alberio.adList.responses.ad.info.StatisticsApiResponse
import com.alberio.adList.responses.ad.info.cv.CVApiResponse

/**
 * Gson sets these fields by reflection rather than through this constructor, so a key missing from
 * the JSON leaves a Boolean false and a number zero. It can even leave a non-null String such as
 * description null, despite its Kotlin type. Absent coordinates therefore read as 0.0, which
 * cannot be told apart from a real point at zero. Nothing enforces matching lengths for photos and
 * photosThumbs, since they are independent nullable lists.
 */
data class AdApiResponse(
    @SerializedName("idanuncio")
    val adId: Int,
    @SerializedName("idcategoria")
    val categoryId: Int,
    @SerializedName("categoria")
    val category: String,
    @SerializedName("titulo")
    val defaultTitle: String?,
    @SerializedName("texto")
    val description: String,
    @SerializedName("nombre")
    val sellerName: String?,
    @SerializedName("hasPhone")
    val hasPhone: Boolean,
    @SerializedName("provincia")
    val province: String?,
    @SerializedName("localidad")
    val townName: String?,
    @SerializedName("fecha")
    val date: String?,
    @SerializedName("vendedor")
    val seller: String?,
    @SerializedName("precio")
    val price: String?,
    @SerializedName("financedPrice")
    val financedPrice: String?,
    @SerializedName("cashPriceIncludeTaxes")
    val cashPriceIncludeTaxes: Boolean,
    @SerializedName("certified")
    val isCertified: Boolean,
    @SerializedName("certifiedName")
    val certifiedName: CertifiedNameApiResponse?,
    @SerializedName("demanda")
    val isDemand: Boolean,
    @SerializedName("mapalat")
    val latitude: Double,
    @SerializedName("mapalon")
    val longitude: Double,
    @SerializedName("distance")
    val distance: Long,
    @SerializedName("url")
    val adURL: String?,
    @SerializedName("destacado")
    val isHighlighted: Boolean,
    @SerializedName("CV")
    private val cv: CVApiResponse?,
    @SerializedName("da")
    val details: List<DetailApiResponse>?,
    @SerializedName("fotos")
    val photos: List<String>?,
    @SerializedName("fotos_thumb")
    val photosThumbs: List<String>?,
    @SerializedName("stats")
    private val statistics: StatisticsApiResponse?,
    @SerializedName("contactable")
    private val contactable: Boolean,
    @SerializedName("userid")
    val userid: Int,
    @SerializedName("showAds")
    private val showUserAds: Boolean,
    @SerializedName("categoryTree")
    val categoryTree: CategoryTreeApiResponse?,
    @SerializedName("usePhoneProxy")
    private val isUsePhoneProxy: Boolean,
    @SerializedName("isNew")
    val isNew: Boolean,
    @SerializedName("isReserved")
    val isReserved: Boolean,
    @SerializedName("tienda")
    private val shop: ShopApiResponse?,
    @SerializedName("advertising")
    private val advertising: AdvertisingApiResponse?,
    @SerializedName("extraLocations")
    val extraLocations: List<ExtraLocationApiResponse>?,
    @SerializedName("expiresAt")
    val expiresAt: ExpiresAtApiResponse?,
    @SerializedName("editable")
    val editable: EditableApiResponse?,
    @SerializedName("autorenueva")
    val isAutoRenew: Boolean,
    @SerializedName("isGeolocated")
    val isGeolocated: Boolean,
    @SerializedName("previousPrice")
    val previousPrice: String?
)
