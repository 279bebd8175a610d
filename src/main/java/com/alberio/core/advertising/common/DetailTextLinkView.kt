/*
 * Base for ad link views that show an ad from a string-keyed data layer.
 */
package com.alberio.core.advertising.common

import android.content.Context
import android.widget.LinearLayout

abstract class DetailTextLinkView(context: Context) : LinearLayout(context) {
    abstract fun showAd(dataLayer: Map<String, String>)
}
