/*
 * Wraps a Google Mobile Ads rewarded ad for the shared full-screen ad base class and supplies its
 * loader. Loader.doLoad builds a load callback and starts RewardedAd.load. Success wraps the ad
 * with the current time and the loader's weak event producer and passes it to onLoadComplete;
 * failure passes the LoadAdError to onLoadFailed. Showing the ad also registers a reward listener
 * that turns each earned reward into a FuseEvent.Reward through emitEvent. Listener setters
 * forward to the SDK ad, and destroy clears them after the base cleanup.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.jalsalin.fuseappsdk.utils.provideInfo
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInspector
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import java.lang.ref.WeakReference
import java.util.Date

class GamRewardedAd(
    val ad: RewardedAd,
    loadTime: Long,
    weakEventProducer: WeakReference<FuseEventProducer>
) : GamFullScreenAd<RewardedAd>(loadTime, weakEventProducer) {

    /**
     * Base cleanup runs before the SDK listeners are nulled, so the ad drops its references to the
     * callbacks set on this wrapper.
     */
    override fun destroy() {
        super.destroy()
        ad.onPaidEventListener = null
        ad.fullScreenContentCallback = null
    }

    override fun provideInfo(): List<FuseAdViewInspector.InfoProvider.Section> = listOf(ad.responseInfo.provideInfo())

    override fun show(activity: Activity) {
        // The reward listener fires when the user earns the reward. Each call emits one Reward
        // event, passing the reward type unchanged and widening the integer amount to Double, so
        // an amount of 10 becomes 10.0.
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
    ) : FuseFullScreenAdLoader<RewardedAd>(context = context, adUnitId = adUnitId, eventProducer = eventProducer) {

        override fun doLoad(context: Context, adUnitId: String, request: AdManagerAdRequest) {
            val callback = object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    onLoadFailed(error)
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    // loadTime is the epoch-millisecond time when this callback runs, and the
                    // wrapper shares the loader's weakEventProducer rather than holding a strong
                    // reference.
                    onLoadComplete(GamRewardedAd(ad, Date().time, weakEventProducer))
                }
            }
            RewardedAd.load(context, adUnitId, request, callback)
        }
    }
}
