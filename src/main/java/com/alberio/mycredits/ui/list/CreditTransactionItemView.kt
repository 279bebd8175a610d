/*
 * Renders one credit movement as a list row: the constructor inflates the row layout into this
 * FrameLayout, and bind copies a CreditTransactionViewModel's date, hour, colored amount, type
 * label and detail text into the bound child views.
 */
package com.alberio.mycredits.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.fenlelia.android.extensions.view.bindView
import com.alberio.components.ui.views.ColoredNumberTextView
import com.alberio.domain.products.credits.response.CreditMovementType
import com.alberio.kollection.KollectionItemView
import com.alberio.mycredits.R
import com.alberio.mycredits.ui.viewmodel.CreditTransactionViewModel

class CreditTransactionItemView(context: Context) : FrameLayout(context), KollectionItemView<CreditTransactionViewModel> {

    private val dateTextView: TextView by bindView(R.id.fullDateTv)
    private val hourTextView: TextView by bindView(R.id.hourDateTv)
    private val conceptTextView: TextView by bindView(R.id.conceptTv)
    private val conceptDetailTextView: TextView by bindView(R.id.conceptDetailTv)
    private val creditsTextView: ColoredNumberTextView by bindView(R.id.creditsTv)

    init {
        // attachToRoot is true, so the layout's children, including the ids used by the bindView
        // fields, are added directly under this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.my_credits_credit_transactions_list_item, this, true)
    }

    override fun bind(viewModel: CreditTransactionViewModel) {
        dateTextView.text = viewModel.createdAtDate
        hourTextView.text = viewModel.createdAtHour
        creditsTextView.setColoredText(viewModel.amount)
        conceptTextView.text = viewModel.type.label
        buildConceptDetail(viewModel)
    }

    private fun buildConceptDetail(viewModel: CreditTransactionViewModel) {
        // Highlighted-ad movements show the ad id instead of the concept; adId is nullable, so
        // such a row can end up with empty detail text.
        if (CreditMovementType.HIGHLIGHTED_AD == viewModel.type) {
            conceptDetailTextView.text = viewModel.adId
        } else {
            conceptDetailTextView.text = viewModel.concept
        }
    }
}
