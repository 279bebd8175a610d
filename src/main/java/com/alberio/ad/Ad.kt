package com.alberio.ad

import com.alberio.ad.dto.AdDefinition
import com.alberio.tracking.data.AdTrackingData
import com.alberio.tracking.data.TrackingAdType
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.TrackingEventCategoryTree
import com.google.gson.annotations.SerializedName

/**
 * The app's ad as the legacy listing and detail answers give it (the same keys as
 * AdApiResponse), also read directly by Gson from AdService. Ids are numbers here and strings
 * through AdDefinition.
 */
data class Ad(
    @SerializedName("idanuncio") val adId: Int,
    @SerializedName("idcategoria") override val categoryId: Int,
    @SerializedName("categoria") val category: String,
    @SerializedName("titulo") val defaultTitle: String?,
    @SerializedName("texto") override val description: String,
    @SerializedName("nombre") val sellerName: String?,
    @SerializedName("hasPhone") override val hasPhone: Boolean,
    @SerializedName("provincia") val province: String?,
    @SerializedName("localidad") override val townName: String?,
    @SerializedName("fecha") val date: String?,
    @SerializedName("vendedor") val seller: String?,
    @SerializedName("precio") override val price: String?,
    @SerializedName("financedPrice") override val financedPrice: String?,
    @SerializedName("cashPriceIncludeTaxes") val cashPriceIncludeTaxes: Boolean,
    @SerializedName("certified") override val isCertified: Boolean,
    @SerializedName("certifiedName") val certifiedName: CertifiedName?,
    @SerializedName("demanda") override val isDemand: Boolean,
    @SerializedName("mapalat") val latitude: Double,
    @SerializedName("mapalon") val longitude: Double,
    @SerializedName("distance") val distance: Long,
    @SerializedName("url") val adURL: String?,
    @SerializedName("destacado") override val isHighlighted: Boolean,
    @SerializedName("da") val details: List<Detail>,
    @SerializedName("fotos") override val photos: MutableList<String>,
    @SerializedName("fotos_thumb") val photosThumbs: List<String>,
    @SerializedName("userid") val userid: Int,
    @SerializedName("categoryTree") val categoryTree: CategoryTree?,
    @SerializedName("isNew") override val isNew: Boolean,
    @SerializedName("isReserved") override val isReserved: Boolean,
    @SerializedName("extraLocations") val extraLocations: List<ExtraLocation>?,
    @SerializedName("expiresAt") val expiresAt: ExpiresAt?,
    @SerializedName("editable") val editable: Editable?,
    @SerializedName("autorenueva") val isAutoRenew: Boolean,
    @SerializedName("isGeolocated") val isGeolocated: Boolean,
    @SerializedName("previousPrice") override val previousPrice: String?,
    val isTopAd: Boolean = false,
    @SerializedName("paidAt") val paidAt: String? = null
) : AdDefinition() {

    /**
     * The price text read as a whole number ("1.500 €" is 1500); null when it holds no digits.
     */
    val priceValue: Float?
        get() = price?.filter(Char::isDigit)?.toFloatOrNull()

    override val id: String
        get() = adId.toString()

    override val title: String
        get() = defaultTitle.orEmpty()

    override val provinceName: String
        get() = province.orEmpty()

    override val url: String
        get() = adURL.orEmpty()

    override val userId: String
        get() = userid.toString()

    override val isVatIncluded: Boolean
        get() = cashPriceIncludeTaxes

    /**
     * The seller is given by name ("particular", "profesional"); an unknown or missing one is NONE.
     */
    override val sellerType: SellerType
        get() = SellerType.fromString(seller)

    override val isProfessionalSeller: Boolean
        get() = sellerType == SellerType.PROFESSIONAL

    override val trackingAdType: TrackingAdType
        get() = if (isDemand) TrackingAdType.DEMAND else TrackingAdType.OFFER

    /**
     * From the first level of the category tree, or the category name when there is no tree.
     */
    override val vertical: String
        get() = Vertical.from(categoryTree?.cat1Name ?: category).label

    override var advertising: Advertising? = null

    override var favorite: Boolean = false

    override var topOfTheDayStatus: TopOfTheDayStatus? = null

    override fun categoryIds(): List<String> = categoryTree?.asIdList ?: listOf(categoryId.toString())

    override fun hasExtraLocations(): Boolean = !extraLocations.isNullOrEmpty()

    fun hasImage(): Boolean = photos.isNotEmpty()

    override fun removePhotos() {
        photos.clear()
    }

    override fun toAdTrackingData(phone: String?): AdTrackingData = AdToAdTrackingDataMapper.map(this, phone)

    override fun toTrackingCategoryTree(): TrackingEventCategoryTree =
        categoryTree?.toTrackingCategoryTree() ?: TrackingEventCategoryTree()
}
