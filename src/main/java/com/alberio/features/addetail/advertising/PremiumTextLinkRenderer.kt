/*
 * Shows a custom-format native ad inside a given container. It maps the ad to text-link fields and
 * inflates the premium text-link layout into the container. It then fills the title, description,
 * button, extra text and icon, and sends every click through the container to the ad's click
 * report.
 */
package com.alberio.features.addetail.advertising

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer.NativeAdRenderer
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.alberio.adList.advertising.nativead.textlink.CustomFormatAdTextLinkNativeAdMapper
import com.alberio.features.addetail.R

class PremiumTextLinkRenderer(
    private val customFormatAdTextLinkNativeAdMapper: CustomFormatAdTextLinkNativeAdMapper
) : NativeAdRenderer.Custom(
    "services-premium-1-renderer-id-v1"
) {
    override fun show(
        frameLayout: FrameLayout,
        nativeCustomFormatAd: NativeCustomFormatAd
    ) {
        val nativeAd = customFormatAdTextLinkNativeAdMapper.map(nativeCustomFormatAd)
        // Because attachToRoot is true, inflate returns frameLayout itself, so the findViewById
        // calls below search the whole container.
        val root = LayoutInflater.from(frameLayout.context).inflate(
            R.layout.item_ad_detail_premium_textlink_layout,
            frameLayout,
            true
        )

        // A null title or description is shown as empty text.
        root.findViewById<TextView>(R.id.ad_title).text = nativeAd.title ?: ""
        root.findViewById<TextView>(R.id.ad_description).text = nativeAd.description ?: ""
        root.findViewById<MaterialButton>(R.id.ad_call_to_action).apply {
            text = nativeAd.callToAction ?: run {
                root.isVisible = false
                ""
            }
            // The button passes its click on to the container, which fires the listener set below
            // and reports NATIVE_AD_CONTAINER. That listener is looked up at click time, so
            // setting it later is fine.
            setOnClickListener { frameLayout.performClick() }
        }
        root.findViewById<TextView>(R.id.ad_additional_description).apply {
            // A null or empty extra text hides this view instead of showing it blank.
            if (nativeAd.additionalDescription.isNullOrEmpty()) {
                isVisible = false
            } else {
                text = nativeAd.additionalDescription
            }
        }
        // With no icon, the image view keeps whatever the layout defines.
        nativeAd.icon?.let {
            root.findViewById<ShapeableImageView>(R.id.ad_image_check).setImageDrawable(it)
        }

        frameLayout.setOnClickListener { nativeCustomFormatAd.performClick("NATIVE_AD_CONTAINER") }
    }
}
