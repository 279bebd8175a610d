/*
 * Adapts the GMS AppOpenAd to the shared GamFullScreenAd contract by routing callback setters,
 * show and inspector info to the wrapped ad. The nested Loader starts an AppOpenAd load and turns
 * a success into a GamAppOpenAd stamped with the current time. The base class later uses that time
 * to refuse to show ads that are four hours old or older.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.jalsalin.fuseappsdk.utils.provideInfo
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInspector
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import java.lang.ref.WeakReference
import java.util.Date

internal class GamAppOpenAd(
    val ad: AppOpenAd,
    loadTime: Long,
    weakEventProducer: WeakReference<FuseEventProducer>
) : GamFullScreenAd<AppOpenAd>(loadTime, weakEventProducer) {

    override fun destroy() {
        super.destroy()
        // Clearing these after the base cleanup stops the GMS ad from calling back into this
        // wrapper or its paid listener.
        ad.onPaidEventListener = null
        ad.fullScreenContentCallback = null
    }

    override fun provideInfo(): List<FuseAdViewInspector.InfoProvider.Section> =
        listOf(ad.responseInfo.provideInfo())

    override fun setFullScreenCallback(callback: FullScreenContentCallback) {
        ad.fullScreenContentCallback = callback
    }

    override fun setOnPaidEventListener(listener: OnPaidEventListener) {
        ad.onPaidEventListener = listener
    }

    override fun show(activity: Activity) {
        ad.show(activity)
    }

    class Loader(context: Context, adUnitId: String, eventProducer: FuseEventProducer) :
        FuseFullScreenAdLoader<AppOpenAd>(context, adUnitId, eventProducer) {
        override fun doLoad(context: Context, adUnitId: String, request: AdManagerAdRequest) {
            AppOpenAd.load(
                context,
                adUnitId,
                request,
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // Reports through the base loader so that its busy flag is cleared and the
                        // listener receives the error.
                        onLoadFailed(adError)
                    }

                    override fun onAdLoaded(ad: AppOpenAd) {
                        // Date().time is wall-clock milliseconds, the same clock isExpired
                        // compares against.
                        onLoadComplete(
                            GamAppOpenAd(
                                ad, Date().time, weakEventProducer
                            )
                        )
                    }
                })
        }
    }
}
