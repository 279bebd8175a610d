/*
 * Base for a banner shown at the foot of a detail screen. Subclasses receive a lifecycle owner and
 * a callback for when the banner loads.
 */
package com.alberio.core.advertising.common

import android.content.Context
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner

abstract class DetailFooterAdBannerView(context: Context) : LinearLayout(context) {
    abstract fun showAd(lifecycleOwner: LifecycleOwner, onBannerLoaded: () -> Unit)
}
