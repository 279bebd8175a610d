/*
 * Wraps loading for one ad unit so that only one request is in flight at a time. load forwards to
 * the subclass's doLoad, which must report back through onLoadComplete or onLoadFailed to clear
 * the busy flag and notify the listener. Set the listener before loading, because results that
 * arrive with no listener are dropped.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import java.lang.ref.WeakReference

abstract class FuseFullScreenAdLoader<T : Any>(
    private val context: Context,
    private val adUnitId: String,
    eventProducer: FuseEventProducer
) {
    val weakEventProducer = WeakReference(eventProducer)
    private var listener: Listener<T>? = null
    /**
     * Set by load and cleared only by the two result callbacks. If doLoad never reports back,
     * every later load is ignored.
     */
    private var isLoadingAd = false

    fun destroy() {
        weakEventProducer.get()?.emitLogEvent { destroyLoaderLogMessage() }
        listener = null
    }

    fun load(request: AdManagerAdRequest) {
        if (!isLoadingAd) {
            isLoadingAd = true
            doLoad(context, adUnitId, request)
        }
    }

    abstract fun doLoad(context: Context, adUnitId: String, request: AdManagerAdRequest)

    fun setListener(listener: Listener<T>) {
        this.listener = listener
    }

    fun onLoadComplete(ad: GamFullScreenAd<T>) {
        isLoadingAd = false
        listener?.onLoadAdComplete(ad)
    }

    fun onLoadFailed(adError: LoadAdError) {
        isLoadingAd = false
        listener?.onLoadAdError(adError)
    }

    interface Listener<T : Any> {
        fun onLoadAdComplete(ad: GamFullScreenAd<T>)
        fun onLoadAdError(error: LoadAdError)
    }

    companion object {
        private fun destroyLoaderLogMessage(
        ) = "Destroying ad loader"
    }
}
