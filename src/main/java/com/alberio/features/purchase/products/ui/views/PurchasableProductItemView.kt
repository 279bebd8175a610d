/*
 * Shows one purchasable credit product as a row with its credit amount and price, inflated from
 * its own layout. `update` copies the two strings from a `PurchasableProductViewModel` into the
 * text views and turns its `selected` flag into the view's selected state.
 */
package com.alberio.features.purchase.products.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.fenlelia.android.extensions.view.bindView
import com.alberio.features.purchase.R

class PurchasableProductItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val creditAmountTextView by bindView<TextView>(R.id.creditAmountTextView)
    private val creditPriceTextView by bindView<TextView>(R.id.creditPriceTextView)

    init {
        // The child views exist only after this inflation, so it must run before any bound view is
        // used.
        LayoutInflater.from(context).inflate(R.layout.item_view_purchasable_product, this, true)
    }

    fun update(viewModel: PurchasableProductViewModel) {
        creditAmountTextView.text = viewModel.amount
        creditPriceTextView.text = viewModel.price

        // Setting `isSelected` on this `FrameLayout` also passes the selected state to its
        // children, so any state-aware backgrounds or text colours follow the model's flag.
        isSelected = viewModel.selected
    }
}
