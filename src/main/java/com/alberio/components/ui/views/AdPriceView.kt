/*
 * Declares a price view that inherits from BaseView, names its layout resource and holds bound
 * references to a plain price text and a FinancedAdPriceView child.
 */
package com.alberio.components.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.fenlelia.android.extensions.view.bindView
import com.alberio.components.ui.R
import com.alberio.core.base.view.BaseView

class AdPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView(
    context = context,
    attrs = attrs,
    defStyleAttr = defStyleAttr
) {

    private val adPriceTextView by bindView<TextView>(R.id.adPriceTextView)
    private val financedPriceView by bindView<FinancedAdPriceView>(R.id.financedPriceView)

    override val layout: Int = R.layout.view_ad_price

    /**
     * Superclass construction runs before this class's property initializers, so onInit is called
     * here, after layout above has been assigned.
     */
    init {
        onInit()
    }

}
