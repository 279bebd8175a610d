/*
 * Bid input panel that forwards user actions to AuctionDetailPresenter: edits of the amount field,
 * manual bid taps and taps on three fast-bid buttons. The presenter answers through
 * showBidValidationError, which flags the field, and through updateFastBidOptions, which labels
 * the fast-bid buttons and wires their taps. Click streams are throttled and disposed when the
 * hosting LifecycleOwner is destroyed, so the view's context must be a LifecycleOwner.
 */
package com.alberio.features.auctiondetail.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.fenlelia.android.extensions.view.bindView
import com.jakewharton.rxbinding4.view.clicks
import com.alberio.components.ui.MainButton
import com.alberio.core.android.extensions.TextValue
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.onChange
import com.alberio.core.android.extensions.setText
import com.alberio.core.android.extensions.show
import com.alberio.core.rx.disposeOnDestroyLifecycle
import com.alberio.core.rx.subscribeByIgnoringErrors
import com.alberio.features.auctiondetail.AuctionDetailPresenter
import com.alberio.features.auctiondetail.R

import java.util.concurrent.TimeUnit

import timber.log.Timber

class AuctionBidView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Must be assigned before the user types or taps, because the edit and click handlers read it;
     * reading it while unset throws.
     */
    internal lateinit var presenter: AuctionDetailPresenter

    val fastBidLabel: String = context.getString(R.string.label_bid_action_section)
    private val bidSectionLabelView: TextView by bindView(R.id.bidSectionLabelView)
    private val fastBid1Button: MainButton by bindView(R.id.fastBid1Button)
    private val fastBid2Button: MainButton by bindView(R.id.fastBid2Button)
    private val fastBid3Button: MainButton by bindView(R.id.fastBid3Button)
    private val bidErrorTextView: TextView by bindView(R.id.bidErrorTextView)
    private val bidAmountEditText: EditText by bindView(R.id.bidAmountEditText)
    private val bidButton: MainButton by bindView(R.id.bidButton)

    init {
        // Inflates the layout and attaches it to this view, which must happen before any bindView
        // property below is used.
        LayoutInflater.from(context).inflate(R.layout.view_auction_bid, this, true)

        bidAmountEditText.onChange {
            // Any edit clears a shown validation error before the presenter checks the new text.
            clearErrorState()
            presenter.onBidAmountEdit(it)
        }

        // Throws ClassCastException if the view's context is not a LifecycleOwner.
        val fragment = context as LifecycleOwner
        // throttleFirst passes the first tap in each 500 ms window and drops the rest, so a double
        // tap yields one bid attempt.
        bidButton.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeByIgnoringErrors {
                try {
                    presenter.onManualBidClick()
                } catch (e: Exception) {
                    // Logs the failure at assert level, then rethrows so it still reaches the
                    // subscription's error path.
                    Timber.wtf(e)
                    throw e
                }
            }
            .disposeOnDestroyLifecycle(fragment)
    }

    private fun clearErrorState() {
        bidAmountEditText.setBackgroundResource(R.drawable.background_bordered_rounded_grey)
        bidErrorTextView.hide()
    }

    fun showBidValidationError(errorMessage: TextValue) {
        bidErrorTextView.setText(errorMessage)
        bidErrorTextView.show()
        bidAmountEditText.setBackgroundResource(R.drawable.background_bordered_rounded_red)
    }

    fun updateFastBidOptions(fastBidViewModel: FastBidViewModel) {
        // Each text is the label, a space and the value; a first value of 150 gives the label
        // followed by " 150".
        fastBid1Button.setText("$fastBidLabel ${fastBidViewModel.firstFastBidValue}")
        fastBid2Button.setText("$fastBidLabel ${fastBidViewModel.secondFastBidValue}")
        fastBid3Button.setText("$fastBidLabel ${fastBidViewModel.thirdFastBidValue}")

        val fragment = context as LifecycleOwner
        // Each button's tap sends its own value from this view model, throttled and logged the
        // same way as the manual bid button.
        fastBid1Button.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeByIgnoringErrors {
                try {
                    presenter.onFastBidClicked(fastBidViewModel.firstFastBidValue)
                } catch (e: Exception) {
                    Timber.wtf(e)
                    throw e
                }
            }
            .disposeOnDestroyLifecycle(fragment)

        fastBid2Button.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeByIgnoringErrors {
                try {
                    presenter.onFastBidClicked(fastBidViewModel.secondFastBidValue)
                } catch (e: Exception) {
                    Timber.wtf(e)
                    throw e
                }
            }
            .disposeOnDestroyLifecycle(fragment)

        fastBid3Button.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeByIgnoringErrors {
                try {
                    presenter.onFastBidClicked(fastBidViewModel.thirdFastBidValue)
                } catch (e: Exception) {
                    Timber.wtf(e)
                    throw e
                }
            }
            .disposeOnDestroyLifecycle(fragment)
    }
}
