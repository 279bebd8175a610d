/*
 * Builds the tracking map given to every AdSense product. It holds a fixed product value, plus
 * query type and query that default to "undefined" when null. It also holds a copy of the caller's
 * tracking data under its own key, which is empty when that data is null.
 */
package com.fenlelia.android.saitama.domain.product

import com.fenlelia.android.saitama.infrastructure.notification.mushroom.TrackingDataKey

object GoogleAdsenseTrackingData {

    private const val TRACKING_DATA_PRODUCT_VALUE = "adsense"
    private const val DEFAULT_QUERY_TYPE = "undefined"
    private const val DEFAULT_QUERY = "undefined"

    fun createTrackingData(
        queryType: String?,
        query: String?,
        trackingData: Map<String, Any?>?
    ) = mapOf(
        TrackingDataKey.PRODUCT.key to TRACKING_DATA_PRODUCT_VALUE,
        TrackingDataKey.QUERY_TYPE.key to (queryType ?: DEFAULT_QUERY_TYPE),
        TrackingDataKey.QUERY.key to (query ?: DEFAULT_QUERY),
        TrackingDataKey.AD_SENSE_TRACKING_DATA.key to (trackingData?.toMap() ?: emptyMap())
    )
}
