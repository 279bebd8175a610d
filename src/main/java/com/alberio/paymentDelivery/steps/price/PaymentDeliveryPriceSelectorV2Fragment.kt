/*
 * Shows an editable price for an ad, pre-filled and validated by the presenter, and passes an
 * accepted price to the hosting activity. The presenter loads the ad and calls setDefaultPrice.
 * Taps on the accept button or the keyboard's done action send the field's value to
 * onConfirmPrice, which answers with either setPriceSelected or showPriceError. One message view
 * under the field serves as both the neutral hint and the error text, switched by
 * showPriceMessage. Set the arguments through getInstance before the presenter is first used,
 * because its injection reads them.
 */
package com.alberio.paymentDelivery.steps.price

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.fenlelia.android.extensions.fragment.bindView
import com.fenlelia.android.extensions.view.closeKeyboard
import com.jakewharton.rxbinding4.view.clicks
import com.alberio.components.ui.MainButton
import com.alberio.components.ui.extensions.argument
import com.alberio.components.ui.views.CurrencyEditText
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.onActionDoneClick
import com.alberio.core.android.extensions.show
import com.alberio.core.base.PresenterDrivenFragment
import com.alberio.core.rx.disposeOnDestroyLifecycle
import com.alberio.core.rx.subscribeByIgnoringErrors
import com.alberio.paymentDelivery.R
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class PaymentDeliveryPriceSelectorV2Fragment : PresenterDrivenFragment<PaymentDeliveryPriceSelectorV2Ui>(),
    PaymentDeliveryPriceSelectorV2Ui {

    private val acceptButton: MainButton by bindView(R.id.acceptButton)
    private val priceEditText: CurrencyEditText by bindView(R.id.priceEditText)
    private val priceErrorMessage: TextView by bindView(R.id.priceErrorMessage)
    private val toolbar: Toolbar by bindView(R.id.toolbar)
    private val toolbarTitle: TextView by bindView(R.id.toolbarTitle)
    private val progressBar: ProgressBar by bindView(R.id.loading)
    private val offerFieldTitle: TextView by bindView(R.id.offerFieldTitle)
    private val priceSelectorNextSteps: TextView by bindView(R.id.priceSelectorNextSteps)
    private var adId by argument<String>()
    private var offerTrackingId by argument<String>()
    private var isBuyer by argument<Boolean>()

    /**
     * Koin's inject is lazy, so the presenter is built on first access from the argument values
     * held at that moment, and the arguments must already be set by then.
     */
    private val presenter: PaymentDeliveryPriceSelectorV2Presenter by inject { parametersOf(adId, offerTrackingId, isBuyer) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_payment_delivery_price_selector_v2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)

        // throttleFirst lets through only the first click in each 500 ms window, so a double tap
        // confirms once. The subscription is disposed with the fragment's destroy lifecycle.
        acceptButton.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeByIgnoringErrors {
                // An exception from the confirmation is logged through Timber.wtf and then
                // rethrown unchanged.
                try {
                    presenter.onConfirmPrice(priceEditText.value)
                } catch (e: Exception) {
                    Timber.wtf(e)
                    throw e
                }
            }.disposeOnDestroyLifecycle(this)

        // The done key takes the same path as the button, but without throttling.
        priceEditText.onActionDoneClick {
            presenter.onConfirmPrice(priceEditText.value)
        }
        setLocalesByUserType(isBuyer)
    }

    override fun provideUi(): PaymentDeliveryPriceSelectorV2Fragment {
        return this
    }

    /**
     * Resets the message to the neutral hint before filling in the loaded price.
     */
    override fun setDefaultPrice(price: Float?) {
        showPriceMessage()
        priceEditText.value = price
    }

    /**
     * Closes the keyboard, restores the hint, then reports the price to the activity. The activity
     * must implement PaymentAndDeliveryPriceSelectorListener, or the unchecked cast throws
     * ClassCastException.
     */
    override fun setPriceSelected(price: Float) {
        priceEditText.closeKeyboard()
        showPriceMessage()
        (activity as PaymentAndDeliveryPriceSelectorListener).onPriceSelected(price)
    }

    override fun showLoading() {
        progressBar.show()
    }

    override fun hideLoading() {
        progressBar.hide()
    }

    override fun showPriceError() {
        showPriceMessage(false)
    }

    override fun providePresenter(): PaymentDeliveryPriceSelectorV2Presenter {
        return presenter
    }

    /**
     * Buyers and sellers get different title, field label and next-steps texts. The message view
     * is made visible only for buyers.
     */
    private fun setLocalesByUserType(isBuyer: Boolean) {
        if (isBuyer) {
            toolbarTitle.setText(R.string.payment_and_delivery_price_selector_v2_title_buyer)
            offerFieldTitle.setText(R.string.payment_and_delivery_price_selector_v2_field_title_buyer)
            priceSelectorNextSteps.setText(R.string.payment_and_delivery_price_selector_v2_next_steps_info_message_buyer)
            priceErrorMessage.show()
        } else {
            priceErrorMessage.hide()
            toolbarTitle.setText(R.string.payment_and_delivery_price_selector_v2_title_seller)
            offerFieldTitle.setText(R.string.payment_and_delivery_price_selector_v2_field_title_seller)
            priceSelectorNextSteps.setText(R.string.payment_and_delivery_price_selector_v2_next_steps_info_message_seller)
        }
    }

    /**
     * True gives the fair-offer hint in the neutral colour, and false gives the error text in the
     * error colour. requireContext means this may only run while the fragment is attached.
     */
    private fun showPriceMessage(shouldShowMessage: Boolean = true) {
        if (shouldShowMessage) {
            priceErrorMessage.setTextColor(requireContext().getColor(R.color.v3_neutralD1))
            priceErrorMessage.setText(R.string.payment_and_delivery_price_selector_price_try_fair_offer)
        } else {
            priceErrorMessage.setTextColor(requireContext().getColor(R.color.text_error))
            priceErrorMessage.setText(R.string.payment_and_delivery_price_selector_price_error)
        }
    }

    companion object {
        /**
         * Sets the three argument properties on a new instance. Use this rather than the
         * constructor so the presenter's injection finds them.
         */
        fun getInstance(
            adId: String,
            offerTrackingId: String,
            isBuyer: Boolean
        ): PaymentDeliveryPriceSelectorV2Fragment {
            return PaymentDeliveryPriceSelectorV2Fragment().apply {
                this.adId = adId
                this.offerTrackingId = offerTrackingId
                this.isBuyer = isBuyer
            }
        }
    }
}
