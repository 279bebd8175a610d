/*
 * Renders a native ad as a textlink card. Each loaded ad inflates a card into the given parent,
 * fills its title and queues an asynchronous icon load with Coil.
 */
package com.alberio.features.addetail.ui.views

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import coil.Coil
import coil.request.ImageRequest

import com.alberio.features.addetail.R
import com.renvivan.adplacementmanager.domain.nativead.NativeAdRenderer
import com.renvivan.adplacementmanager.domain.nativead.nativerequest.model.NativeAdModel

public class NativeTextlinkCardRenderer: NativeAdRenderer {

    /**
     * Left null, so this renderer reports no id.
     */
    override val rendererId: Int? = null

    /**
     * Each call inflates a new card and adds it to parent; the lookups below run on that card.
     */
    override fun onAdLoaded(nativeAdModel: NativeAdModel, parent: ViewGroup) {
        val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_ad_detail_additional_services_textlink_layout, parent, false)
        parent.addView(view)

        // A null title becomes an empty string instead of keeping the layout's text.
        view.findViewById<TextView>(R.id.title).text = nativeAdModel.title ?: ""
        // Without an icon no image request is made, and the logo keeps whatever the layout sets.
        nativeAdModel.icon?.let {
            val logo = view.findViewById<ImageView>(R.id.logo)
            Coil.imageLoader(logo.context)
                .enqueue(ImageRequest.Builder(logo.context).data(it).target(logo).build())
        }
    }
}
