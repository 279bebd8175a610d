/*
 * Placeholder for AdSense products that adds the ad unit settings and the provider's current query
 * to the label drawn by PlaceHolderProduct.
 */
package com.fenlelia.android.saitama.domain.product

import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.infrastructure.repository.api.GoogleAdSenseProviderV1

internal class PlaceHolderAdsense(
    positionId: PositionId,
    private val productName: String,
    private val adUnitId: String,
    private val styleId: String,
    private val channel:String,
    private val number: Int,
    private val provider: GoogleAdSenseProviderV1) : PlaceHolderProduct(positionId, productName) {

    /**
     * A null query or queryType shows as the text "(null)", so every key is always present, and
     * number is turned into text because the label map holds only strings.
     */
    override fun extrInfo(): Map<String, String> {
        return mapOf(
            "adUnitId" to adUnitId,
            "styleId" to styleId,
            "number" to number.toString(),
            "channel" to channel,
            "query" to (provider.query ?: "(null)"),
            "queryType" to (provider.queryType ?: "(null)"),
        )
    }
}
