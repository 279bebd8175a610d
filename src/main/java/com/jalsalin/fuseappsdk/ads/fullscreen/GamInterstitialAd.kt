/*
 * Wraps a Google Mobile Ads Ad Manager interstitial so the shared full-screen ad base class can
 * drive it, and supplies the loader that produces it. Loader.doLoad starts the SDK load. On
 * success it builds a wrapper stamped with the current time and the loader's weak event producer,
 * and hands it to onLoadComplete. On failure the error goes to onLoadFailed. The wrapper forwards
 * show and listener registration straight to the SDK ad, and destroy detaches those listeners
 * after the base cleanup.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.jalsalin.fuseappsdk.utils.provideInfo
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInspector
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import java.lang.ref.WeakReference
import java.util.Date

class GamInterstitialAd(
    val ad: AdManagerInterstitialAd,
    loadTime: Long,
    weakEventProducer: WeakReference<FuseEventProducer>
) : GamFullScreenAd<AdManagerInterstitialAd>(loadTime, weakEventProducer) {

    /**
     * Runs the base cleanup first, then nulls both SDK listeners so the ad stops referencing the
     * callbacks installed through setFullScreenCallback and setOnPaidEventListener.
     */
    override fun destroy() {
        super.destroy()
        ad.onPaidEventListener = null
        ad.fullScreenContentCallback = null
    }

    /**
     * Always returns exactly one section, built from the SDK ad's response info.
     */
    override fun provideInfo(): List<FuseAdViewInspector.InfoProvider.Section> = listOf(ad.responseInfo.provideInfo())

    override fun show(activity: Activity) {
        ad.show(activity)
    }

    override fun setFullScreenCallback(callback: FullScreenContentCallback) {
        ad.fullScreenContentCallback = callback
    }

    override fun setOnPaidEventListener(listener: OnPaidEventListener) {
        ad.onPaidEventListener = listener
    }

    class Loader(
        context: Context,
        adUnitId: String,
        eventProducer: FuseEventProducer
    ) : FuseFullScreenAdLoader<AdManagerInterstitialAd>(
            context = context,
            adUnitId = adUnitId,
            eventProducer = eventProducer
        ) {

        override fun doLoad(context: Context, adUnitId: String, request: AdManagerAdRequest) {
            AdManagerInterstitialAd.load(context, adUnitId, request, object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    onLoadFailed(error)
                }

                override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                    // loadTime is Date().time, the milliseconds since the epoch at the moment this
                    // success callback runs, not the moment the request was sent.
                    onLoadComplete(GamInterstitialAd(ad, Date().time, weakEventProducer))
                }
            })
        }
    }
}
