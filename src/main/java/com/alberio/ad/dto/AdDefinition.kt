package com.alberio.ad.dto

import com.alberio.ad.Advertising
import com.alberio.ad.SellerType
import com.alberio.ad.TopOfTheDayStatus
import com.alberio.tracking.data.AdTrackingData
import com.alberio.tracking.data.TrackingAdType
import com.alberio.tracking.events.TrackingEventCategoryTree
import com.alberio.tracking.events.merchan.HighlightType

/**
 * Common view of an ad used by listing, detail and tracking code; subclasses decide how each field
 * is derived.
 */
abstract class AdDefinition {
    abstract fun toTrackingCategoryTree(): TrackingEventCategoryTree

    abstract val id: String

    abstract val title: String

    abstract val description: String

    abstract val price: String?

    abstract val financedPrice: String?

    abstract val sellerType: SellerType

    abstract val categoryId: Int

    abstract val townName: String?

    abstract val provinceName: String

    abstract fun removePhotos()

    abstract val photos: List<String>

    abstract fun hasExtraLocations(): Boolean

    abstract fun categoryIds(): List<String>

    abstract val url: String

    abstract val isCertified: Boolean

    abstract val hasPhone: Boolean

    abstract val isNew: Boolean

    abstract val isHighlighted: Boolean

    abstract val isReserved: Boolean

    abstract val isDemand: Boolean

    abstract val advertising: Advertising?

    fun hasAdvertising() = advertising != null

    abstract val trackingAdType: TrackingAdType

    abstract val isProfessionalSeller: Boolean

    abstract val userId: String

    abstract val isVatIncluded: Boolean

    /** The price before the last drop, when the ad carries it. */
    open val previousPrice: String? get() = null

    /** Marked by the lists from the locally stored favourites. */
    open val favorite: Boolean get() = false

    abstract val vertical: String

    /**
     * Creation date as "yyyy-MM-dd HH:mm:ss" text for tracking; null when the ad does not carry it.
     */
    open val creationDate: String? = null

    abstract fun toAdTrackingData(phone: String? = null): AdTrackingData

    /**
     * Null status counts as not top of the day; the value is mutable so it can be set after the ad
     * is built.
     */
    abstract var topOfTheDayStatus: TopOfTheDayStatus?
    fun isTopOfTheDay(): Boolean = topOfTheDayStatus?.isTopOfTheDay ?: false

    /**
     * Checks run in this order, so an ad that is both highlighted and top of the day reports
     * Highlighted, and Auctioned wins over NewAd.
     */
    val highlightType: HighlightType get() = when {
        isHighlighted -> HighlightType.Highlighted
        isTopOfTheDay() -> HighlightType.Auctioned
        isNew -> HighlightType.NewAd
        else -> HighlightType.NotApplicable
    }
}
