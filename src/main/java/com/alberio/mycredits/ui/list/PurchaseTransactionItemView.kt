/*
 * Renders one credit purchase as a list row: the constructor inflates the purchase row layout into
 * this FrameLayout, and bind fills in the purchase date and hour, the expiration date and hour,
 * and the colored credit amount from a CreditPurchaseViewModel.
 */
package com.alberio.mycredits.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.fenlelia.android.extensions.view.bindView
import com.alberio.components.ui.views.ColoredNumberTextView
import com.alberio.kollection.KollectionItemView
import com.alberio.mycredits.R
import com.alberio.mycredits.ui.viewmodel.CreditPurchaseViewModel

class PurchaseTransactionItemView(context: Context) : FrameLayout(context), KollectionItemView<CreditPurchaseViewModel> {

    /**
     * The purchase date and hour use the same ids, fullDateTv and hourDateTv, as the transaction
     * row layout, while the expiration fields have their own ids.
     */
    private val purchaseFullTextView: TextView by bindView(R.id.fullDateTv)
    private val purchaseHourTextView: TextView by bindView(R.id.hourDateTv)
    private val expiresFullTextView: TextView by bindView(R.id.expiresFullTv)
    private val expiresHourTextView: TextView by bindView(R.id.expiresHourTv)
    private val creditsTextView: ColoredNumberTextView by bindView(R.id.creditsTv)

    init {
        LayoutInflater.from(context).inflate(R.layout.my_credits_purchase_transactions_list_item, this, true)
    }

    override fun bind(viewModel: CreditPurchaseViewModel) {
        purchaseFullTextView.text = viewModel.purchaseDate
        purchaseHourTextView.text = viewModel.purchaseHour
        expiresFullTextView.text = viewModel.expirationDate
        expiresHourTextView.text = viewModel.expirationHour
        creditsTextView.setColoredText(viewModel.amount)
    }
}
