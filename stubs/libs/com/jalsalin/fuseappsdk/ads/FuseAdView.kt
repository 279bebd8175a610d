// A stand-in for the Jalsalin ad SDK's ad view (no registry serves the SDK; the copy in src/main/java is of several versions and lacks its core): called members only; it loads nothing and reports "no fill" once it is shown.
package com.jalsalin.fuseappsdk.ads

import android.content.Context
import android.widget.FrameLayout
import java.util.concurrent.CopyOnWriteArraySet

class FuseAdView(
    context: Context,
    val code: String,
    loadingBehaviour: FuseAdViewBehaviour,
    errorBehaviour: FuseAdViewBehaviour,
    params: FuseAdViewParams?,
) : FrameLayout(context) {
    private val listeners = CopyOnWriteArraySet<FuseAdViewListener>()

    fun addListener(listener: FuseAdViewListener) {
        listeners.add(listener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        listeners.forEach { it.onEvent(this, FuseAdViewEvent.Loading) }
        listeners.forEach { it.onEvent(this, FuseAdViewEvent.Error(IllegalStateException("No fill for [$code]"))) }
    }

    fun destroy() {
        listeners.clear()
    }
}
