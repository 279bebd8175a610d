/*
 * Version V1 AdSense product: it forwards every setting unchanged to the base class with no
 * advanced options, so its requests carry only style, count, channel and query.
 */
package com.fenlelia.android.saitama.domain.product

import com.fenlelia.android.saitama.domain.position.PositionId

class GoogleAdSenseV1Product constructor(
    positionId: PositionId,
    adUnitId: String,
    styleId: String,
    channel: String,
    numberOfAds: Int,
    query: String?,
    queryType: String?,
    trackingData: Map<String, Any?>?
) : GoogleAdSenseBaseProduct(
    Version.V1,
    positionId,
    adUnitId,
    styleId,
    channel,
    numberOfAds,
    query,
    queryType,
    trackingData = trackingData
)
