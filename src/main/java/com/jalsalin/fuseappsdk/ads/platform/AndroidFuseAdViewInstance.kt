/*
 * Loads and shows one Google Ad Manager ad slot on Android, as either a banner view or a native
 * ad, with optional Prebid and Amazon bids added to the request. requestAd builds the request,
 * merges in any Prebid and Amazon results, then loadGamRequest hands it to the native AdLoader if
 * one was built, or otherwise to the banner view held in ad. The loader callbacks store the
 * resulting view in ad and forward SDK events through emitEvent. setViewWidth and the banner
 * callback share maxWidth for full-width resizing, and destroy releases every SDK object the
 * instance created.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.amazon.device.ads.DTBAdLoader
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DTBAdUtil
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AppEventListener
import com.google.android.gms.ads.formats.AdManagerAdViewOptions
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd.OnCustomFormatAdLoadedListener
import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.fuseappsdk.ads.GamAdView
import com.jalsalin.fuseappsdk.ads.GamBannerAdView
import com.jalsalin.fuseappsdk.ads.native_.CustomNativeAdDefaultView
import com.jalsalin.fuseappsdk.ads.native_.NativeAdBannerView
import com.jalsalin.fuseappsdk.ads.native_.NativeAdDefaultView
import com.jalsalin.fuseappsdk.ads.native_.NativeAdLargeBannerView
import com.jalsalin.fuseappsdk.ads.native_.NativeAdMRECView
import com.jalsalin.fuseappsdk.ads.native_.NativeAdVideoView
import com.jalsalin.fuseappsdk.ads.native_.NativeTemplateStyle
import com.jalsalin.fuseappsdk.models.maxSize
import com.jalsalin.fuseappsdk.models.toAdSize
import com.jalsalin.fuseappsdk.utils.createRequest
import com.jalsalin.fuseappsdk.utils.dump
import com.jalsalin.fuseappsdk.utils.loadAmazonRequest
import com.jalsalin.fuseappsdk.utils.loadPrebidRequest
import com.jalsalin.fuseappsdk.utils.newBuilder
import com.jalsalin.fuseappsdk.utils.removeSelf
import com.jalsalin.fuseappsdk.utils.toException
import com.jalsalin.fuseappsdk.utils.FuseLoggingUtil
import com.jalsalin.mobile.shared.config.models.FuseSize
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.FuseAdViewIdGenerator
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewDimension
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInspector
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstance
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.platform.GamRequestParams
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.prebid.mobile.BannerAdUnit
import org.prebid.mobile.addendum.AdViewUtils
import org.prebid.mobile.addendum.PbFindSizeError

@StabilityInferred(parameters = 0)
internal class AndroidFuseAdViewInstance(
    private val context: Context,
    zone: FuseZone,
    requestParams: GamRequestParams,
    idGenerator: FuseAdViewIdGenerator = FuseAdViewIdGenerator.getInstance(),
    dispatchers: CoroutineDispatchers = DefaultCoroutineDispatchers(),
    private val nativeAdHandlers: List<(Context, String, NativeAd) -> View?>? = null,
    private val customNativeAdHandlers: List<(Context, String, NativeCustomFormatAd) -> View?>? = null
) : FuseAdViewInstance<GamAdView>(
    zone,
    requestParams,
    idGenerator,
    dispatchers
) {

    /**
     * For banners this is set before loading by applyBannerRequestParams; for native zones it is
     * only set by the loader callbacks once an ad arrives.
     */
    override var ad: GamAdView? = null

    private var amazonLoader: DTBAdLoader? = null
    private var prebidAdUnit: BannerAdUnit? = null
    /**
     * Set only on the native path; while it is non-null, loadGamRequest uses it instead of
     * ad.load.
     */
    private var adLoader: AdLoader? = null
    private var nativeAd: NativeAd? = null
    private var nativeCustomAd: NativeCustomFormatAd? = null
    private var nativeView: NativeAdDefaultView? = null
    private var nativeCustomView: CustomNativeAdDefaultView? = null

    /**
     * Shared by the banner view and the native loader, so every click, close, impression and
     * failure goes through the same events.
     */
    private val adListener = object : AdListener() {

        override fun onAdClicked() = emitEvent { FuseEvent.AdClicked(it) }

        override fun onAdClosed() = emitEvent { FuseEvent.AdClosed(it) }

        override fun onAdFailedToLoad(error: LoadAdError) = processAdLoadError(error.toException())

        override fun onAdImpression() = emitEvent { FuseEvent.AdImpression(it) }

        override fun onAdLoaded() {
            // A load callback that arrives while no view has been assigned yet is ignored rather
            // than reported as a success.
            if (ad != null) processAdLoaded()
        }

        override fun onAdOpened() = emitEvent { FuseEvent.AdOpened(it) }
    }

    private val appEventListener = AppEventListener { name, info ->
        emitEvent { FuseEvent.AppEvent(it, name, info) }
    }

    private val paidEventListener = OnPaidEventListener { event ->
        emitEvent {
            FuseEvent.PaidEvent(
                it,
                event.valueMicros,
                event.currencyCode,
                event.precisionType
            )
        }
    }

    /**
     * Each handler is tried in order and the first non-null view wins; only when all return null
     * is a default template built. Errors are logged and recorded but never rethrown, so a failing
     * handler leaves ad unchanged instead of crashing the SDK callback.
     */
    @Suppress("TooGenericExceptionCaught")
    private val nativeAdListener = OnNativeAdLoadedListener { nativeAd ->
        try {
            emitLogEvent { "Native ad was loaded: $nativeAd" }
            emitLogEvent { "Native ad was loaded: $nativeAd" }
            this.nativeAd = nativeAd

            val nativeView = nativeAdHandlers?.firstNotNullOfOrNull { it.invoke(context, code, nativeAd) }
                ?: makeNativeView(nativeAd).also {
                    it.setStyles(
                        NativeTemplateStyle.Builder()
                            .build()
                    )

                    it.setNativeAd(nativeAd)
                    // Only the default view is kept here, so destroy tears down views this class
                    // built and leaves handler-supplied views alone.
                    this.nativeView = it
                }

            ad = GamAdView(context, nativeView, eventProducer)
        } catch (t: Throwable) {
            FuseLoggingUtil.e("Error in OnNativeAdLoadedListener: ${t.localizedMessage}", t)
            FuseSDK.telemetry?.recordException(t)
        }
    }

    /**
     * Same flow as the native listener, for the zone's custom format; the default view gets no
     * styles.
     */
    @Suppress("TooGenericExceptionCaught")
    private val customNativeAdListener = OnCustomFormatAdLoadedListener { nativeAd ->
        try {
            emitLogEvent { "Custom native ad was loaded: $nativeAd" }
            this.nativeCustomAd = nativeAd

            val nativeView =
                customNativeAdHandlers?.firstNotNullOfOrNull { it.invoke(context, code, nativeAd) }
                    ?: CustomNativeAdDefaultView(context).also {
                        it.setNativeAd(nativeAd)
                        nativeCustomView = it
                    }

            ad = GamAdView(context, nativeView, eventProducer)
        } catch (t: Throwable) {
            FuseLoggingUtil.e("Error in OnCustomFormatAdLoadedListener: ${t.localizedMessage}", t)
            FuseSDK.telemetry?.recordException(t)
        }
    }

    /**
     * Runs when the native loader returns a banner instead; this path is registered only when at
     * least one valid size exists. The resize runs after processAdLoaded because it reads the
     * loaded ad's size.
     */
    @Suppress("TooGenericExceptionCaught")
    private val adManagerAdListener = OnAdManagerAdViewLoadedListener { adView ->
        try {
            emitLogEvent { "AdManager banner was loaded: $adView" }
            adView.setAppEventListener(appEventListener)
            adView.setOnPaidEventListener(paidEventListener)

            ad = GamBannerAdView(context, adView, eventProducer)
            processAdLoaded()
            resizeAdIfNeeded()
        } catch (t: Throwable) {
            FuseLoggingUtil.e("Error in OnAdManagerAdViewLoadedListener: ${t.localizedMessage}", t)
            FuseSDK.telemetry?.recordException(t)
        }
    }

    /**
     * Starts unrestricted, so resizeAdIfNeeded does nothing until setViewWidth supplies a fixed
     * width.
     */
    private var maxWidth: FuseAdViewDimension = FuseAdViewDimension.Unrestricted

    init {
        doInit()
    }

    /* Handling banners */

    private fun applyBannerRequestParams() {
        val adUnitId = requestParams.realAdUnitId
        // Invalid sizes are dropped; if none remain, ad stays null and a later load has no view to
        // call.
        val adSizes =
            requestParams.adSizes
                .filter { it.isValid }
                .takeIf { it.isNotEmpty() } ?: run {
                emitLogEvent(FuseLogLevel.WARNING) { "No ad sizes provided for [$code]." }
                return
            }

        val adView = AdManagerAdView(context)
        adView.adUnitId = adUnitId
        // Every remaining size is offered, so the ad server may fill any of them.
        adView.setAdSizes(*adSizes.map { it.toAdSize() }.toTypedArray())
        adView.adListener = adListener
        adView.appEventListener = appEventListener
        adView.onPaidEventListener = paidEventListener
        ad = GamBannerAdView(context, adView, eventProducer)
    }

    /* Handling Native */

    private fun applyNativeRequestParams() {
        val adUnitId = requestParams.realAdUnitId
        // The builder is held in a var because each optional format below returns a new builder to
        // continue from.
        var adLoader = AdLoader.Builder(context, adUnitId)
            .forNativeAd(nativeAdListener)

        val customNativeAdFormatId = zone.customNativeAdFormatId
        if (customNativeAdFormatId != null) {
            adLoader = adLoader.forCustomFormatAd(customNativeAdFormatId, customNativeAdListener, null)
        }

        // Null when no valid size exists; then no banner format is registered and only native ads
        // can come back.
        val adSizes = requestParams.adSizes
            .filter { it.isValid }
            .takeIf { it.isNotEmpty() }
            ?.map { it.toAdSize() }

        if (adSizes != null) {
            adLoader = adLoader.forAdManagerAdView(adManagerAdListener, *adSizes.toTypedArray())
        }

        // Storing the built loader is what switches loadGamRequest to the native path.
        this.adLoader = adLoader
            .withAdListener(adListener)
            .withAdManagerAdViewOptions(AdManagerAdViewOptions.Builder().build())
            .build()
    }

    /* Common */

    // True when a requested size is configured as full width and the loaded ad's height matches one of those sizes.
    private fun isFullWidthBannerSize(): Boolean {
        val fullWidthBannerSizes = zone.fullWidthBannerSizes ?: return false
        if (!requestParams.adSizes.any { fullWidthBannerSizes.contains(FuseSize.Fixed(it.width, it.height)) }) {
            return false
        }
        val adSize = ad?.adSize ?: return false

        // Example: configured Fixed(320, 50), requested 320x50, loaded height 50 gives true; a
        // loaded height of 90 gives false.
        return fullWidthBannerSizes.any {
            it is FuseSize.Fixed && it.height == adSize.height.toUInt() && it.width > 0u
        }
    }

    private fun loadGamRequest(request: AdManagerAdRequest) {
        // requestAd runs on ioScope, so loading is moved to mainScope, since the ad SDK loads
        // views on the main thread.
        mainScope.launch {
            emitEvent { FuseEvent.RequestLoading(it, "GAM", request.dump()) }

            // For banners adLoader is null and the view loads itself; if both are null, nothing is
            // loaded.
            adLoader?.loadAd(request) ?: ad?.load(request)
        }
    }

    /**
     * A video template needs video content and either no requested sizes or a tallest size of at
     * least 120. Otherwise the largest template whose threshold some requested size meets is used:
     * 320x50 plus 300x250 gives MREC, 320x100 alone gives large banner, and a height of 40 gives
     * the default view.
     */
    private fun makeNativeView(nativeAd: NativeAd): NativeAdDefaultView = if (nativeAd.mediaContent?.hasVideoContent() == true &&
        (requestParams.adSizes.isEmpty() || requestParams.adSizes.maxSize().height >= 120u)
    ) {
        NativeAdVideoView(context)
    } else if (requestParams.adSizes.any { it.height >= MREC_SIZE_HEIGHT }) {
        NativeAdMRECView(context)
    } else if (requestParams.adSizes.any { it.height >= LARGE_BANNER_SIZE_HEIGHT }) {
        NativeAdLargeBannerView(context)
    } else if (requestParams.adSizes.any { it.height >= BANNER_SIZE_HEIGHT }) {
        NativeAdBannerView(context)
    } else {
        NativeAdDefaultView(context)
    }

    private fun resizeAdIfNeeded() {
        if (!isFullWidthBannerSize()) return

        val ad = ad ?: return
        val fixed = maxWidth as? FuseAdViewDimension.Fixed ?: return
        // Width comes from the fixed container width and height from the loaded size, or the view
        // height if there is none. Example: width 412 with a 320x50 ad gives AdSize(412, 50).
        val size = AdSize(fixed.value.toInt(), ad.adSize?.height ?: ad.height)

        emitLogEvent { "Will resize to [$size]" }
        ad.updateSize(size)
    }

    /**
     * Runs only when a Prebid unit exists and a view is loaded; the Prebid helper looks for the
     * creative's size inside the rendered view, and a failure is only logged.
     */
    override fun applyPrebidSize() {
        if (prebidAdUnit == null) return
        val ad = ad ?: return

        AdViewUtils.findPrebidCreativeSize(
            ad,
            object : AdViewUtils.PbFindSizeListener {
                override fun success(width: Int, height: Int) {
                    emitLogEvent { "Applying Prebid ad size [$width, $height]" }
                    ad.updateSize(AdSize(width, height))
                }

                override fun failure(error: PbFindSizeError) {
                    emitLogEvent { "Prebid ad size not found for [$code]: $error" }
                }
            }
        )
    }

    override fun applyRequestParams() {
        if (zone.isNative) {
            applyNativeRequestParams()
        } else {
            applyBannerRequestParams()
        }
    }

    /**
     * Only sizes with an Amazon slot UUID count; with none, amazonLoader stays null and requestAd
     * skips Amazon.
     */
    override fun createAmazonAdUnit() {
        val adSizes =
            requestParams.adSizes
                .filter { it.amazonSlotUuid != null }
                .takeIf { it.isNotEmpty() } ?: return
        val adInfo = DTBAdNetworkInfo(DTBAdNetwork.GOOGLE_AD_MANAGER)
        amazonLoader = DTBAdRequest(adInfo).apply {
            setSizes(*adSizes.map { DTBAdSize(it.width.toInt(), it.height.toInt(), it.amazonSlotUuid) }.toTypedArray())
        }
    }

    /**
     * Only the first size with a Prebid config ID is used; any later ones are ignored.
     */
    override fun createPrebidAdUnit() {
        val size = requestParams.adSizes.firstOrNull { it.prebidConfigId != null } ?: return
        prebidAdUnit = BannerAdUnit(
            size.prebidConfigId,
            size.width.toInt(),
            size.height.toInt()
        )
    }

    /**
     * The base class is torn down first, then the view, the bidders, the default native views and
     * finally the native ad objects.
     */
    override fun destroy() {
        super.destroy()
        ad?.destroy()
        ad?.removeSelf()
        ad = null
        adLoader = null
        prebidAdUnit?.destroy()
        prebidAdUnit = null
        amazonLoader?.stop()
        amazonLoader = null
        nativeView?.apply {
            destroyNativeAd()
            removeSelf()
        }
        nativeView = null
        nativeCustomView?.apply {
            destroyNativeAd()
            removeSelf()
        }
        nativeCustomView = null
        nativeAd?.destroy()
        nativeAd = null
        nativeCustomAd?.destroy()
        nativeCustomAd = null
    }

    /**
     * The larger of the loaded height and the tallest requested height. Example: loaded 250 with
     * requested maximum 90 gives 250; with no ad loaded, the requested maximum is used.
     */
    override fun getAdViewHeight(): UInt =
        listOfNotNull(
            ad?.adSize?.height?.toUInt(),
            requestParams.adSizes.maxSize().height
        ).max()

    /**
     * Manual impressions apply only to native zones with a custom format; recordManualImpression
     * does nothing until a custom ad has loaded.
     */
    override fun needsManualImpressionRecording(): Boolean = zone.isNative && zone.customNativeAdFormatId != null

    override fun provideInfo(): List<FuseAdViewInspector.InfoProvider.Section> {
        val base = super.provideInfo()
        val inner = ad?.provideInfo() ?: emptyList()

        return base + inner
    }

    override fun recordManualImpression() {
        nativeCustomAd?.recordImpression()
    }

    override fun requestAd() {
        ioScope.launch {
            // When a Prebid unit exists, its result replaces the base request. Each async call is
            // awaited at once, so Prebid finishes before Amazon starts.
            val request = zone.createRequest(requestParams.params).let { adRequest ->
                prebidAdUnit?.let {
                    val prebidRequest = async { it.loadPrebidRequest(adRequest, eventProducer) }
                    prebidRequest.await()
                } ?: adRequest
            }

            val amazonResponse = amazonLoader?.let {
                val amazonRequest = async { it.loadAmazonRequest(eventProducer) }
                amazonRequest.await()
            }

            // Amazon targeting is written into a rebuilt copy of the request; with no Amazon
            // response, the request is used unchanged.
            val finalRequest = amazonResponse?.let { response ->
                val newRequest = request.newBuilder()
                DTBAdUtil.INSTANCE.loadDTBParams(newRequest, response)
                newRequest.build()
            } ?: request

            loadGamRequest(finalRequest)
        }
    }

    override fun setViewWidth(width: FuseAdViewDimension) {
        maxWidth = width
        // Resizing here as well covers an ad that loaded before the width was known.
        resizeAdIfNeeded()
    }

    /**
     * Height thresholds that makeNativeView checks from largest to smallest.
     */
    private companion object {
        const val BANNER_SIZE_HEIGHT = 50u
        const val LARGE_BANNER_SIZE_HEIGHT = 100u
        const val MREC_SIZE_HEIGHT = 250u
    }
}
