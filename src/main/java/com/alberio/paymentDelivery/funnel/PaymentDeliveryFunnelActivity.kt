/*
 * Runs a multi-step payment and delivery flow for one offer inside a single fragment container.
 * The presenter picks each step and calls back through the PaymentDeliveryFunnelUi methods, which
 * the activity implements by swapping fragments. The activity also implements the step fragments'
 * listener interfaces and forwards those callbacks to the presenter. Each step goes on the back
 * stack. The accepted and error steps clear the stack first, so back from them closes the screen.
 */
package com.alberio.paymentDelivery.funnel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.fenlelia.android.extensions.activity.bindView
import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.alberio.core.BackButtonAwareComponent
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.show
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.core.debug.Breadcrumb
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.steps.checkout.PaymentAndDeliveryCheckoutListener
import com.alberio.paymentDelivery.steps.checkout.PaymentDeliveryCheckoutFragment
import com.alberio.paymentDelivery.steps.offerAccepted.PaymentDeliveryOfferAcceptedFragment
import com.alberio.paymentDelivery.steps.offerAccepted.PaymentDeliveryOfferAcceptedListener
import com.alberio.paymentDelivery.steps.offerDetail.PaymentDeliveryOfferDetailFragment
import com.alberio.paymentDelivery.steps.paymentError.PaymentAndDeliveryPaymentErrorListener
import com.alberio.paymentDelivery.steps.paymentError.PaymentDeliveryPaymentErrorFragment
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class PaymentDeliveryFunnelActivity : PresenterDrivenActivity<PaymentDeliveryFunnelUi>(), PaymentDeliveryFunnelUi,
    PaymentDeliveryOfferDetailFragment.OfferDetailListener, PaymentAndDeliveryCheckoutListener,
    PaymentDeliveryOfferAcceptedListener, PaymentAndDeliveryPaymentErrorListener {

    private val progressBar by bindView<ProgressBar>(R.id.progress_bar)
    /**
     * Read lazily from the launching intent, under the same key that getIntent writes. It has to
     * be there before the presenter is first accessed, since it is the presenter's injection
     * parameter.
     */
    private val offerId: String by stringExtra("ARG_OFFER_ID")
    private val errorDispatcher: ErrorDispatcher by inject()

    /**
     * Resolved lazily by Koin on first access, with offerId passed as the constructor parameter.
     */
    val presenter: PaymentDeliveryFunnelPresenter by inject { parametersOf(offerId) }

    override fun provideUi(): PaymentDeliveryFunnelActivity = this

    override fun providePresenter(): PaymentDeliveryFunnelPresenter = presenter

    companion object {
        private const val ARG_OFFER_ID = "ARG_OFFER_ID"

        /**
         * Callers should start the funnel through this method so that the offer id extra is set
         * under the key read above.
         */
        fun getIntent(context: Context, offerId: String): Intent {
            return Intent(context, PaymentDeliveryFunnelActivity::class.java).putExtra(ARG_OFFER_ID, offerId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_payment_delivery)
        // System back goes through onBackButtonPressed, so the visible fragment gets the first
        // chance to handle it.
        configureOnBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.ma_express_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow shares the system back logic instead of finishing the activity
            // directly.
            android.R.id.home -> {
                onBackButtonPressed()
                true
            }

            R.id.maExpressInfoMenuItem -> {
                presenter.onHelpClicked()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showPaymentFunnel(adId: String, offerId: String, isBuyerOffer: Boolean, paymentLink: String) {
        replaceFragment(
            PaymentDeliveryCheckoutFragment.getInstance(adId, offerId, isBuyerOffer, paymentLink),
            "payment"
        )
    }

    override fun showOfferAccepted(isBuyer: Boolean, offerId: String) {
        // Popping to null with INCLUSIVE removes every back stack entry. Once the replace below
        // also runs, the success step is the only entry, so back closes the activity instead of
        // returning to checkout.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        replaceFragment(PaymentDeliveryOfferAcceptedFragment.getInstance(isBuyer, offerId), "success")
    }

    override fun showPaymentError() {
        // The stack is cleared the same way, so back from the error screen closes the activity.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        replaceFragment(PaymentDeliveryPaymentErrorFragment.getInstance(), "error")
    }

    override fun close() {
        finish()
    }

    override fun showOrderDetail(offerId: String) {
        replaceFragment(PaymentDeliveryOfferDetailFragment.getInstance(offerId), "offer detail")
    }

    override fun showLoading() {
        progressBar.show()
    }

    override fun hideLoading() {
        progressBar.hide()
    }

    override fun showError(throwable: Throwable) {
        errorDispatcher.dispatchError(throwable, this)
    }

    /**
     * The listener callbacks below only pass the fragments' events to the presenter, which decides
     * the next step.
     */
    override fun onSellerOfferAccepted(adId: String, paymentLink: String) {
        presenter.onSellerOfferAccepted(adId, paymentLink)
    }

    override fun onBuyerOfferAccepted() {
        presenter.onBuyerOfferAccepted()
    }

    override fun onCheckoutFailed() {
        presenter.onCheckoutFailed()
    }

    override fun onCheckoutCompleted() {
        presenter.onCheckoutCompleted()
    }

    /**
     * Closes directly, without going through the presenter.
     */
    override fun onCloseClicked() {
        close()
    }

    override fun onPaymentErrorAcceptClicked() {
        presenter.onPaymentErrorAcceptClicked()
    }

    override fun onOfferAcceptedAcceptClicked() {
        presenter.onOfferAcceptedAcceptClicked()
    }

    private fun configureOnBackPressed() {
        addBackPressedCallback {
            onBackButtonPressed()
        }
    }

    /**
     * The fragment in the container is asked first, and a true result consumes the event.
     * Otherwise, one entry or fewer means the first step is showing, so the activity finishes.
     * With more entries, the top step is popped. For example, detail then checkout gives 2
     * entries, and back returns to detail; back again on detail (1 entry) closes.
     */
    private fun onBackButtonPressed() {
        val topFragment = supportFragmentManager.findFragmentById(R.id.paymentDeliveryContainer)
        if (topFragment is BackButtonAwareComponent && topFragment.onBackButtonPressed()) {
            return
        }

        if (supportFragmentManager.backStackEntryCount <= 1) {
            close()
        } else
            supportFragmentManager.popBackStack()

    }

    /**
     * Every step, including the first detail step, is added to the back stack under the given
     * name. That is why the count is at least 1 while a step is shown. The name is also logged as
     * a breadcrumb.
     */
    private fun replaceFragment(fragment: Fragment, name: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.paymentDeliveryContainer, fragment)
            .addToBackStack(name)
            .commit()
        Breadcrumb.log("Offer detail step: $name")
    }
}
