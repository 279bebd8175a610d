package com.alberio.ad.dto

import com.alberio.ad.AdToAdTrackingDataMapper
import com.alberio.ad.AdType
import com.alberio.ad.Advertising
import com.alberio.ad.CertifiedName
import com.alberio.ad.ExtraLocation
import com.alberio.ad.SellerType
import com.alberio.ad.TopOfTheDayStatus
import com.alberio.ad.dto.info.Attribute
import com.alberio.ad.dto.info.Category
import com.alberio.ad.dto.info.Geolocation
import com.alberio.ad.trackingCategoryTree
import com.alberio.tracking.data.AdTrackingData
import com.alberio.tracking.data.TrackingAdType
import com.alberio.tracking.events.TrackingEventCategoryTree
import java.util.Date

/**
 * Ad shown in a list; photos and topOfTheDayStatus can change after construction, the other fields
 * cannot be reassigned.
 */
data class AdItemList (
    override val id: String,
    override val title: String,
    override val description: String,
    val date: String?,
    override val price: String?,
    val priceValue: Float?,
    override val townName: String?,
    override val provinceName: String,
    override val vertical: String,
    override val userId: String,
    override val url: String,
    val certifiedName: CertifiedName?,
    val seller: String?,
    val sellerName: String?,
    override val financedPrice: String?,
    override val isVatIncluded: Boolean,
    override val hasPhone: Boolean,
    val contactable: Boolean,
    val showUserAds: Boolean,
    override val isHighlighted: Boolean,
    override val isNew: Boolean,
    override val isProfessionalSeller: Boolean,
    override val sellerType: SellerType,
    override val photos: MutableList<String>,
    val photosThumbs: List<String>,
    override var topOfTheDayStatus: TopOfTheDayStatus?,
    override val isCertified: Boolean,
    override var advertising: Advertising? = null,
    override val isReserved: Boolean = false,
    override val favorite: Boolean = false,
    val categories: List<Category>,
    val adType: AdType,
    val attributes: List<Attribute>,
    val extras: List<Attribute>,
    val updateDate: Date?,
    val geolocation: Geolocation? = null,
    val distance: Int? = null,
    override val previousPrice: String? = null,
    val extraLocations: List<ExtraLocation>? = null
) : AdDefinition() {

    /**
     * Keeps the order of categories and any duplicate ids, one string per entry.
     */
    override fun categoryIds(): List<String> {
        return categories.map { it.id.toString() }
    }

    /**
     * Throws NoSuchElementException when categories is empty; the last entry is used, so the list
     * must be ordered with the most specific category at the end.
     */
    override val categoryId: Int get() = categories.last().id

    override fun hasExtraLocations(): Boolean = false

    override val trackingAdType: TrackingAdType
        get() = when (adType) {
            // Only DEMAND maps to a demand type; every other AdType, including any added later, is
            // tracked as an offer.
            AdType.DEMAND -> TrackingAdType.DEMAND
            else -> TrackingAdType.OFFER
        }

    override val isDemand: Boolean
        get() = adType == AdType.DEMAND

    override fun removePhotos() {
        // Empties the list passed in as photos, so any holder of that same list sees it emptied
        // too; photosThumbs is left as it was.
        photos.clear()
    }

    override fun toAdTrackingData(phone: String?): AdTrackingData =
        AdToAdTrackingDataMapper.map(this, phone)

    override fun toTrackingCategoryTree(): TrackingEventCategoryTree {
        return trackingCategoryTree()
    }
}
