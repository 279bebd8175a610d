/*
 * Loads Google search ads into a single container view and reports the outcome as an
 * AdvertisingProductShowResponse. show gets a primary request and an optional fallback from the
 * factory on the computation scheduler. It then switches to the main thread, where requestAd
 * builds a SearchAdView and bridges its listener callbacks into a Single. If a shopping request
 * returns no fill or fails, loadAd retries with the fallback request. show reports every error it
 * sees to the tracker and resolves it as an error response. The loaded and requested flags are
 * shared across calls so that display and request events are tracked once.
 */
package com.renvivan.adplacementmanager.infrastructure.google.product

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.search.SearchAdView
import com.renvivan.adplacementmanager.R
import com.renvivan.adplacementmanager.client.ProductionMode
import com.renvivan.adplacementmanager.domain.AdvertisingProductShowResponse
import com.renvivan.adplacementmanager.domain.Site
import com.renvivan.adplacementmanager.domain.adsense.AdSense
import com.renvivan.adplacementmanager.domain.adsense.AdSenseConfiguration
import com.renvivan.adplacementmanager.domain.segmentation.Segmentation
import com.renvivan.adplacementmanager.domain.shared.SingleReference
import com.renvivan.adplacementmanager.infrastructure.mushroom.GoogleAdSenseProductTracker
import com.renvivan.adplacementmanager.infrastructure.mushroom.MushroomTrackerProvider

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.schedulers.Schedulers

internal class GoogleAdSense(
    private val context: Context,
    private val productionMode: ProductionMode,
    private val site: Site,
    private val adSenseRequestFactory: AdSenseRequestFactory?,
    private val mushroomTrackerProvider: MushroomTrackerProvider
) : AdSense {

    /**
     * Inflated once at construction and handed out by view(); each requestAd replaces its only
     * child rather than creating a new container.
     */
    private val adSenseContainerView: ViewGroup

    /**
     * Reset by every requestAd, so adDisplay is reported once per SearchAdView even if onAdLoaded
     * fires again.
     */
    private var loaded = false

    /**
     * Reset only at the start of show, so a fallback load inside the same show does not report a
     * second adRequest.
     */
    private var requested = false

    init {
        adSenseContainerView =
            LayoutInflater.from(context).inflate(R.layout.adsense_container, null) as ViewGroup
    }

    override fun show(
        configuration: AdSenseConfiguration,
        segmentation: Segmentation
    ): Single<AdvertisingProductShowResponse> {
        // Without a factory, show resolves immediately to an error response and touches no view.
        if (adSenseRequestFactory == null) return Single.just(
            AdvertisingProductShowResponse().error(
                UnsupportedOperationException("AdSense is not available for this account")
            )
        )
        // A tracker is created for each show call and shared through this reference by every
        // callback in the chain.
        val adSenseProductTracker = SingleReference<GoogleAdSenseProductTracker>().apply {
            set(mushroomTrackerProvider.googleAdSenseProductTracker("adsense", "GoogleAdSense"))
        }

        // Any mode other than PRODUCTION marks the requests as test ads.
        val isAdTest = productionMode != ProductionMode.PRODUCTION
        requested = false
        // observeOn must come before flatMap because loadPrimaryRequests creates and mutates
        // views, which Android allows only on the main thread. The final onErrorResumeNext means
        // the returned Single never errors; failures surface only inside the response.
        return adSenseRequestFactory.create(
            segmentation, configuration.adType, configuration.numberOfAds,
            isAdTest, configuration.id, site
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { loadPrimaryRequests(configuration, adSenseProductTracker, it) }
            .doOnSuccess { logSuccess(it) }
            .doOnError { logShowError(adSenseProductTracker, configuration, segmentation, it) }
            .onErrorResumeNext { errorResponse(it) }
    }

    override fun view(): View {
        return adSenseContainerView
    }

    private fun loadAd(
        configuration: AdSenseConfiguration,
        request: AdSenseRequest,
        fallbackRequest: AdSenseRequest? = null,
        adSenseProductTracker: SingleReference<GoogleAdSenseProductTracker>,
    ): Single<AdvertisingProductShowResponse> {
        // This early error is returned before the onErrorResumeNext below, so this request's own
        // fallback is not tried for an empty query.
        if (request.query.isEmpty()) return Single.error(GoogleAdSenseRequestException("Query Request is empty"))
        // No fill succeeds with a no-ad response and is handled by the flatMap. Other load errors
        // arrive as errors and are handled by onErrorResumeNext.
        return Single.create<AdvertisingProductShowResponse> { requestAd(request, adSenseProductTracker, it) }
            .flatMap { loadFallbackIfNoAd(request, fallbackRequest, configuration, adSenseProductTracker, it) }
            .onErrorResumeNext { loadFallbackOnError(request, fallbackRequest, adSenseProductTracker, configuration, it) }
    }

    private fun loadPrimaryRequests(
        configuration: AdSenseConfiguration,
        adSenseProductTracker: SingleReference<GoogleAdSenseProductTracker>,
        adSensePrimaryAndFallbackRequests: AdSensePrimaryAndFallbackRequests
    ) = loadAd(configuration, adSensePrimaryAndFallbackRequests.primaryRequest, adSensePrimaryAndFallbackRequests.fallbackRequest, adSenseProductTracker)

    private fun logSuccess(it: AdvertisingProductShowResponse) {
        Log.d("GoogleAdSense", "Success: $it")
    }

    private fun loadFallbackOnError(
        request: AdSenseRequest,
        fallbackRequest: AdSenseRequest?,
        adSenseProductTracker: SingleReference<GoogleAdSenseProductTracker>,
        configuration: AdSenseConfiguration,
        throwable: Throwable
    ): SingleSource<AdvertisingProductShowResponse>? {
        // On a shopping error, the fallback search request is loaded without a fallback of its
        // own.
        return if (request.isForShopping) {
            fallbackRequest?.let { loadAd(configuration, it, adSenseProductTracker = adSenseProductTracker) }
        } else {
            // Non-shopping errors are tracked here and turned into an error response, so show's
            // doOnError does not see them.
            adSenseProductTracker.get()?.adError(throwable)
            Single.just(AdvertisingProductShowResponse().error(throwable))
        }
    }

    private fun loadFallbackIfNoAd(
        request: AdSenseRequest,
        fallbackRequest: AdSenseRequest?,
        configuration: AdSenseConfiguration,
        adSenseProductTracker: SingleReference<GoogleAdSenseProductTracker>,
        response: AdvertisingProductShowResponse
    ): SingleSource<AdvertisingProductShowResponse>? {
        // Example: a shopping request gets no fill, its response reports no ad, and the fallback
        // search request is loaded; search results pass through unchanged.
        return if (request.isForShopping && !response.hasAd()) {
            fallbackRequest?.let { loadAd(configuration, it, adSenseProductTracker = adSenseProductTracker) }
        } else {
            Single.just(response)
        }
    }

    private fun requestAd(
        request: AdSenseRequest,
        adSenseProductTracker: SingleReference<GoogleAdSenseProductTracker>,
        emitter: SingleEmitter<AdvertisingProductShowResponse>
    ) {
        // Clearing the container first ensures it only ever shows the SearchAdView of the latest
        // request.
        loaded = false
        adSenseContainerView.removeAllViews()
        val searchAdView = SearchAdView(context)
        adSenseContainerView.addView(searchAdView)
        searchAdView.adUnitId = request.adUnitId
        searchAdView.adSize = AdSize.SEARCH
        searchAdView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.d("GoogleAdSense", "onAdFailedToLoad request($request) error($error)")
                // Once the subscriber has disposed, late callbacks are dropped instead of being
                // pushed into the emitter.
                if (emitter.isDisposed) return
                // No fill is treated as a normal empty result so loadFallbackIfNoAd can try the
                // fallback. Any other code becomes an error for loadFallbackOnError.
                if (error.code == AdRequest.ERROR_CODE_NO_FILL) {
                    adSenseProductTracker.get()?.adNotAvailable()
                    emitter.onSuccess(AdvertisingProductShowResponse().noAd())
                } else {
                    emitter.onError(GoogleAdSenseLoadException(error))
                }
            }

            override fun onAdLoaded() {
                Log.d("GoogleAdSense", "onAdLoaded request($request)")
                // The tracker call is guarded by the flag, but the emitter is still signalled on
                // each callback; an RxJava Single emitter delivers only its first result.
                if (!loaded) {
                    loaded = true
                    adSenseProductTracker.get()?.adDisplay()
                }
                if (emitter.isDisposed) return
                emitter.onSuccess(AdvertisingProductShowResponse().success())
            }
        }
        if (!requested) {
            requested = true
            adSenseProductTracker.get()?.adRequest()
        }
        Log.d("GoogleAdSense", "Requesting $request")
        searchAdView.loadAd(request.toDynamicHeightSearchAdRequest())
    }

    /**
     * The original throwable is discarded; callers always get the same generic request exception.
     */
    private fun errorResponse(it: Throwable) =
        Single.just(
            AdvertisingProductShowResponse().error(
                GoogleAdSenseRequestException("Could not create an AdSense request")
            )
        )

    private fun logShowError(
        adSenseProductTracker: SingleReference<GoogleAdSenseProductTracker>,
        configuration: AdSenseConfiguration,
        segmentation: Segmentation,
        it: Throwable
    ) {
        Log.d("GoogleAdSense", "Error", it)
        // The tracked error carries the configuration and segmentation so a failure can be tied to
        // its inputs.
        adSenseProductTracker.get()?.adError(
            it,
            mapOf(
                "configuration" to configuration,
                "segmentation" to segmentation
            )
        )
    }
}
