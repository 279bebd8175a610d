/*
 * AdDetail holds the ad detail answer as deserialized by Gson and implements AdDefinition by
 * deriving nearly every value on each read from the nested info object, with author, shop, reserve
 * and stats filling seller, reservation and statistics data. Because info is lateinit and is only
 * assigned by deserialization, any getter that reads it throws if called on an instance that was
 * never filled. Callers set the plain mutable fields (isFavorite, isMine, sellerSales,
 * trustedUser, topOfTheDayStatus) after loading, and these feed favorite and getSellerProfile.
 * Equality and hashing cover only the ten fields listed in equals.
 */
package com.alberio.ad.dto

import com.google.gson.annotations.SerializedName
import com.alberio.ad.AdToAdTrackingDataMapper
import com.alberio.ad.AdType
import com.alberio.ad.Advertising
import com.alberio.ad.CertifiedName
import com.alberio.ad.SellerType
import com.alberio.ad.TopOfTheDayStatus
import com.alberio.ad.dto.author.Author
import com.alberio.ad.dto.info.AdInfo
import com.alberio.ad.dto.info.Attribute
import com.alberio.ad.dto.info.Resume
import com.alberio.ad.dto.info.Stats
import com.alberio.ad.getType
import com.alberio.ad.getVertical
import com.alberio.ad.trackingCategoryTree
import com.alberio.domain.common.shipping.ShippingServiceType
import com.alberio.profile.data.ProfileLocation
import com.alberio.profile.data.PublicProfile
import com.alberio.profile.data.Rating
import com.alberio.tracking.data.TrackingAdType

class AdDetail : AdDefinition() {
    /**
     * The private setter leaves Gson's reflection as the only writer, so reading info before
     * deserialization throws UninitializedPropertyAccessException.
     */
    @SerializedName(value = "ad")
    lateinit var info: AdInfo
        private set

    @SerializedName(value = "author")
    var author: Author? = null
        private set

    @SerializedName(value = "carriers")
    private var _carriers: List<Any>? = null
    /**
     * Both isOuter and isInner are false when origin is null or has any other name.
     */
    val isOuter: Boolean
        get() = info.origin?.name == "outer"
    val isInner: Boolean
        get() = info.origin?.name == "inner"
    private val hasChat: Boolean
        get() = info.contactMethods?.chat ?: false
    /**
     * True when chat is offered, whether or not the form is; a missing contactMethods counts as no
     * chat.
     */
    val contactable: Boolean
        get() = hasChat

    /**
     * Unlike the other shipping flags, this one keeps a public setter.
     */
    @SerializedName(value = "isShippableContentSharing")
    var isShippableContentSharing: Boolean = false
    @SerializedName(value = "isShippableMaExpress")
    var isShippableMaExpress: Boolean = false
        private set
    @SerializedName(value = "isShippableExternalCheckout")
    var isShippableExternalCheckout: Boolean = false
        private set
    @SerializedName(value = "externalCheckoutUrlContentSharing")
    var externalCheckoutUrlContentSharing: String? = null
        private set

    override val isCertified: Boolean
        get() = info.certified?.name != null

    val certifiedName: CertifiedName?
        get() = info.certified

    val cv: Resume?
        get() = info.resume

    @SerializedName(value = "photos")
    private var _photos: List<String>? = null

    /**
     * Each stored url gets the "?rule=hw545" query, e.g. "a.jpg" becomes "a.jpg?rule=hw545". A new
     * list is built on every read, so editing it never changes _photos.
     */
    override val photos: MutableList<String>
        get() = _photos?.map { "$it?rule=hw545" }.orEmpty().toMutableList()

    /**
     * This is the same mapping as photos, with the "hw160" rule; it is empty when _photos is null.
     */
    override val photosThumbs: List<String>
        get() = _photos?.map { "$it?rule=hw160" }.orEmpty().toMutableList()

    @SerializedName(value = "reserve")
    private var reserve: Reservation? = null

    override val isReserved: Boolean
        get() = reserve?.isReserved == true

    @SerializedName(value = "shop")
    var shop: Shop? = null
        private set

    override val isProfessionalSeller: Boolean
        get() = sellerType == SellerType.PROFESSIONAL

    @SerializedName(value = "stats")
    var statistics: Stats? = null
        private set

    override var topOfTheDayStatus: TopOfTheDayStatus? = null

    @SerializedName(value = "advertising")
    override var advertising: Advertising? = null

    /**
     * Only AdType.DEMAND maps to TrackingAdType.DEMAND; every other type is tracked as OFFER.
     */
    override val trackingAdType: TrackingAdType
        get() = when (getType()) {
            AdType.DEMAND -> TrackingAdType.DEMAND
            else -> TrackingAdType.OFFER
        }

    /**
     * The author's id wins, and info.authorId is used only when author is null.
     */
    override val userId: String
        get() = author?.id ?: info.authorId

    override val isVatIncluded: Boolean
        get() = info.price?.cash?.includeTaxes ?: false

    val supply: Boolean
        get() = info.transaction == "supply"

    /**
     * These fields are left out of equals, hashCode and toString. sellerSales and trustedUser are
     * copied into getSellerProfile.
     */
    var isFavorite: Boolean = false

    var isMine: Boolean = false

    override val favorite: Boolean get() = isFavorite

    var sellerSales: Int = 0

    var trustedUser: Boolean = false

    override val isDemand: Boolean
        get() = getType() == AdType.DEMAND

    override val isNew: Boolean
        get() = info.isNew

    override val isHighlighted: Boolean
        get() = info.isHighlighted

    override fun hasExtraLocations(): Boolean =
        info.extraLocations?.isNotEmpty() ?: false

    /**
     * category and categoryId take the last entry of info.categories and throw
     * NoSuchElementException on an empty list, which hasCategory can check first.
     */
    val category: String
        get() = info.categories.last().name

    override val categoryId: Int
        get() = info.categories.last().id

    /**
     * General attributes come first, then extras, and items whose raw value is "none" are dropped;
     * a fresh list is built on each read.
     */
    val extras: List<Attribute>
        get() {
            val generalAndExtra = mutableListOf<Attribute>()
            generalAndExtra.addAll(info.attributes)
            info.extras?.let { generalAndExtra.addAll(it) }
            return generalAndExtra.filter { item -> item.value.raw != "none" }
        }

    override fun categoryIds(): List<String> {
        return info.categories.map { it.id.toString() }
    }

    override val vertical: String
        get() = getVertical().label

    fun hasCategory() = !info.categories.isEmpty()

    /**
     * This hashes the same ten fields that equals compares, with multiplier 31. Ads that differ
     * only in external checkout fields, topOfTheDayStatus or the caller-set flags are therefore
     * equal.
     */
    override fun hashCode(): Int {
        var result = info.hashCode()
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + (_carriers?.hashCode() ?: 0)
        result = 31 * result + isShippableContentSharing.hashCode()
        result = 31 * result + isShippableMaExpress.hashCode()
        result = 31 * result + (_photos?.hashCode() ?: 0)
        result = 31 * result + (reserve?.hashCode() ?: 0)
        result = 31 * result + (shop?.hashCode() ?: 0)
        result = 31 * result + (statistics?.hashCode() ?: 0)
        result = 31 * result + (advertising?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdDetail) return false

        if (info != other.info) return false
        if (author != other.author) return false
        if (_carriers != other._carriers) return false
        if (isShippableContentSharing != other.isShippableContentSharing) return false
        if (isShippableMaExpress != other.isShippableMaExpress) return false
        if (_photos != other._photos) return false
        if (reserve != other.reserve) return false
        if (shop != other.shop) return false
        if (statistics != other.statistics) return false
        if (advertising != other.advertising) return false

        return true
    }

    override fun toString(): String =
        "AdDetail(info=$info, author=$author, _carriers=$_carriers, " +
            "isShippableContentSharing=$isShippableContentSharing, isShippableMaExpress=$isShippableMaExpress, " +
            "_photos=$_photos, reserve=$reserve, shop=$shop, statistics=$statistics, advertising=$advertising)"

    override val description: String
        get() = info.description

    /**
     * This narrows the base type to non-null, falling back to "0 €" when there is no cash price.
     */
    override val price: String
        get() = info.price?.cash?.label ?: "0 €"

    override val financedPrice: String?
        get() = info.price?.financed?.label

    /**
     * A missing type is looked up as "none". If fromId returns null this throws, and so do
     * isProfessionalSeller, seller and getShowUserAds, which read sellerType.
     */
    override val sellerType: SellerType
        get() = SellerType.fromId(info.type ?: "none")
            ?: throw Exception("Seller type not found. Shouldn't happen")

    /**
     * townName stays null when any part of the path is absent, while provinceName falls back to an
     * empty string; both are lowercased.
     */
    override val townName: String?
        get() = info.location?.city?.name?.lowercase()

    override val provinceName: String
        get() = info.location?.province?.name?.lowercase() ?: ""

    /**
     * Empties the stored _photos, so photos and photosThumbs are empty from then on.
     */
    override fun removePhotos() {
        _photos = emptyList()
    }

    /**
     * The title is uppercased on every read.
     */
    override val title: String
        get() = info.title.uppercase()

    override val url: String
        get() = info.url

    override val hasPhone: Boolean
        get() = info.contactMethods?.phone ?: false

    override val id: String
        get() = info.id

    /**
     * This returns null when there is no author. Missing coordinates become 0.0, and a missing
     * rating gives score 0 with 0 reviews. isOnline is true only for the exact status "ONLINE".
     */
    fun getSellerProfile(): PublicProfile? {
        return author?.let {
            PublicProfile(
                isEmailVerified = it.isEmailVerified,
                memberSince = it.memberSince,
                name = it.name ?: "",
                profileLocation = ProfileLocation(
                    lat = it.location?.lat ?: 0.0,
                    long = it.location?.long ?: 0.0,
                    city = it.location?.city,
                    localityId = null,
                    province = it.location?.province,
                    provinceId = null,
                    zipCode = it.location?.zipCode,
                    street = null
                ),
                image = it.image?.thumbnail,
                rating = Rating(
                    score = it.rating?.reputation?.feedback?.overallScore?.toFloat() ?: 0F,
                    numberOfReviews = it.rating?.reputation?.feedback?.receivedCount ?: 0
                ),
                replyTime = it.rating?.communication?.replyTimeText ?: "",
                isOnline = it.rating?.presence?.status == "ONLINE",
                userId = it.id,
                sales = sellerSales,
                trustedUser = trustedUser
            )
        }
    }
    /**
     * The MaExpress flag is checked first, so when both flags are true the result is MA_EXPRESS;
     * isShippableExternalCheckout is not considered.
     */
    fun getShippingServiceType() = when {
        isShippableMaExpress -> ShippingServiceType.MA_EXPRESS
        isShippableContentSharing -> ShippingServiceType.QUALAVIK
        else -> ShippingServiceType.UNAVAILABLE
    }

    val seller
        get() = sellerType._name

    override fun toTrackingCategoryTree() = trackingCategoryTree()

    val sellerName
        get() = author?.name ?: ""

    /**
     * Particular sellers always show their other ads. Professionals show them only when the shop
     * has a shop profile, and a null shop counts as false. Any other seller type gives false.
     */
    fun getShowUserAds() = when {
        sellerType == SellerType.PARTICULAR -> true
        sellerType == SellerType.PROFESSIONAL && shop?.hasShopProfile ?: false -> true
        else -> false
    }

    /**
     * This passes this ad and the optional phone to AdToAdTrackingDataMapper, which builds the
     * tracking data.
     */
    override fun toAdTrackingData(phone: String?) = AdToAdTrackingDataMapper.map(this, phone)
}
