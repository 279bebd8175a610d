/*
 * Collects banner and native ad units into one AppNexus multi ad request and loads them together.
 * addAdUnit shows each product, tags its own request with custom keywords and stores its AdInfo
 * under a caller id. load resolves the placement page, adds page-level keywords to the multi
 * request and emits this instance once the listener reports completion. fill attaches a stored
 * unit's view to a container, and getStatus reads the unit's state. load sends whatever units have
 * been added by the time it runs.
 */
package com.renvivan.adplacementmanager.domain.singlerequest

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.appnexus.opensdk.ANMultiAdRequest
import com.appnexus.opensdk.Ad
import com.renvivan.adplacementmanager.domain.Site
import com.renvivan.adplacementmanager.domain.banner.Banner
import com.renvivan.adplacementmanager.domain.banner.BannerConfiguration
import com.renvivan.adplacementmanager.domain.nativead.NativeAdConfiguration
import com.renvivan.adplacementmanager.domain.segmentation.Segmentation
import com.renvivan.adplacementmanager.domain.shared.AdRequestStatus
import com.renvivan.adplacementmanager.domain.shared.ProductConfiguration
import com.renvivan.adplacementmanager.domain.singlerequest.error.AdUnitNotFoundException
import com.renvivan.adplacementmanager.domain.singlerequest.error.BadConfigurationException
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.AppNexusPlacementFactory
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.PlacementNotFoundException
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.PlacementPage
import com.renvivan.adplacementmanager.infrastructure.appnexus.product.banner.AppNexusBanner
import com.renvivan.adplacementmanager.infrastructure.appnexus.product.banner.BannerFactory
import com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead.NativeAdFactory
import com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead.NativeAdView
import com.renvivan.adplacementmanager.infrastructure.appnexus.segmentation.AppNexusSegmentationFactory

import io.reactivex.rxjava3.core.Single

/**
 * A prebuilt multi request may be passed in; when it is null, the init block creates one bound to
 * this object's listener.
 */
class SingleRequest(
    private var singleRequest: ANMultiAdRequest?,
    private val memberId: Int,
    private val context: Context,
    private val segmentation: Segmentation,
    private val bannerFactory: BannerFactory,
    private val nativeAdFactory: NativeAdFactory,
    private val appNexusSegmentationFactory: AppNexusSegmentationFactory,
    private val appNexusPlacementFactory: AppNexusPlacementFactory,
    private val site: Site
) {
    /**
     * Maps caller ids to ad units; a repeated id overwrites the entry, but the earlier ad's
     * request is not removed from the multi request here.
     */
    private val adUnitsMap: MutableMap<String, AdInfo> = mutableMapOf()
    /**
     * Created with this instance so that completion emits this SingleRequest; its emitter is
     * attached only inside load.
     */
    private val multiAdRequestListenerSingleRequest = MultiAdRequestListenerSingleRequest(this)

    /**
     * Convenience constructor with no prebuilt multi request, so init builds one.
     */
    constructor(
        context: Context,
        memberId: Int,
        segmentation: Segmentation,
        bannerFactory: BannerFactory,
        nativeAdFactory: NativeAdFactory,
        appNexusSegmentationFactory: AppNexusSegmentationFactory,
        appNexusPlacementFactory: AppNexusPlacementFactory,
        site: Site
    ) : this(
        null,
        memberId,
        context,
        segmentation,
        bannerFactory,
        nativeAdFactory,
        appNexusSegmentationFactory,
        appNexusPlacementFactory,
        site
    )

    init {

        // The listener field is declared above this block, so it is already initialized when the
        // new multi request is wired to it.
        singleRequest = if (singleRequest == null) {
            ANMultiAdRequest(
                context,
                memberId,
                multiAdRequestListenerSingleRequest
            )
        } else singleRequest
    }

    /**
     * Returns the backing map itself, so units added later are visible through the returned
     * reference.
     */
    fun getAdUnits(): Map<String, AdInfo> = adUnitsMap
    private fun addCustomSegmentation(
        segmentation: Segmentation,
        adRequest: Ad
    ) {
        // Each key is formatted together with the site before it is added as a custom keyword on
        // this single ad's request, not on the multi request.
        segmentation.toKeyValues().forEach {
            adRequest.requestParameters.addCustomKeywords(
                AppNexusSegmentationFactory.formattedKey(it.key, site),
                it.value
            )
        }
    }

    private fun addSegmentationAndSave(
        segmentation: Segmentation,
        adRequest: Ad,
        id: String,
        adInfo: AdInfo
    ) {
        // Order matters: keywords go on the ad first, then the ad joins the multi request, then
        // its info is stored so fill and getStatus can find it by id.
        addCustomSegmentation(segmentation, adRequest)

        singleRequest?.addAdUnit(adRequest)

        adUnitsMap[id] = adInfo
    }

    private fun addViewGroup(
        viewGroup: ViewGroup,
        view: View
    ) {
        // A view can have only one parent, so it is detached from any current parent first; this
        // lets fill move a unit's view between containers.
        view.parent?.apply {
            val parentView = this as ViewGroup
            parentView.removeView(view)
        }
        viewGroup.addView(view)
    }

    fun addAdUnit(id: String, productConfiguration: ProductConfiguration):
            Single<SingleRequest> {

        // A unit is registered only after show emits, so a failed show leaves nothing added. An
        // unsupported configuration returns an error Single rather than throwing.
        return when (productConfiguration) {
            is NativeAdConfiguration -> nativeAdFactory.createSingleRequest(context).flatMap { nativeAd ->
                nativeAd.show(
                    productConfiguration = productConfiguration,
                    segmentation = segmentation,
                ).map {
                    // The cast narrows nativeAd for the rest of the lambda, so its adRequest can
                    // be read and it can be wrapped in NativeInfo.
                    nativeAd as NativeAdView
                    // The configuration's own segmentation goes on the unit's request, while the
                    // constructor's segmentation was used for show.
                    val customSegmentation = productConfiguration.customSegmentation
                    val bannerInfo = NativeInfo(nativeAd)

                    addSegmentationAndSave(
                        segmentation = customSegmentation,
                        adRequest = nativeAd.adRequest,
                        id = id,
                        adInfo = bannerInfo
                    )

                    // Emits this instance so callers can chain further addAdUnit calls or load.
                    this@SingleRequest
                }
            }

            is BannerConfiguration -> bannerFactory.createSingleRequest(context).flatMap { banner ->
                ad_show_banner(productConfiguration, banner, id)
            }

            else -> return Single.error(BadConfigurationException("Bad Product Type Configuration"))
        }

    }

    /**
     * Banner counterpart of the native branch: show first, then register the banner, which serves
     * as both the Ad request and the displayed view.
     */
    private fun ad_show_banner(
        productConfiguration: BannerConfiguration,
        banner: Banner,
        id: String
    ): Single<SingleRequest> = banner.show(
        productConfiguration = productConfiguration,
        segmentation = segmentation,
    ).map {
        val customSegmentation = productConfiguration.customSegmentation
        // The banner is cast to AppNexusBanner for its info and to Ad for the multi request, so
        // one object fills both roles.
        val bannerInfo = BannerInfo(banner as AppNexusBanner)

        addSegmentationAndSave(
            segmentation = customSegmentation,
            adRequest = banner as Ad,
            id = id,
            adInfo = bannerInfo
        )

        this@SingleRequest
    }

    /**
     * An unknown id throws AdUnitNotFoundException synchronously, unlike addAdUnit, which reports
     * errors through its Single.
     */
    fun fill(id: String, viewGroup: ViewGroup) {
        val adInfo: AdInfo = adUnitsMap[id]
            ?: throw(AdUnitNotFoundException("AdUnit not found for id ($id)"))

        // The !! throws if the stored info has no view; both info types shown return their wrapped
        // object.
        val view = adInfo.view!!
        addViewGroup(viewGroup, view)

    }

    fun load(): Single<SingleRequest> {
        // An empty placement lookup is turned into a PlacementNotFoundException error, so the
        // chain always yields either a page or an error.
        return appNexusPlacementFactory.extractPlacementPage(segmentation)
            .switchIfEmpty(
                Single.error<PlacementPage>(
                    PlacementNotFoundException(
                        appNexusPlacementFactory.javaClass,
                        "Placement not found. "
                    )
                )
            )
            .flatMap {
                // The placement's section and page feed the page-level segmentation built for the
                // whole multi request, along with the site.
                val section = it.section
                val page = it.page
                return@flatMap appNexusSegmentationFactory.createForSingleRequest(
                    segmentation,
                    site,
                    "apa",
                    section,
                    page
                )
                    .flatMap { customSegmentation ->
                        customSegmentation.toKeyValues().forEach { keyValue ->
                            singleRequest?.addCustomKeywords(keyValue.key, keyValue.value)
                        }

                        // The listener emits once the multi ad request completes or fails; load
                        // starts only after the emitter is attached, so no completion is missed.
                        Single.create<SingleRequest> { emitter ->
                            multiAdRequestListenerSingleRequest.singleEmitter = emitter
                            // Each subscription reassigns the emitter and calls load on the same
                            // multi request again, so only the latest subscriber receives the
                            // listener's result.
                            singleRequest?.load()
                        }
                    }
            }
    }

    /**
     * Returns null for an unknown id; otherwise it returns the status read live from the wrapped
     * ad.
     */
    fun getStatus(id: String): AdRequestStatus? = adUnitsMap[id]?.status
}
