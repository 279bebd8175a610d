/*
 * Builds a view, measures it against the ad view, and adds it. The measured height is kept for
 * requiredHeight until remove detaches the view and resets the height to 0.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.jalsalin.fuseappsdk.ads.FuseAdView

/**
 * Adds a view from the given builder to the ad view and reports its measured height.
 */
internal open class FuseAdViewCustomViewHandler(
    private val viewBuilder: (Context, ViewGroup) -> View,
) : FuseAdViewBehaviourHandler {
    private var view: View? = null
    private var viewHeight: Int = 0

    override fun apply(adView: FuseAdView) {
        val context = adView.context
        val builtView = viewBuilder(context, adView)
        // AT_MOST caps the width at the ad view's current width, which is 0 before layout.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(adView.width, View.MeasureSpec.AT_MOST)
        // UNSPECIFIED lets the view report its natural height.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        builtView.measure(widthSpec, heightSpec)

        viewHeight = builtView.measuredHeight
        view = builtView
        adView.addView(builtView)
    }

    override fun remove(adView: FuseAdView) {
        adView.removeView(view)
        view = null
        viewHeight = 0
    }

    override fun requiredHeight(): Int = viewHeight
}
