/*
 * Shows a custom-format native ad as the standard text-link layout inside a given container. It
 * maps the ad to text-link fields, fills only the title and logo, and reports container clicks
 * back to the ad.
 */
package com.alberio.features.addetail.advertising

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer.NativeAdRenderer
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.google.android.material.imageview.ShapeableImageView
import com.alberio.adList.advertising.nativead.textlink.CustomFormatAdTextLinkNativeAdMapper
import com.alberio.features.addetail.R

class StandardTextLinkRenderer(
    private val customFormatAdTextLinkNativeAdMapper: CustomFormatAdTextLinkNativeAdMapper
) : NativeAdRenderer.Custom(
    "services-standard-renderer-id-v1"
) {

    override fun show(
        frameLayout: FrameLayout,
        nativeCustomFormatAd: NativeCustomFormatAd
    ) {
        val nativeAd = customFormatAdTextLinkNativeAdMapper.map(nativeCustomFormatAd)
        // Because attachToRoot is true, the returned view is frameLayout itself, so the lookups
        // below search the container.
        val root = LayoutInflater.from(frameLayout.context).inflate(
            R.layout.item_ad_detail_additional_services_textlink_layout,
            frameLayout,
            true
        )
        root.findViewById<TextView>(R.id.title).text = nativeAd.title ?: ""
        // A null icon leaves the logo view as the layout defines it.
        if (nativeAd.icon != null) {
            root.findViewById<ShapeableImageView>(R.id.logo).setImageDrawable(nativeAd.icon)
        }
        // A tap anywhere in the container is reported to the ad as the NATIVE_AD_CONTAINER asset.
        frameLayout.setOnClickListener { nativeCustomFormatAd.performClick("NATIVE_AD_CONTAINER") }
    }
}
