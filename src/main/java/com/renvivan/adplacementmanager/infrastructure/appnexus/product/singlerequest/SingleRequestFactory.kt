/*
 * Builds SingleRequest objects from a member number, the banner, native ad, segmentation and
 * placement factories and a site, all fixed at construction, so callers supply only a context and
 * a segmentation for each request.
 */
package com.renvivan.adplacementmanager.infrastructure.appnexus.product.singlerequest

import android.content.Context
import com.renvivan.adplacementmanager.domain.Site
import com.renvivan.adplacementmanager.domain.segmentation.Segmentation
import com.renvivan.adplacementmanager.domain.singlerequest.SingleRequest
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.AppNexusPlacementFactory
import com.renvivan.adplacementmanager.infrastructure.appnexus.product.banner.BannerFactory
import com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead.NativeAdFactory
import com.renvivan.adplacementmanager.infrastructure.appnexus.segmentation.AppNexusSegmentationFactory
import io.reactivex.rxjava3.core.Single

class SingleRequestFactory internal constructor(
    private val appNexusMember: Int,
    private val bannerFactory: BannerFactory,
    private val nativeAdFactory: NativeAdFactory,
    private val appNexusSegmentationFactory: AppNexusSegmentationFactory,
    private val appNexusPlacementFactory: AppNexusPlacementFactory,
    private val site: Site
) {

    /**
     * Wrapping the constructor in fromCallable defers building until subscription, so each
     * subscriber gets a new SingleRequest, and any exception the constructor throws arrives as an
     * error signal instead of being thrown here.
     */
    fun create(context: Context, segmentation: Segmentation): Single<SingleRequest> {
        return Single.fromCallable { SingleRequest(context, appNexusMember, segmentation, bannerFactory, nativeAdFactory, appNexusSegmentationFactory, appNexusPlacementFactory, site) }
    }
}
