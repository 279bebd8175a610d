/*
 * Holder for a text-link native ad's optional icon and texts, all defaulting to null.
 */
package com.alberio.adList.advertising.nativead

import android.graphics.drawable.Drawable

data class TextLinkNativeAd(
    val icon: Drawable? = null,
    val title: String? = null,
    val description: String? = null,
    val callToAction: String? = null,
    val additionalDescription: String? = null
)
