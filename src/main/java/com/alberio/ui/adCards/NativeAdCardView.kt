package com.alberio.ui.adCards

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Container that a native ad renderer fills with a card built from a [NativeAdCardViewModel].
 */
abstract class NativeAdCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    abstract fun update(viewModel: NativeAdCardViewModel, parentView: ViewGroup)
}
