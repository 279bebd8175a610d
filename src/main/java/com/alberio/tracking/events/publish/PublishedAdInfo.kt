/*
 * Carries the details of a published ad and converts them into AdTrackingData, with value
 * semantics written by hand. toAdTrackingData maps a subset of the fields and turns the vertical
 * into its label. equals, hashCode and toString each walk all fifteen constructor fields in the
 * same order, so instances with matching values compare equal and hash alike.
 */
package com.alberio.tracking.events.publish

import com.alberio.tracking.data.AdTrackingData
import com.alberio.tracking.data.TrackingAdType
import com.alberio.tracking.data.TrackingSellerType
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.TrackingEventCategoryTree

/**
 * Only categoryTree, sellerId, packageWeight and phoneVisibilityChecked are public; the other
 * fields are read only inside this class.
 */
class PublishedAdInfo(
    private val adId: String,
    val categoryTree: TrackingEventCategoryTree,
    private val vertical: Vertical,
    private val provinceName: String,
    private val townName: String,
    private val title: String,
    private val price: String?,
    private val adType: TrackingAdType,
    private val sellerType: TrackingSellerType,
    val sellerId: String,
    private val description: String,
    private val publicationDate: String,
    val packageWeight: String?,
    private val itemCondition: String?,
    val phoneVisibilityChecked: Boolean?
) {

    /**
     * Arguments before adPublicationDate are positional, so their order must match the
     * AdTrackingData constructor; the two literal nulls fill slots this class has no value for,
     * and itemCondition and phoneVisibilityChecked are not passed on.
     */
    fun toAdTrackingData(): AdTrackingData = AdTrackingData(
        adId,
        title,
        vertical.label,
        categoryTree,
        price,
        provinceName,
        townName,
        null,
        sellerType,
        adType,
        null,
        sellerId,
        adPublicationDate = publicationDate,
        adDescription = description,
        packageWeight = packageWeight
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so only PublishedAdInfo instances pass, and the smart cast lets the
        // private fields of other be read below.
        if (other !is PublishedAdInfo) return false

        if (adId != other.adId) return false
        if (categoryTree != other.categoryTree) return false
        if (vertical != other.vertical) return false
        if (provinceName != other.provinceName) return false
        if (townName != other.townName) return false
        if (title != other.title) return false
        if (price != other.price) return false
        if (adType != other.adType) return false
        if (sellerType != other.sellerType) return false
        if (sellerId != other.sellerId) return false
        if (description != other.description) return false
        if (publicationDate != other.publicationDate) return false
        if (packageWeight != other.packageWeight) return false
        if (itemCondition != other.itemCondition) return false
        // A null value differs from false here, so all three states stay distinct.
        if (phoneVisibilityChecked != other.phoneVisibilityChecked) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, in the same
        // field order as equals; Int arithmetic wraps silently on overflow.
        var result = adId.hashCode()
        result = 31 * result + categoryTree.hashCode()
        result = 31 * result + vertical.hashCode()
        result = 31 * result + provinceName.hashCode()
        result = 31 * result + townName.hashCode()
        result = 31 * result + title.hashCode()
        // A null nullable field adds 0, so a null price contributes nothing beyond the
        // multiplication by 31.
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + adType.hashCode()
        result = 31 * result + sellerType.hashCode()
        result = 31 * result + sellerId.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + publicationDate.hashCode()
        result = 31 * result + (packageWeight?.hashCode() ?: 0)
        result = 31 * result + (itemCondition?.hashCode() ?: 0)
        result = 31 * result + (phoneVisibilityChecked?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PublishedAdInfo(" +
            "adId=$adId, " +
            "categoryTree=$categoryTree, " +
            "vertical=$vertical, " +
            "provinceName=$provinceName, " +
            "townName=$townName, " +
            "title=$title, " +
            "price=$price, " +
            "adType=$adType, " +
            "sellerType=$sellerType, " +
            "sellerId=$sellerId, " +
            "description=$description, " +
            "publicationDate=$publicationDate, " +
            "packageWeight=$packageWeight, " +
            "itemCondition=$itemCondition, " +
            "phoneVisibilityChecked=$phoneVisibilityChecked" +
            ")"
    }
}
