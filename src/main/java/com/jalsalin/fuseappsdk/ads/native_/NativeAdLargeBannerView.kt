package com.jalsalin.fuseappsdk.ads.native_

import android.content.Context
import android.util.AttributeSet
import com.jalsalin.fuseappsdk.R

/**
 * Native Ad Large Banner view.
 */
internal class NativeAdLargeBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : NativeAdDefaultView(
        context,
        attrs,
        defStyleAttr,
        defStyleRes,
        R.layout.view_native_large_banner_template,
    )
