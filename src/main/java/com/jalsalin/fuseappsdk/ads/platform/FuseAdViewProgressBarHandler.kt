/*
 * A spinning progress bar, centered and padded, built through the custom view handler so that its
 * measured size sets the required height.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.jalsalin.fuseappsdk.utils.dpToPx

/**
 * Shows an indeterminate progress bar centered in the ad view.
 */
internal class FuseAdViewProgressBarHandler : FuseAdViewCustomViewHandler(
    { ctx, _ ->
        ProgressBar(ctx, null, android.R.attr.progressBarStyle).apply {
            // 16 dp on each side is converted to pixels, so the measured height includes this
            // padding at both top and bottom.
            val padding = 16.dpToPx()
            setPadding(padding, padding, padding, padding)
            layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    gravity = Gravity.CENTER
                }
            visibility = View.VISIBLE
            isIndeterminate = true
        }
    },
)
