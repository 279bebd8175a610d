/*
 * Renders a native ad as a premium textlink card. The card is inflated detached and filled with
 * the title, description, call to action, optional extra description and an icon loaded through
 * Coil, then appended to the parent.
 */
package com.alberio.features.addetail.ui.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import coil.Coil
import coil.request.ImageRequest

import com.google.android.material.button.MaterialButton
import com.alberio.features.addetail.R
import com.renvivan.adplacementmanager.domain.nativead.NativeAdRenderer
import com.renvivan.adplacementmanager.domain.nativead.nativerequest.model.NativeAdModel

public class PremiumTextlinkCardRenderer : NativeAdRenderer {

    override val rendererId: Int? = null

    override fun onAdLoaded(nativeAdModel: NativeAdModel, parent: ViewGroup) {
        // Inflated without attaching, so the lookups below run on the new card, which is then
        // appended to whatever parent already holds.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_ad_detail_premium_textlink_layout, parent, false
        ).apply {
            // A null title or description becomes an empty string, so these views show nothing for
            // it.
            findViewById<TextView>(R.id.ad_title).text = nativeAdModel.title ?: ""
            findViewById<TextView>(R.id.ad_description).text = nativeAdModel.description ?: ""
            findViewById<MaterialButton>(R.id.ad_call_to_action).apply {
                text = nativeAdModel.callToAction ?: ""
                // The button forwards taps to parent.performClick, so the parent's own click
                // listener handles the call to action.
                setOnClickListener { parent.performClick() }
            }
            findViewById<TextView>(R.id.ad_additional_description).apply {
                // With no additional description the view is set to GONE and takes no space;
                // otherwise only its text is set and its visibility stays as inflated.
                nativeAdModel.additionalDescription?.let { text = it } ?: run {
                    visibility = View.GONE
                }
            }
            nativeAdModel.icon?.let {
                val image = findViewById<ImageView>(R.id.ad_image_check)
                Coil.imageLoader(image.context)
                    .enqueue(ImageRequest.Builder(image.context).data(it).target(image).build())
            }
        }
        parent.addView(view)
    }
}
