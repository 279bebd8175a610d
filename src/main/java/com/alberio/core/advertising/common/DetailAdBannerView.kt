package com.alberio.core.advertising.common

import android.content.Context
import android.widget.LinearLayout

abstract class DetailAdBannerView(context: Context) : LinearLayout(context) {
    /**
     * onBannerLoaded is called once the banner has loaded.
     */
    abstract fun showAd(onBannerLoaded: () -> Unit)
}
