/*
 * Native ad view with no behavior of its own; it only hands the video template layout to
 * NativeAdDefaultView.
 */
package com.jalsalin.fuseappsdk.ads.native_

import android.content.Context
import android.util.AttributeSet
import com.jalsalin.fuseappsdk.R

class NativeAdVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : NativeAdDefaultView(context, attrs, defStyleAttr, defStyleRes, R.layout.view_native_video_template)
