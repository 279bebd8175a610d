/*
 * Holds the settings for one search ad request and turns them into the Google Mobile Ads
 * dynamic-height search request.
 */
package com.renvivan.adplacementmanager.infrastructure.google.product

import com.google.android.gms.ads.search.DynamicHeightSearchAdRequest
import com.renvivan.adplacementmanager.domain.segmentation.Segmentation

data class AdSenseRequest(
    val adUnitId: String,
    val styleId: String,
    val query: String,
    val numberOfAds: Int,
    val channel: String,
    val isForShopping: Boolean,
    val isAdTest: Boolean,
    val segmentation: Segmentation
) {
    /**
     * Copies the query, test flag, style, ad count and channel into the builder; when
     * isForShopping is true it also sets the csa_adType option to plas.
     */
    fun toDynamicHeightSearchAdRequest() : DynamicHeightSearchAdRequest = DynamicHeightSearchAdRequest.Builder()
        .setQuery(query)
        .setAdTest(isAdTest)
        .setStyleId(styleId)
        .setNumber(numberOfAds)
        .setChannel(channel)
        .apply { if (isForShopping) setAdvancedOptionValue("csa_adType", "plas") }
        .build()
}
