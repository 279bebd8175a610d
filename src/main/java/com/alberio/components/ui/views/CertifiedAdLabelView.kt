/*
 * Label view that inflates its fixed certified-ad layout into itself and has no other behavior.
 */
package com.alberio.components.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.alberio.components.ui.R

class CertifiedAdLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(
            R.layout.layout_certified_ad_label,
            this,
            true
        )
    }
}
