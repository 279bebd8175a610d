/*
 * Builds a Google Ad Manager banner view for an ad position and disposes of it again. createView
 * sets the ad unit id and sizes, attaches a GoogleAdProductListener for this product and the page
 * of the given ad id, builds a request from the targeting with the injected factory and starts
 * loading it. The view is returned while the ad is still loading. Tracking data tags the product
 * as "bannerv1".
 */
package com.fenlelia.android.saitama.domain.product

import android.content.Context
import android.view.View
import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import com.fenlelia.android.saitama.domain.segmentation.Segmentation
import com.fenlelia.android.saitama.domain.size.Size
import com.fenlelia.android.saitama.infrastructure.notification.mushroom.TrackingDataKey
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

internal class GoogleAdManagerBannerV1Product(
    positionId: PositionId,
    val sizes: List<Size>,
    val adUnitId: String,
    val targeting: Segmentation,
    private val googleAdManagerRequestFactory: GoogleAdManagerRequestFactory
) : SelfContainedProduct("googleAdManagerBanner-v1", positionId, TRACKING_DATA) {

    override fun createView(context: Context, saitamaAdId: SaitamaAdId?): View {
        val adView: AdManagerAdView = AdManagerAdView(context)
        adView.adUnitId = adUnitId
        // Each size is converted with toGoogleAdSize, so a NamedSize other than "fluid" throws
        // IllegalArgumentException and no view is created.
        adView.setAdSizes(*sizes.map { it.toGoogleAdSize() }.toTypedArray())
        val adListener = GoogleAdProductListener(this, saitamaAdId?.page)
        adView.adListener = adListener
        val adRequest: AdManagerAdRequest = googleAdManagerRequestFactory.createRequest(targeting)
        adView.loadAd(adRequest)
        // The listener is told about the request right after loadAd is called, not when the ad
        // arrives.
        adListener.onAdRequested()
        return adView
    }

    override fun destroyView(view: View) {
        // Views of any other type are left untouched.
        if (view is AdManagerAdView) {
            view.destroy()
        }
    }
}

private const val TRACKING_DATA_PRODUCT_VALUE = "bannerv1"
private val TRACKING_DATA: Map<String, String> = mapOf(TrackingDataKey.PRODUCT.key to TRACKING_DATA_PRODUCT_VALUE)
