/*
 * Reuses the custom view handler with an ImageView builder, so the drawable's measured height
 * becomes the handler's required height.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * Shows the given drawable centered inside the ad view.
 */
internal class FuseAdViewBackgroundHandler(drawable: Drawable?) : FuseAdViewCustomViewHandler(
    { ctx, _ ->
        ImageView(ctx).apply {
            setImageDrawable(drawable)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        }
    },
)
