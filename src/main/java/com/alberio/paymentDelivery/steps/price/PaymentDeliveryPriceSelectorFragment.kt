/*
 * Hosts the price step of the payment and delivery flow. The user either keeps the price given at
 * creation or types a new one, and every click goes to the injected presenter. The presenter calls
 * back through the UI methods to switch between the info panel and the price form, show errors and
 * loading, and report the chosen price. The chosen price leaves the screen through the host
 * activity, which must implement PaymentAndDeliveryPriceSelectorListener.
 */
package com.alberio.paymentDelivery.steps.price

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.fenlelia.android.extensions.fragment.bindView
import com.fenlelia.android.extensions.view.closeKeyboard
import com.alberio.components.ui.MainButton
import com.alberio.components.ui.extensions.argument
import com.alberio.components.ui.views.CurrencyEditText
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.onActionDoneClick
import com.alberio.core.android.extensions.onClick
import com.alberio.core.android.extensions.show
import com.alberio.core.base.PresenterDrivenFragment
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.steps.NextButtonLoadingAware
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class PaymentDeliveryPriceSelectorFragment : PresenterDrivenFragment<PaymentDeliveryPriceSelectorUi>(),
        PaymentDeliveryPriceSelectorUi,
        NextButtonLoadingAware {

    companion object {

        /**
         * Sets the price before anything reads the presenter, because the presenter is built from
         * it.
         */
        fun getInstance(price: Float): PaymentDeliveryPriceSelectorFragment {
            val instance = PaymentDeliveryPriceSelectorFragment()
            instance.price = price
            return instance
        }
    }

    var price by argument<Float>()

    /**
     * The inject delegate is lazy, so the presenter receives the price that is current on first
     * access.
     */
    val presenter by inject<PaymentDeliveryPriceSelectorPresenter> { parametersOf(price) }

    val priceFormContainer by bindView<View>(R.id.priceFormContainer)
    val infoContainer by bindView<View>(R.id.infoContainer)

    val originalPriceButton by bindView<MainButton>(R.id.originalPriceButton)
    val newPriceButton by bindView<MainButton>(R.id.newPriceButton)
    val confirmNewPriceButton by bindView<MainButton>(R.id.confirmNewPriceButton)
    val priceEditText by bindView<CurrencyEditText>(R.id.priceEditText)
    val priceErrorMessage by bindView<TextView>(R.id.priceErrorMessage)
    val toolbar by bindView<Toolbar>(R.id.toolbar)

    override fun setDefaultPrice(price: Float) {
        priceEditText.value = price
    }

    override fun provideUi(): PaymentDeliveryPriceSelectorFragment {
        return this
    }

    override fun providePresenter(): PaymentDeliveryPriceSelectorPresenter {
        return presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_payment_delivery_price_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's back arrow goes through the activity's back handling, the same path as the
        // system back key.
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
        newPriceButton.onClick { presenter.onNewPriceClick() }
        originalPriceButton.onClick { presenter.onOriginalPriceSelected() }
        // The button and the keyboard's done action both confirm the value currently in the field.
        confirmNewPriceButton.onClick { presenter.onConfirmPrice(priceEditText.value) }
        priceEditText.onActionDoneClick { presenter.onConfirmPrice(priceEditText.value) }
    }

    override fun onBackButtonPressed(): Boolean {
        // The presenter gets told whether the price form is showing, so it can decide how to
        // handle back.
        return presenter.onBackPressed(priceFormContainer.visibility == View.VISIBLE)
    }

    override fun showPriceError() {
        priceErrorMessage.show()
    }

    /**
     * Both buttons show loading, because either one can move the flow forward.
     */
    override fun showNextButtonLoading() {
        confirmNewPriceButton.showLoading()
        originalPriceButton.showLoading()
    }

    override fun hideNextButtonLoading() {
        confirmNewPriceButton.hideLoading()
        originalPriceButton.hideLoading()
    }

    override fun setPriceSelected(price: Float) {
        // The keyboard is closed first. The cast throws if the host activity does not implement
        // the listener.
        priceEditText.closeKeyboard()
        (activity as PaymentAndDeliveryPriceSelectorListener).onPriceSelected(price)
    }

    override fun showInfo() {
        infoContainer.show()
        priceFormContainer.hide()
    }

    /**
     * Opening the form also hides any earlier price error.
     */
    override fun showPriceSelector() {
        infoContainer.hide()
        priceFormContainer.show()
        priceErrorMessage.hide()
    }
}
