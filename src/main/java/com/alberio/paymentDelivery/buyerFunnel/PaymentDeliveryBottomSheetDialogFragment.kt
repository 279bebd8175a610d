/*
 * Runs a multi-step payment and delivery flow in a bottom sheet by swapping step fragments into
 * one container. The injected presenter picks the step by calling the show methods, and each step
 * fragment reports user actions through its listener callback, which this class forwards to the
 * presenter. Every step replaces the container's content and is pushed onto the back stack, so
 * back navigation walks backwards through the steps and closes the sheet at the first one.
 * Next-button loading and scroll questions go to whichever fragment is in the container at that
 * moment.
 */
package com.alberio.paymentDelivery.buyerFunnel

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import com.fenlelia.android.extensions.activity.bindView
import com.alberio.components.ui.BottomSheetActivity
import com.alberio.core.BackButtonAwareComponent
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.show
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.model.ShippingInfo
import com.alberio.paymentDelivery.steps.NextButtonLoadingAware
import com.alberio.paymentDelivery.steps.checkout.PaymentAndDeliveryCheckoutListener
import com.alberio.paymentDelivery.steps.checkout.PaymentDeliveryCheckoutFragment
import com.alberio.paymentDelivery.steps.offerSuccess.PaymentAndDeliveryOfferSuccessListener
import com.alberio.paymentDelivery.steps.offerSuccess.PaymentDeliveryOfferSuccessFragment
import com.alberio.paymentDelivery.steps.paymentError.PaymentAndDeliveryPaymentErrorListener
import com.alberio.paymentDelivery.steps.paymentError.PaymentDeliveryPaymentErrorFragment
import com.alberio.paymentDelivery.steps.price.PaymentAndDeliveryPriceSelectorListener
import com.alberio.paymentDelivery.steps.price.PaymentDeliveryPriceSelectorFragment
import com.alberio.paymentDelivery.steps.shippingAddress.PaymentAndDeliveryShippingAddressFragment
import com.alberio.paymentDelivery.steps.shippingAddress.PaymentAndDeliveryShippingAddressListener
import com.alberio.paymentDelivery.steps.summary.PaymentAndDeliverySummaryFragment
import com.alberio.paymentDelivery.steps.summary.PaymentAndDeliverySummaryListener

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class PaymentDeliveryBottomSheetDialogFragment : BottomSheetActivity<PaymentDeliveryUi>(),
	PaymentDeliveryUi,
	PaymentAndDeliveryCheckoutListener,
	PaymentAndDeliveryPriceSelectorListener,
	PaymentAndDeliverySummaryListener,
	PaymentAndDeliveryShippingAddressListener,
	PaymentAndDeliveryOfferSuccessListener,
	PaymentAndDeliveryPaymentErrorListener {

    /**
     * The class itself implements PaymentDeliveryUi, so it hands back this instance as the UI that
     * the base class works with.
     */
    override fun provideUi(): PaymentDeliveryBottomSheetDialogFragment {
        return this
    }

    val progressBar: ProgressBar by bindView(R.id.progress_bar)

    /**
     * Read from the launching intent under the same key that getIntent writes, so the activity
     * must be started through getIntent or with an equivalent extra.
     */
    val adId: String by stringExtra(ARG_AD_ID)
    private val errorDispatcher: ErrorDispatcher by inject()

    /**
     * Injected lazily with adId as its parameter, so the intent extra is read when the presenter
     * is first used.
     */
    val presenter: PaymentDeliveryPresenter by inject { parametersOf(adId) }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(savedInstanceState: Bundle?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_payment_delivery, container, false)

    /**
     * Returning true lets the inflated help menu be displayed.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.ma_express_menu, menu)

        return true
    }

    /**
     * The home and help items are consumed by returning true, and any other item goes to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackButtonPressed()
            }
            R.id.maExpressInfoMenuItem -> {
                presenter.onHelpClicked()
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    /**
     * The visible step gets the first chance to handle back. If it does not, the press either
     * closes the sheet or goes to the superclass. For example, after the price selector and then
     * the summary are shown, the count is 2, so back goes to the superclass; once the count is 1,
     * back closes the sheet.
     */
    fun onBackButtonPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.paymentDeliveryContainer)
        if (currentFragment is BackButtonAwareComponent) {
            val wasHandled = currentFragment.onBackButtonPressed()
            if (wasHandled) return
        }

        // With one entry or fewer left, going back would only empty the container, so the sheet is
        // dismissed instead.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            close()
        } else {
            super.onBackPressed()
        }
    }

    override fun providePresenter(): PaymentDeliveryPresenter = presenter

    /**
     * Closing the flow dismisses the whole sheet.
     */
    override fun close() {
        dismiss()
    }

    override fun showLoading() {
        progressBar.show()
    }

    override fun hideLoading() {
        progressBar.hide()
    }

    /**
     * Passes this screen along with the throwable so the dispatcher can present the error here.
     */
    override fun showError(throwable: Throwable) {
        errorDispatcher.dispatchError(throwable, this)
    }

    /**
     * Unlike the later steps, this one does not force the sheet open.
     */
    override fun showPriceSelector(price: Float) {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.paymentDeliveryContainer,
                PaymentDeliveryPriceSelectorFragment.getInstance(price)
            )
            .addToBackStack("price selector")
            .commit()
    }

    /**
     * The step callbacks from here on only forward the user's choice to the presenter, which
     * decides what to show next.
     */
    override fun onPriceSelected(price: Float) {
        presenter.onPriceSelected(price)
    }

    override fun showSummary(adId: String, price: Float) {
        // Called before the transaction so the larger steps get the fully expanded sheet.
        forceExpanded()
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.paymentDeliveryContainer,
                PaymentAndDeliverySummaryFragment.getInstance(adId, price)
            )
            .addToBackStack("summary")
            .commit()
    }

    override fun onSummaryAccepted(shippingInfo: ShippingInfo?) {
        presenter.onSummaryAccepted(shippingInfo)
    }

    override fun showAddress() {
        forceExpanded()
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.paymentDeliveryContainer,
                PaymentAndDeliveryShippingAddressFragment.getInstance()
            )
            .addToBackStack("address")
            .commit()
    }

    override fun onAddressConfirmed(shippingInfo: ShippingInfo) {
        presenter.onAddressConfirmed(shippingInfo)
    }

    /**
     * The URL comes from the presenter and is passed unchanged to the checkout step.
     */
    override fun showCheckout(adId: String, paymentAndDeliveryUrl: String) {
        forceExpanded()
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.paymentDeliveryContainer,
                PaymentDeliveryCheckoutFragment.getInstance(adId, paymentAndDeliveryUrl)
            )
            .addToBackStack("checkout")
            .commit()
    }

    /**
     * System back goes through the same path as the toolbar home button, so step fragments and the
     * close rule apply to both.
     */
    override fun onBackPressed() {
        onBackButtonPressed()
    }

    override fun onCheckoutCompleted() {
        presenter.onCheckoutCompleted()
    }

    override fun onCheckoutFailed() {
        presenter.onCheckoutFailed()
    }

    /**
     * The safe cast makes this do nothing when the container is empty or its fragment has no next
     * button.
     */
    override fun showNextButtonLoading() {
        (supportFragmentManager.findFragmentById(R.id.paymentDeliveryContainer) as? NextButtonLoadingAware)?.showNextButtonLoading()
    }

    override fun hideNextButtonLoading() {
        (supportFragmentManager.findFragmentById(R.id.paymentDeliveryContainer) as? NextButtonLoadingAware)?.hideNextButtonLoading()
    }

    override fun showOfferSuccess() {
        forceExpanded()
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.paymentDeliveryContainer,
                PaymentDeliveryOfferSuccessFragment.getInstance()
            )
            .addToBackStack("success")
            .commit()
    }

    /**
     * Accepting the success screen ends the flow directly, without consulting the presenter.
     */
    override fun onOfferSuccessAcceptClicked() {
        close()
    }

    /**
     * Returns false when the container is empty or its fragment does not implement
     * ScrollableBottomSheetChild, and otherwise reports whether that child can still scroll down.
     */
    override fun onConsumeScroll(): Boolean {
        return (supportFragmentManager.findFragmentById(R.id.paymentDeliveryContainer) as? ScrollableBottomSheetChild)?.canScrollDown() ?: false
    }

    override fun showPaymentError() {
        forceExpanded()
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.paymentDeliveryContainer,
                PaymentDeliveryPaymentErrorFragment.getInstance()
            )
            .addToBackStack("success")
            .commit()
    }

    /**
     * The presenter chooses what follows an acknowledged payment error.
     */
    override fun onPaymentErrorAcceptClicked() {
        presenter.onPaymentErrorAcceptClicked()
    }

    companion object {
        private const val ARG_AD_ID = "ARG_AD_ID"

        /**
         * Builds the launch intent that stores the ad id under the key that adId reads back.
         */
        fun getIntent(context: Context, adId: String): Intent {
            return Intent(context, PaymentDeliveryBottomSheetDialogFragment::class.java).apply {
                putExtra(ARG_AD_ID, adId)
            }
        }
    }
}
