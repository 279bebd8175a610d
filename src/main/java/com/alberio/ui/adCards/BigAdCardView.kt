/*
 * Provides the large ad card, whose child views are reached through delegated properties such as
 * cameraIconView() rather than stored references. The card passes null for both superclass
 * constructor arguments and reports a layout resource of zero, which only this class can reassign
 * through its private setter.
 */
package com.alberio.ui.adCards

import android.annotation.SuppressLint
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import com.alberio.components.ui.MainButton
import com.alberio.ui.adCards.reserved.ReservedLabelBigView
import com.google.android.material.imageview.ShapeableImageView

/**
 * Lint's ViewConstructor check is suppressed because the only constructor takes no Context or
 * AttributeSet, so the framework cannot inflate this view from XML.
 */
@SuppressLint("ViewConstructor")
class BigAdCardView protected constructor() : BaseAdCardView(null, null) {

    override var layout: Int = 0
        private set

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Every read of these properties goes through the delegate's getValue, not a backing field.
     */
    private val cameraIconView: ImageView by cameraIconView()
    private val adDateIconView: ImageView by adDateIconView()
    private val adDateTextView: TextView by adDateTextView()
    private val reservedIconView: ReservedLabelBigView by reservedIconView()
    private val adPhotoNumberView: TextView by adPhotoNumberView()
    private val adProLabelView: TextView by adProLabelView()
    private val adPhotoView: ShapeableImageView by adPhotoView()
    private val adNoPhotoView: ShapeableImageView by adNoPhotoView()
    private val adPriceView: TextView by adPriceView()
    private val favoriteButton: ImageView by favoriteButton()
    private val adTitleView: TextView by adTitleView()
    private val adLocationView: ComposeView by adLocationView()
    private val highlightLabelView: TextView by highlightLabelView()
    private val newLabelView: TextView by newLabelView()
    private val adLabelContainer: FrameLayout by adLabelContainer()
    private val adParamsTextView: TextView by adParamsTextView()
    private val paymentAndDeliveryEnabledTextView: TextView by paymentAndDeliveryEnabledTextView()
    private val messageButton: MainButton by messageButton()
    private val callButton: MainButton by callButton()
}
