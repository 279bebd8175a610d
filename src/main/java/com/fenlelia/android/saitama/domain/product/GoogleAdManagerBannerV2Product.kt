/*
 * Builds a Google Ad Manager banner view like the v1 product, with an optional Amazon Publisher
 * Services bid before the request. Without an Amazon configuration the view loads a plain Ad
 * Manager request made by the injected factory. With one, an Amazon bid is requested first. On
 * success the Ad Manager request is built from the Amazon response plus the targeting. On failure
 * it falls back to the plain request. Both paths end with loadAd and then onAdRequested on the
 * same listener, and createView returns the view before either path has loaded an ad.
 */
package com.fenlelia.android.saitama.domain.product

import android.content.Context
import android.util.Log
import android.view.View
import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import com.fenlelia.android.saitama.domain.segmentation.Segmentation
import com.fenlelia.android.saitama.domain.size.DimensionalSize
import com.fenlelia.android.saitama.domain.size.Size
import com.fenlelia.android.saitama.infrastructure.notification.mushroom.TrackingDataKey
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DTBAdUtil
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

internal class GoogleAdManagerBannerV2Product(
    positionId: PositionId,
    val sizes: List<Size>,
    val adUnitId: String,
    val targeting: Segmentation,
    private val amazonPublisherServicesConfiguration: AmazonPublisherServicesConfiguration? = null,
    private val googleAdManagerRequestFactory: GoogleAdManagerRequestFactory
) : SelfContainedProduct("googleAdManagerBanner-v2", positionId, TRACKING_DATA) {

    override fun createView(context: Context, saitamaAdId: SaitamaAdId?): View {
        val adView: AdManagerAdView = AdManagerAdView(context)
        adView.adUnitId = adUnitId
        adView.setAdSizes(*sizes.map { it.toGoogleAdSize() }.toTypedArray())
        val adListener = GoogleAdProductListener(this, saitamaAdId?.page)
        adView.adListener = adListener

        // The presence of an Amazon configuration alone selects the path.
        if (amazonPublisherServicesConfiguration == null) {
            loadGoogleAdManagerAdView(adView, adListener)
        } else {
            loadAmazonAdManagerAdView(adView, adListener)
        }
        return adView
    }

    override fun destroyView(view: View) {
        if (view is AdManagerAdView) {
            view.destroy()
        }
    }

    private fun loadAmazonAdManagerAdView(adView: AdManagerAdView, adListener: GoogleAdProductListener) {
        // SDK Request object
        val adRequest = DTBAdRequest()
        // Only DimensionalSize entries of the Amazon configuration become bid sizes, each tagged
        // with its ad slot. For example, [320x50, fluid] gives one DTBAdSize of 320x50. The Ad
        // Manager sizes set on the view come from the product's own sizes instead.
        val adSize = amazonPublisherServicesConfiguration!!.sizes.filterIsInstance<DimensionalSize>().map {
            DTBAdSize(it.width, it.height, amazonPublisherServicesConfiguration.adSlot)
        }.toTypedArray()
        adRequest.setSizes(*adSize)
        // The callback runs later, so the view is already handed back and the Ad Manager load
        // starts only once Amazon answers.
        adRequest.loadAd(object : DTBAdCallback {
            override fun onFailure(adError: AdError) {
                Log.w("Saitama", "Amazon banner load has failed: " + adError.message)
                // After a failed bid the banner is still requested, just without Amazon data.
                loadGoogleAdManagerAdView(adView, adListener)
            }

            override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                Log.d("Saitama", "Amazon banner ad load has succeeded")
                // On this path googleAdManagerRequestFactory is not used. Only the builder derived
                // from the Amazon response and the segmentation key-values go into the request.
                val adRequestBuilder: AdManagerAdRequest.Builder =
                    DTBAdUtil.INSTANCE.createAdManagerAdRequestBuilder(dtbAdResponse)
                val request: AdManagerAdRequest = adRequestBuilder
                    .addCustomTargeting(targeting)
                    .build()

                adView.loadAd(request)
                adListener.onAdRequested()
            }
        })
    }

    /**
     * Shared by the direct path and the Amazon failure fallback, so both report the request to the
     * listener the same way.
     */
    private fun loadGoogleAdManagerAdView(adView: AdManagerAdView, adListener: GoogleAdProductListener) {
        val adRequest: AdManagerAdRequest = googleAdManagerRequestFactory.createRequest(targeting)
        adView.loadAd(adRequest)
        adListener.onAdRequested()
    }
}

/**
 * Distinguishes this product from the v1 banner in tracking data.
 */
private const val TRACKING_DATA_PRODUCT_VALUE = "bannerv2"
private val TRACKING_DATA: Map<String, String> = mapOf(TrackingDataKey.PRODUCT.key to TRACKING_DATA_PRODUCT_VALUE)
