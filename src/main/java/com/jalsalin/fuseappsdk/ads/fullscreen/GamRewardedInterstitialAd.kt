/*
 * Wraps a Google Mobile Ads rewarded interstitial for the shared full-screen ad base class and
 * supplies its loader. Loader.doLoad creates a load callback and starts
 * RewardedInterstitialAd.load. A successful load becomes a wrapper stamped with the current time
 * and the loader's weak event producer, handed to onLoadComplete; a failed load goes to
 * onLoadFailed. show registers a reward listener that converts each earned reward into a
 * FuseEvent.Reward via emitEvent. The full-screen and paid-event listeners forward to the SDK ad,
 * and destroy clears them once the base cleanup has run.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.jalsalin.fuseappsdk.utils.provideInfo
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInspector
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import java.lang.ref.WeakReference
import java.util.Date

class GamRewardedInterstitialAd(
    val ad: RewardedInterstitialAd,
    loadTime: Long,
    weakEventProducer: WeakReference<FuseEventProducer>
) : GamFullScreenAd<RewardedInterstitialAd>(loadTime, weakEventProducer) {

    /**
     * Base cleanup runs first; nulling both SDK listeners afterwards means the ad no longer
     * references the callbacks installed on this wrapper.
     */
    override fun destroy() {
        super.destroy()
        ad.onPaidEventListener = null
        ad.fullScreenContentCallback = null
    }

    override fun provideInfo(): List<FuseAdViewInspector.InfoProvider.Section> = listOf(ad.responseInfo.provideInfo())

    override fun show(activity: Activity) {
        // Each reward the SDK reports emits one Reward event with the type unchanged and the
        // integer amount widened to Double, so an amount of 5 becomes 5.0.
        ad.show(activity) { reward ->
            emitEvent {
                FuseEvent.Reward(
                    eventContext = this,
                    type = reward.type,
                    amount = reward.amount.toDouble()
                )
            }
        }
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
    ) : FuseFullScreenAdLoader<RewardedInterstitialAd>(context = context, adUnitId = adUnitId, eventProducer = eventProducer) {

        /**
         * Failure forwards the LoadAdError unchanged to onLoadFailed. Success wraps the ad with
         * Date().time, the epoch milliseconds at callback time, as its loadTime.
         */
        override fun doLoad(context: Context, adUnitId: String, request: AdManagerAdRequest) {
            val callback = object : RewardedInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    onLoadFailed(error)
                }

                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    onLoadComplete(GamRewardedInterstitialAd(ad, Date().time, weakEventProducer))
                }
            }
            RewardedInterstitialAd.load(context, adUnitId, request, callback)
        }
    }
}
