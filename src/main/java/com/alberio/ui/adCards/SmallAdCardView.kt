/*
 * Declares a small ad card view whose child views are bound by resource id through property
 * delegates, so each lookup happens on first read of the property rather than at construction. It
 * reports its layout resource to BaseAdCardView by overriding the layout property, and keeps the
 * lifecycle owner and rounded-image flag as private constructor state.
 */
package com.alberio.ui.adCards

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.imageview.ShapeableImageView
import com.alberio.components.ui.MainButton
import com.fenlelia.android.extensions.view.bindNullableView
import com.fenlelia.android.extensions.view.bindView

/**
 * Suppresses the lint check for a custom view without the standard Context and AttributeSet
 * constructor, because this one takes a LifecycleOwner and a flag instead.
 */
@SuppressLint("ViewConstructor")
class SmallAdCardView protected constructor(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val roundedImage: Boolean
) : BaseAdCardView(context) {

    /**
     * Bound through bindNullableView, so the property type is nullable and every read must allow
     * for null.
     */
    private val cameraIconView by bindNullableView<ImageView>(R.id.ivFavoriteAdCard)
    private val adPhotoNumberView by bindNullableView<TextView>(R.id.tvAdPhotoNumberSmallCard)
    private val favoriteButton by bindView<ImageView>(R.id.ivFavoriteAdCard)
    private val adPhotoView by bindView<ShapeableImageView>(R.id.ivAdPhotoSmallCard)
    private val adNoPhotoView by bindView<ShapeableImageView>(R.id.ivAdNoPhotoSmallCard)
    private val adProLabelView by bindNullableView<TextView>(R.id.tvAdProSmallCard)
    private val adTitleView by bindView<TextView>(R.id.tvAdTitleSmallCard)
    private val adPriceView by bindView<TextView>(R.id.tvAdPriceSmallCard)
    private val adParamsTextView by bindView<TextView>(R.id.tvAdParamsSmallCard)
    private val paymentAndDeliveryEnabledTextView by bindView<TextView>(R.id.tvAdPaymentEnabled)
    private val adLocationView by bindNullableView<ComposeView>(R.id.tvAdLocationSmallCard)
    private val adDateTextView by bindNullableView<TextView>(R.id.tvAdDateSmallCard)
    private val adDateIconView by bindNullableView<ImageView>(R.id.ivAdDateSmallCard)
    private val adLabelContainer by bindNullableView<FrameLayout>(R.id.flAdLabelContainer)
    private val newLabelView by bindNullableView<TextView>(R.id.tvAdNewLabelSmallCard)
    private val highlightLabelView by bindNullableView<TextView>(R.id.tvAdHighlightedSmallCard)
    private val reservedIconView by bindView<ImageView>(R.id.ivAdReservedSmallCard)
    private val messageButton by bindView<MainButton>(R.id.btnMessageAd)
    private val callButton by bindView<MainButton>(R.id.btnCallAd)

    /**
     * Layout resource this card reports to BaseAdCardView.
     */
    override val layout: Int = R.layout.ad_small

}
