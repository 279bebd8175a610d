/*
 * Builds a primary request and an optional fallback request from the segmentation, ad type, ad
 * count, test flag, id and site, and returns them asynchronously.
 */
package com.renvivan.adplacementmanager.infrastructure.google.product

import com.renvivan.adplacementmanager.domain.Site
import com.renvivan.adplacementmanager.domain.adsense.AdSenseConfiguration
import com.renvivan.adplacementmanager.domain.segmentation.Segmentation

import io.reactivex.rxjava3.core.Single

interface AdSenseRequestFactory {
    /**
     * numberOfAds may be null, and each implementation decides what a null count means.
     */
    fun create(
        segmentation: Segmentation,
        adType: AdSenseConfiguration.AdType,
        numberOfAds: Int?,
        isAdTest: Boolean,
        id: String,
        site: Site): Single<AdSensePrimaryAndFallbackRequests>
}
