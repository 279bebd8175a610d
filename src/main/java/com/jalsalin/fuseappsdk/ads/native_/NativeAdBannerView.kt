package com.jalsalin.fuseappsdk.ads.native_

import android.content.Context
import android.util.AttributeSet
import com.jalsalin.fuseappsdk.R

/**
 * Native Ad banner view.
 */
internal class NativeAdBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : NativeAdDefaultView(
        context,
        attrs,
        defStyleAttr,
        defStyleRes,
        R.layout.view_native_banner_template,
    )
