/*
 * Holds the shared show logic and event reporting for a loaded full-screen GAM ad, while
 * subclasses supply the SDK-specific calls. showAd refuses expired ads, ignores double shows,
 * registers itself as the FullScreenContentCallback and then shows the ad. A dismiss or
 * failed-to-show callback ends the show and runs the caller's onComplete. Every callback becomes
 * an event sent to the weakly held producer, so events are dropped once the producer has been
 * collected.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.jalsalin.fuseappsdk.utils.toException
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInspector
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventContext
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import java.lang.ref.WeakReference
import java.util.Date

abstract class GamFullScreenAd<T : Any>(
    private val loadTime: Long,
    private var weakEventProducer: WeakReference<FuseEventProducer>
) : FullScreenContentCallback(),
    FuseAdViewInspector.InfoProvider {
    private var isShowing = false
    private var onComplete: (() -> Unit)? = null

    private fun complete() {
        isShowing = false
        onComplete?.invoke()
    }

    /**
     * Example: with the default of 4 hours the limit is 4*60*60*1000 = 14,400,000 ms. An ad loaded
     * at time t is therefore expired from t+14,400,000 onward, with the boundary included.
     */
    private fun isExpired(numHours: Long = 4L): Boolean {
        val now = Date().time
        return now - loadTime >= (numHours * 60 * 60 * 1000)
    }

    fun emitEvent(eventBuilder: FuseEventContext.() -> FuseEvent) {
        weakEventProducer.get()?.emitEvent(eventBuilder)
    }

    fun emitLogEvent(logLevel: FuseLogLevel = FuseLogLevel.DEBUG, msgBuilder: () -> String) {
        weakEventProducer.get()?.emitLogEvent(logLevel, msgBuilder)
    }

    // contract:

    abstract fun setFullScreenCallback(callback: FullScreenContentCallback)

    abstract fun setOnPaidEventListener(listener: OnPaidEventListener)

    abstract fun show(activity: Activity)

    /**
     * This only drops the completion callback and leaves isShowing unchanged. GamAppOpenAd calls
     * it before clearing its own SDK listeners.
     */
    open fun destroy() {
        emitLogEvent { destroyLogMessage() }
        onComplete = null
    }

    // FullScreenContentCallback:

    override fun onAdClicked() {
        emitEvent { createAdClickedEvent() }
    }

    override fun onAdDismissedFullScreenContent() {
        emitEvent { createAdClosedEvent() }
        complete()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        emitEvent { createFailedToShowEvent(adError) }
        complete()
    }

    override fun onAdImpression() {
        emitEvent { createAdImpressionEvent() }
    }

    override fun onAdShowedFullScreenContent() {
        emitEvent { createAdOpenedEvent() }
    }

    fun showAd(@Suppress("SameParameterValue") activity: Activity, onComplete: () -> Unit): Boolean {
        // Returns true without showing again, so the caller treats the request as handled. The
        // onComplete passed with this second call is not stored; only the first one runs.
        if (isShowing) {
            emitLogEvent { alreadyShowingMessage() }
            return true
        }

        // False tells the caller that the ad cannot be shown. Nothing is registered or shown in
        // this case.
        if (isExpired()) {
            emitLogEvent { expiredMessage() }
            return false
        }

        isShowing = true
        this.onComplete = onComplete
        // The callback is set just before showing, so it is already in place for the opened,
        // impression and dismiss events of this show.
        setFullScreenCallback(this)
        show(activity)
        return true
    }

    companion object {
        private fun destroyLogMessage(
        ) = "Destroying fullscreen view instance"

        private fun alreadyShowingMessage(
        ) = "The ad is already showing, skipping show request again"

        private fun expiredMessage(
        ) = "The ad has expired"

        private fun FuseEventContext.createAdClickedEvent(
        ) = FuseEvent.AdClicked(this)

        private fun FuseEventContext.createAdClosedEvent(
        ) = FuseEvent.AdClosed(this)

        private fun FuseEventContext.createFailedToShowEvent(
            e: AdError,
        ) = FuseEvent.Error(this, e.toException())

        private fun FuseEventContext.createAdImpressionEvent(
        ) = FuseEvent.AdImpression(this)

        private fun FuseEventContext.createAdOpenedEvent(
        ) = FuseEvent.AdOpened(this)
    }
}
