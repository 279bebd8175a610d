/*
 * A bid-entry panel that inflates its own layout and forwards user input to an
 * AuctionDetailPresenter. Typing in the amount field clears any error and reports the text, the
 * bid button reports a manual bid, and the three fast-bid buttons report their own values. The
 * presenter pushes state back through the public methods, which toggle the validation error and
 * relabel the fast-bid buttons.
 */
package com.alberio.auction.detail.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import com.fenlelia.android.extensions.view.bindView
import com.alberio.ads.R
import com.alberio.auction.detail.AuctionDetailPresenter
import com.alberio.components.ui.MainButton
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.onChange
import com.alberio.core.android.extensions.onClick
import com.alberio.core.android.extensions.setText
import com.alberio.core.android.extensions.show
import com.alberio.core.android.extensions.TextValue

class AuctionBidView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Must be assigned before the user can type or tap, since every listener set up in init reads
     * it.
     */
    lateinit var presenter: AuctionDetailPresenter
    /**
     * Resolved once at construction and put in front of each fast-bid button's text.
     */
    val fastBidLabel = context.getString(R.string.label_bid_action_section)

    private val bidSectionLabelView: TextView by bindView(R.id.bidSectionLabelView)
    private val fastBid1Button: MainButton by bindView(R.id.fastBid1Button)
    private val fastBid2Button: MainButton by bindView(R.id.fastBid2Button)
    private val fastBid3Button: MainButton by bindView(R.id.fastBid3Button)
    private val bidErrorTextView: TextView by bindView(R.id.bidErrorTextView)
    private val bidAmountEditText: EditText by bindView(R.id.bidAmountEditText)
    private val bidButton: MainButton by bindView(R.id.bidButton)

    init {
        // Attaches the layout to this FrameLayout first, so the bound child views below can be
        // found.
        LayoutInflater.from(context).inflate(R.layout.view_auction_bid, this, true)

        // Clearing before notifying lets the presenter show a fresh error for the new text without
        // the old one lingering.
        bidAmountEditText.onChange {
            clearErrorState()
            presenter.onBidAmountEdit(it)
        }
        bidButton.onClick { presenter.onManualBidClick() }
    }

    fun clearErrorState() {
        bidAmountEditText.setBackgroundResource(R.drawable.background_bordered_rounded_grey)
        bidErrorTextView.hide()
    }

    /**
     * Shows the message and swaps the field to the red border; clearErrorState undoes both.
     */
    fun showBidValidationError(errorMessage: TextValue) {
        bidErrorTextView.setText(errorMessage)
        bidErrorTextView.show()
        bidAmountEditText.setBackgroundResource(R.drawable.background_bordered_rounded_red)
    }

    fun updateFastBidOptions(fastBidViewModel: FastBidViewModel) {
        // With a label of "Bid" and a first value of 150, the button reads "Bid 150".
        fastBid1Button.text = "$fastBidLabel ${fastBidViewModel.firstFastBidValue}"
        fastBid2Button.text = "$fastBidLabel ${fastBidViewModel.secondFastBidValue}"
        fastBid3Button.text = "$fastBidLabel ${fastBidViewModel.thirdFastBidValue}"
        // The handlers capture this call's model, so a click reports the value shown after this
        // update.
        fastBid1Button.onClick { presenter.onFastBidClicked(fastBidViewModel.firstFastBidValue) }
        fastBid2Button.onClick { presenter.onFastBidClicked(fastBidViewModel.secondFastBidValue) }
        fastBid3Button.onClick { presenter.onFastBidClicked(fastBidViewModel.thirdFastBidValue) }
    }
}
