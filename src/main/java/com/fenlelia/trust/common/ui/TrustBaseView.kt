package com.fenlelia.trust.common.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Base of the trust SDK's views: a frame that each view inflates its layout into. */
abstract class TrustBaseView : FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
