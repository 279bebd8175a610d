/*
 * Financed price view built on BaseView: it names its layout resource and binds text views for the
 * financed price and its label, a VAT-included label, and the cash price and its label.
 */
package com.alberio.components.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.fenlelia.android.extensions.view.bindView
import com.alberio.components.ui.R
import com.alberio.core.base.view.BaseView

class FinancedAdPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView(
    context = context,
    attrs = attrs,
    defStyleAttr = defStyleAttr
) {

    private val financedPriceLabel by bindView<TextView>(R.id.financedPriceLabel)
    private val financedPriceTextView by bindView<TextView>(R.id.financedPriceTextView)
    private val vatIncludedLabel by bindView<TextView>(R.id.vatIncludedLabel)
    private val cashPriceLabel by bindView<TextView>(R.id.cashPriceLabel)
    private val cashPriceTextView by bindView<TextView>(R.id.cashPriceTextView)

    override val layout: Int = R.layout.view_financed_ad_price

    /**
     * Kotlin runs initializers in declaration order, so this block has to stay below layout;
     * superclass construction happens earlier, which is why onInit is called here.
     */
    init {
        onInit()
    }
}
