/*
 * Builds the AdTrackingData record sent with tracking events from an AdDefinition and an optional
 * phone number. Most fields copy straight across. The price and creation date go through the
 * private helpers, which strip formatting from the price and turn the date into epoch seconds.
 */
package com.alberio.ad

import com.alberio.ad.dto.AdDefinition
import com.alberio.tracking.data.AdTrackingData
import com.alberio.tracking.data.TrackingSellerType
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

object AdToAdTrackingDataMapper {
    /**
     * topAdsVisibility falls back to false when the ad has no topOfTheDayStatus.
     */
    @JvmStatic
    fun map(ad: AdDefinition, phoneNumber: String?) = AdTrackingData(
        adId = ad.id,
        adTitle = ad.title,
        vertical = ad.vertical,
        categoryTree = ad.toTrackingCategoryTree(),
        price = cleanPrice(ad.price),
        provinceName = ad.provinceName,
        townName = ad.townName,
        adUrl = ad.url,
        sellerId = ad.userId,
        adType = ad.trackingAdType,
        sellerType = toTrackingSellerType(ad.sellerType),
        isHighlighted = ad.isHighlighted,
        isTopOfTheDayAd = ad.topOfTheDayStatus?.isTopOfTheDay ?: false,
        adDescription = ad.description,
        adPublicationDate = transformDateToTimestamp(ad.creationDate),
        urlp = ad.photos.firstOrNull(),
        phoneNumber = phoneNumber
    )

    /**
     * Both the literal string "null" and a null input give null. Otherwise the date part is
     * parsed, taken at start of day in Europe/Madrid and returned as epoch seconds in a string.
     */
    private fun transformDateToTimestamp(dateToParse: String?) = when (dateToParse) {
        "null" -> null
        else -> dateToParse?.let {
            LocalDate.parse(
                it,
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:SS")
            )
        }?.atStartOfDay(ZoneId.of("Europe/Madrid"))?.toInstant()?.epochSecond
            ?.toString()
    }

    /**
     * Null or empty input gives null; otherwise dots and euro signs are removed and whitespace is
     * trimmed, so "1.250 €" becomes "1250".
     */
    private fun cleanPrice(price: String?): String? = if (price.isNullOrEmpty()){
        null
    } else {
        price.replace(".", "")
            .replace("€","")
            .trim()
    }

    private fun toTrackingSellerType(sellerType: SellerType) =
        if (sellerType == SellerType.PROFESSIONAL) TrackingSellerType.PRO else TrackingSellerType.PRIVATE
}
