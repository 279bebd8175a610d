/*
 * Hosts an ad SDK view inside a centring FrameLayout and acts as the base for concrete ad views,
 * which override load, updateSize and destroy. Layout changes are logged through a weakly held
 * event producer. The view also provides a FuseAdViewInspector section with view size, ad size and
 * whether Google Mobile Ads test mode covers this device.
 */
package com.jalsalin.fuseappsdk.ads

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.fuseappsdk.utils.pxToDp
import com.jalsalin.fuseappsdk.utils.removeSelf
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInspector
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import java.lang.ref.WeakReference

@SuppressLint("ViewConstructor")
@StabilityInferred(parameters = 0)
open class GamAdView(
    context: Context,
    private val child: View,
    eventProducer: FuseEventProducer
) : FrameLayout(context), FuseAdViewInspector.InfoProvider {
    /**
     * Held weakly so the view does not keep the producer alive. Once the producer is collected,
     * layout logging silently stops.
     */
    private var weakEventProducer = WeakReference(eventProducer)

    var adSize: AdSize? = null

    init {
        // The child fills the width and takes its own height, centred in the container.
        child.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
        addView(child)
    }

    /**
     * Empty in the base class; subclasses load their own ad view.
     */
    open fun load(request: AdManagerAdRequest) {
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The logged bounds are the raw pixel values passed to onLayout.
        weakEventProducer.get()?.emitLogEvent {
            "Changed ad container layout to [$left, $top, $right, $bottom]"
        }
    }

    open fun destroy() {
        // Detaches only the child; the container itself stays in its parent.
        child.removeSelf()
    }

    open fun updateSize(adSize: AdSize) {
        this.adSize = adSize
    }

    override fun provideInfo(): List<FuseAdViewInspector.InfoProvider.Section> = listOf(
        FuseAdViewInspector.InfoProvider.Section("GAM Ad View", getInfoItems())
    )

    open fun getInfoItems(): Map<String, String> = buildMap {
        // Pixel width and height are converted with pxToDp before display.
        put("View size", "${width.pxToDp()}x${height.pxToDp()}")
        adSize?.let {
            put("Ad size", it.toString())
        }
        put("GAM Test Mode", if (isGAMTestModeEnabled(context)) "Enabled" else "Disabled")
    }

    private fun isGAMTestModeEnabled(context: Context): Boolean {
        val deviceId = with(FuseSDK) { context.gamDeviceId() }
        // Test mode counts as enabled only when this device's GAM id is in the global request
        // configuration's test device list.
        return MobileAds.getRequestConfiguration().testDeviceIds.contains(deviceId)
    }
}
