/*
 * Loads and shows a single full-screen Google Ad Manager ad for a zone, with the request
 * optionally enriched by Prebid and Amazon bids. The init block picks one loader by ad type, and
 * that loader's listener stores any loaded ad and reports success or failure to the base class.
 * requestAd builds the base request on the IO scope, waits for Prebid and then Amazon, merges in
 * the Amazon parameters, and passes the final request to loadGamRequest, which starts loading on
 * the main scope. setActivity must be called before display, because showing the ad needs a live
 * activity. destroy releases every ad unit, loader and job, and clears the activity reference.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity
import android.content.Context

import com.amazon.device.ads.DTBAdLoader
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DTBAdUtil
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.jalsalin.fuseappsdk.utils.createRequest
import com.jalsalin.fuseappsdk.utils.dump
import com.jalsalin.fuseappsdk.utils.loadAmazonRequest
import com.jalsalin.fuseappsdk.utils.loadPrebidRequest
import com.jalsalin.fuseappsdk.utils.newBuilder
import com.jalsalin.fuseappsdk.utils.toException
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.FuseAdViewIdGenerator
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInspector
import com.jalsalin.mobile.shared.ui.error.FuseAdViewIllegalStateException
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventContext
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdType
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdViewInstance
import com.jalsalin.mobile.shared.ui.fullscreen.GamFullScreenRequestParams

import java.lang.ref.WeakReference

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.prebid.mobile.InterstitialAdUnit

class AndroidFuseFullScreenAdViewInstance(
    context: Context,
    zone: FuseZone,
    requestParams: GamFullScreenRequestParams,
    idGenerator: FuseAdViewIdGenerator = FuseAdViewIdGenerator.getInstance(),
    dispatchers: CoroutineDispatchers = DefaultCoroutineDispatchers()
) : FuseFullScreenAdViewInstance<GamFullScreenAd<*>>(
    zone,
    requestParams,
    idGenerator,
    dispatchers
) {
    /**
     * Backing field for the ad property, written only through setAd and cleared by destroy;
     * display checks it and does nothing when it is null.
     */
    private var currentAd: GamFullScreenAd<*>? = null
    override val ad: GamFullScreenAd<*>?
        get() = currentAd

    private var amazonLoader: DTBAdLoader? = null
    private var prebidAdUnit: InterstitialAdUnit? = null

    /**
     * Held weakly so this instance does not keep the activity alive; display reads it each time
     * and stops with a warning if the activity has been cleared or was never set.
     */
    private var activity: WeakReference<Activity>? = null
    private var adLoader: FuseFullScreenAdLoader<*>? = null
    private var requestJob: Job? = null

    /**
     * One listener instance is shared by every ad passed to setAd, and it forwards each revenue
     * callback into the event stream as a PaidEvent.
     */
    private val paidEventListener = OnPaidEventListener { onPaidEvent(it) }

    init {
        // Base-class initialisation runs before the loader is built below.
        doInit()

        val adUnitId = requestParams.realAdUnitId

        // The when covers all four ad types, so adLoader is always non-null once construction
        // ends. Each branch differs only in its loader class and typed listener. On success setAd
        // runs before processAdLoaded, so the ad and its paid listener are in place before the
        // base class is told. A LoadAdError is converted with toException before it is reported.
        adLoader = when (requestParams.adType) {
            FuseFullScreenAdType.INTERSTITIAL -> GamInterstitialAd.Loader(
                context,
                adUnitId,
                eventProducer
            ).apply {
                setListener(
                    object : FuseFullScreenAdLoader.Listener<AdManagerInterstitialAd> {
                        override fun onLoadAdComplete(ad: GamFullScreenAd<AdManagerInterstitialAd>) {
                            setAd(ad)
                            processAdLoaded()
                        }

                        override fun onLoadAdError(error: LoadAdError) {
                            processAdLoadError(error.toException())
                        }
                    }
                )
            }
            FuseFullScreenAdType.APP_OPEN -> GamAppOpenAd.Loader(
                context,
                adUnitId,
                eventProducer
            ).apply {
                setListener(
                    object : FuseFullScreenAdLoader.Listener<AppOpenAd> {
                        override fun onLoadAdComplete(ad: GamFullScreenAd<AppOpenAd>) {
                            setAd(ad)
                            processAdLoaded()
                        }

                        override fun onLoadAdError(error: LoadAdError) {
                            processAdLoadError(error.toException())
                        }
                    }
                )
            }
            FuseFullScreenAdType.REWARDED -> GamRewardedAd.Loader(
                context,
                adUnitId,
                eventProducer
            ).apply {
                setListener(
                    object : FuseFullScreenAdLoader.Listener<RewardedAd> {
                        override fun onLoadAdComplete(ad: GamFullScreenAd<RewardedAd>) {
                            setAd(ad)
                            processAdLoaded()
                        }

                        override fun onLoadAdError(error: LoadAdError) {
                            processAdLoadError(error.toException())
                        }
                    }

                )
            }
            FuseFullScreenAdType.REWARDED_INTERSTITIAL -> GamRewardedInterstitialAd.Loader(
                context,
                adUnitId,
                eventProducer
            ).apply {
                setListener(
                    object : FuseFullScreenAdLoader.Listener<RewardedInterstitialAd> {
                        override fun onLoadAdComplete(ad: GamFullScreenAd<RewardedInterstitialAd>) {
                            setAd(ad)
                            processAdLoaded()
                        }

                        override fun onLoadAdError(error: LoadAdError) {
                            processAdLoadError(error.toException())
                        }
                    }
                )
            }
        }
    }

    override fun createAmazonAdUnit() {
        val slotUuid = requestParams.amazonSlotUuid
        // A null or empty slot UUID leaves amazonLoader null, so requestAd skips the Amazon step
        // and uses the Prebid or plain request unchanged.
        if (slotUuid.isNullOrEmpty()) {
            return
        }

        // The Amazon request is tagged for Google Ad Manager, so its response can later be written
        // into the GAM request builder.
        val adNetworkInfo = DTBAdNetworkInfo(DTBAdNetwork.GOOGLE_AD_MANAGER)
        val adRequest = DTBAdRequest(adNetworkInfo)
        adRequest.setSizes(DTBAdSize.DTBInterstitialAdSize(slotUuid))

        amazonLoader = adRequest
    }

    override fun createPrebidAdUnit() {
        // The Prebid unit is created only when a config id is present, and inside run, this refers
        // to that id string.
        requestParams.prebidConfigId?.run { prebidAdUnit = InterstitialAdUnit(this) }
    }

    override fun destroy() {
        // Each resource is released first and then nulled, so a second destroy call finds nothing
        // left to release.
        ad?.destroy()
        currentAd = null

        prebidAdUnit?.destroy()
        prebidAdUnit = null

        amazonLoader?.stop()
        amazonLoader = null

        adLoader?.destroy()
        adLoader = null
        // Cancelling the stored job stops the main-scope load coroutine if it has not finished
        // yet.
        requestJob?.cancel()
        requestJob = null

        activity = null
        super.destroy()
    }

    override fun display() {
        // Both checks below only log a warning and return, so calling display before setActivity
        // or before an ad has loaded has no effect.
        val activityRef = activity?.get()
        if (activityRef == null) {
            emitLogEvent(FuseLogLevel.WARNING) {
                "Requested to display full screen ad, but activity is not present"
            }
            return
        }

        if (ad == null) {
            emitLogEvent(FuseLogLevel.WARNING) {
                "Requested to display full screen ad, but ad object is not present"
            }
            return
        }

        // The lambda passes the ad's dismissal back to the base class through onAdDismissed.
        ad?.showAd(activityRef) { onAdDismissed() }
    }

    override fun provideInfo(): List<FuseAdViewInspector.InfoProvider.Section> {
        val result = super.provideInfo()

        // If there is no ad, or the ad supplies no info, only the base sections are returned;
        // otherwise the ad's sections are appended after them.
        return ad?.provideInfo()?.let { result + it } ?: result
    }

    override fun requestAd() {
        ioScope.launch {
            val adRequest = zone.createRequest(requestParams.params)

            // Falls back to the plain GAM request when Prebid yields nothing
            val request = prebidAdUnit?.let { unit ->
                val prebidRequest = async { unit.loadPrebidRequest(adRequest, eventProducer) }
                // Because await follows async at once, the Prebid step finishes before the Amazon
                // step starts, so the two run one after the other.
                prebidRequest.await()
            } ?: adRequest

            // This is null when there is no Amazon loader or the Amazon call yields nothing, and
            // in either case the request from the Prebid step is used as is.
            val amazonResponse = amazonLoader?.let { loader ->
                val amazonRequest = async { loader.loadAmazonRequest(eventProducer) }
                amazonRequest.await()
            }

            val gamRequest = amazonResponse?.let { dtbAdResponse ->
                val builder = request.newBuilder()
                // The Amazon bid parameters are added to a builder derived from the chosen
                // request, whether Prebid or plain, so the final request carries both.
                DTBAdUtil.INSTANCE.loadDTBParams(builder, dtbAdResponse)
                builder.build()
            } ?: request

            loadGamRequest(gamRequest)
        }
    }

    private fun loadGamRequest(adRequest: AdManagerAdRequest) {
        // The field is copied to a local so the launched coroutine keeps a non-null loader; the
        // field becomes null only after destroy, and that case is reported as a load error with
        // nothing launched.
        val currentAdLoader = adLoader
        if (currentAdLoader == null) {
            processAdLoadError(
                FuseAdViewIllegalStateException(
                    "Unsupported full screen type [${requestParams.adType}]"
                )
            )
            return
        }

        // A RequestLoading event with a dump of the request, labelled "GAM", is emitted before
        // load is called, and the job is kept so destroy can cancel it.
        requestJob = mainScope.launch {
            emitEvent { FuseEvent.RequestLoading(it, "GAM", adRequest.dump()) }

            currentAdLoader.load(adRequest)
        }
    }

    fun setActivity(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    /**
     * The stored ad is replaced and the shared paid listener is attached, so revenue events from
     * whichever ad is current reach onPaidEvent.
     */
    fun setAd(ad: GamFullScreenAd<*>?) {
        this.currentAd = ad
        ad?.setOnPaidEventListener(paidEventListener)
    }

    private fun onPaidEvent(adValue: AdValue) {
        emitEvent { adValue.toPaidEvent(it) }
    }

    /**
     * valueMicros is the revenue in millionths of the currency unit; for example, 2500 with
     * currency code USD means 0.0025 USD.
     */
    private fun AdValue.toPaidEvent(context: FuseEventContext) = FuseEvent.PaidEvent(
        context,
        valueMicros,
        currencyCode,
        precisionType
    )
}
