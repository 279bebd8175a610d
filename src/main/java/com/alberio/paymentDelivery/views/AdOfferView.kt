/*
 * Renders an ad offer: its image, title, formatted price, and a struck-through original price. The
 * layout is inflated into this view once, at construction. After that, render can be called
 * repeatedly; each call overwrites the texts and sets the original price's visibility again.
 */
package com.alberio.paymentDelivery.views

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.fenlelia.android.extensions.view.bindView
import com.alberio.components.ui.extensions.loadAdImage
import com.alberio.components.ui.views.BaseCompoundView
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.show
import com.alberio.core.android.extensions.toFormattedPrice
import com.alberio.paymentDelivery.R

class AdOfferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : BaseCompoundView(context, attrs, defStyleAttr) {
    private val adOriginalPrice: TextView by bindView(R.id.adOriginalPrice)
    private val adPrice: TextView by bindView(R.id.adPrice)
    private val adTitle: TextView by bindView(R.id.adTitle)
    private val adImage: ImageView by bindView(R.id.adImage)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_ad_offer, this, true)

        // The strike-through flag is set only once, here, so it stays on across every later
        // render.
        adOriginalPrice.paintFlags = adOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    fun render(
        imageUrl: String?,
        title: String,
        price: Float,
        originalPrice: Float?
    ) {
        adImage.loadAdImage(imageUrl)

        adTitle.text = title
        adPrice.text = price.toFormattedPrice()

        // For example, price 10f with originalPrice 12f shows 12 struck through, while an
        // originalPrice of 10f or null hides it.
        if (originalPrice != null && originalPrice != price) {
            adOriginalPrice.text = originalPrice.toFormattedPrice()
            adOriginalPrice.show()
        } else {
            // The view is hidden here, and a later render with a different original price shows
            // it again.
            adOriginalPrice.hide()
        }
    }
}
