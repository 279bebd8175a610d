/*
 * Runs the make-offer flow as a series of fragments swapped into one container. The presenter
 * picks each step, and the fragments report back through listener callbacks that this activity
 * forwards to the presenter. The intent extras written by getIntent are read lazily and passed to
 * Koin to build the presenter, so the activity expects to be started with that intent. Each step
 * replaces the container and joins the back stack, so back steps through earlier steps until only
 * one is left and then finishes. The success step clears the stack first, and loading and errors
 * go to the progress bar and the error dispatcher.
 */
package com.alberio.paymentDelivery.makeOfferFunnel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.fenlelia.android.extensions.activity.bindView
import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.alberio.core.BackButtonAwareComponent
import com.alberio.core.android.extensions.booleanExtra
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.show
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.core.debug.Breadcrumb
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.steps.checkout.PaymentAndDeliveryCheckoutListener
import com.alberio.paymentDelivery.steps.checkout.PaymentDeliveryCheckoutFragment
import com.alberio.paymentDelivery.steps.offerSuccess.PaymentAndDeliveryOfferSuccessListener
import com.alberio.paymentDelivery.steps.offerSuccess.PaymentDeliveryOfferSuccessFragment
import com.alberio.paymentDelivery.steps.paymentError.PaymentDeliveryPaymentErrorFragment
import com.alberio.paymentDelivery.steps.price.PaymentAndDeliveryPriceSelectorListener
import com.alberio.paymentDelivery.steps.price.PaymentDeliveryPriceSelectorV2Fragment
import com.alberio.paymentDelivery.steps.summary.PaymentAndDeliveryOfferMadeListener
import com.alberio.paymentDelivery.steps.summary.PaymentAndDeliverySummaryFragment
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class PaymentDeliveryMakeOfferFunnelActivity :
  PresenterDrivenActivity<PaymentDeliveryMakeOfferFunnelUi>(),
  PaymentDeliveryMakeOfferFunnelUi,
  PaymentAndDeliveryPriceSelectorListener,
  PaymentAndDeliveryCheckoutListener,
  PaymentAndDeliveryOfferMadeListener,
  PaymentAndDeliveryOfferSuccessListener {

  private val progressBar by bindView<ProgressBar>(R.id.progress_bar)
  /**
   * Each extra is read through a delegate with the same key that getIntent writes, so the keys in
   * the companion must stay shared between both sides.
   */
  private val adId by stringExtra(ARG_AD_ID)
  private val offerTrackingId by stringExtra(ARG_TRACKING_ID)
  private val buyerId by stringExtra(ARG_BUYER_ID)
  private val isBuyer by booleanExtra(ARG_IS_BUYER)
  private val canChoosePrice by booleanExtra(ARG_CAN_CHOOSE_PRICE)
  private val errorDispatcher: ErrorDispatcher by inject()
  /**
   * The five values go to the Koin definition in this order, so their order has to stay in step
   * with how that definition builds the presenter.
   */
  val presenter: PaymentDeliveryMakeOfferFunnelPresenter by inject {
    parametersOf(adId, offerTrackingId, buyerId, isBuyer, canChoosePrice)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.fragment_payment_delivery)
    // System back goes through the same handler as the toolbar home item, so both walk the back
    // stack the same way.
    addBackPressedCallback { onBackButtonPressed() }
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.ma_express_menu, menu)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The first two branches evaluate to Unit, and let turns that into true to mark the item as
    // handled; the else branch returns straight out of the function with the superclass result.
    return when (item.itemId) {
      android.R.id.home -> onBackButtonPressed()
      R.id.maExpressInfoMenuItem -> presenter.onHelpClicked()
      else -> return super.onOptionsItemSelected(item)
    }.let { true }
  }

  /**
   * The activity is its own Ui, so the presenter's view calls land on the show methods below.
   */
  override fun provideUi() = this

  override fun showMakeOffer(
    adId: String,
    price: Float?,
    offerTrackingId: String,
    buyerId: String,
    isBuyer: Boolean,
  ) {
    // The price is null when the presenter skipped the price selector.
    replaceFragment(
      PaymentAndDeliverySummaryFragment.getInstance(
        adId,
        price,
        offerTrackingId,
        buyerId,
        isBuyer,
      ),
      PAYMENT_DELIVERY_SUMMARY_TAG,
    )
  }

  override fun showPriceSelector(adId: String, offerTrackingId: String, isBuyer: Boolean) {
    replaceFragment(
      PaymentDeliveryPriceSelectorV2Fragment.getInstance(
        adId,
        offerTrackingId,
        isBuyer,
      ),
      PAYMENT_DELIVERY_PRICE_SELECTOR_TAG,
    )
  }

  override fun showOfferSuccess(isBuyer: Boolean, offerId: String) {
    // A null name with POP_BACK_STACK_INCLUSIVE clears every earlier step. For example, price,
    // summary and checkout make three entries; they drop to zero, success makes one, and back then
    // finishes instead of returning to a finished offer.
    supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    replaceFragment(
      PaymentDeliveryOfferSuccessFragment.getInstance(isBuyer, offerId),
      PAYMENT_DELIVERY_OFFER_SUCCESS_TAG,
    )
  }

  override fun showPaymentError() {
    replaceFragment(PaymentDeliveryPaymentErrorFragment.getInstance(), PAYMENT_DELIVERY_PAYMENT_ERROR_TAG)
  }

  override fun showError(throwable: Throwable) {
    // The activity is passed along with the throwable as the screen the dispatcher reports to.
    errorDispatcher.dispatchError(throwable, this)
  }

  override fun showLoading() {
    progressBar.show()
  }

  override fun hideLoading() {
    progressBar.hide()
  }

  /**
   * This and the other listener callbacks only forward the fragment's result to the presenter,
   * which decides the next step.
   */
  override fun onPriceSelected(price: Float) {
    presenter.onPriceSelected(price)
  }

  override fun onBuyerOfferMade(paymentUrl: String) {
    presenter.onBuyerOfferMade(paymentUrl)
  }

  override fun onSellerOfferMade() {
    presenter.onSellerOfferMade()
  }

  /**
   * Accepting on the success step ends the flow rather than going back.
   */
  override fun onOfferSuccessAcceptClicked() {
    close()
  }

  override fun showCheckout(adId: String, offerId: String, isBuyerOffer: Boolean, url: String) {
    replaceFragment(
      PaymentDeliveryCheckoutFragment.getInstance(adId, offerId, isBuyerOffer, url),
      PAYMENT_DELIVERY_CHECKOUT_FRAGMENT_TAG,
    )
  }

  override fun onCheckoutCompleted() {
    presenter.onCheckoutCompleted()
  }

  override fun onCheckoutFailed() {
    presenter.onCheckoutFailed()
  }

  override fun providePresenter(): PaymentDeliveryMakeOfferFunnelPresenter = presenter

  /**
   * The visible fragment gets the first chance to consume back, if it implements
   * BackButtonAwareComponent and returns true.
   */
  private fun onBackButtonPressed() {
    val currentFragment = supportFragmentManager.findFragmentById(R.id.paymentDeliveryContainer)
    if (currentFragment is BackButtonAwareComponent && currentFragment.onBackButtonPressed()) {
      return
    }
    // With one entry or none left, popping would leave the container empty, so the activity
    // finishes. For example, price then summary gives two entries: back pops to price, and a
    // second back finishes.
    if (supportFragmentManager.backStackEntryCount <= 1) {
      close()
    } else {
      supportFragmentManager.popBackStack()
    }
  }

  private fun close() {
    finish()
  }

  /**
   * Every step is added to the back stack under its tag. That tag names the entry and is logged as
   * a breadcrumb; fragments are found by container id, not by tag.
   */
  private fun replaceFragment(fragment: Fragment, tag: String) {
    supportFragmentManager.commit {
      replace(R.id.paymentDeliveryContainer, fragment)
      addToBackStack(tag)
    }
    Breadcrumb.log("Make offer step: $tag")
  }

  companion object {

    /**
     * Intent extra keys shared by getIntent and the extra delegates above.
     */
    private const val ARG_AD_ID = "ARG_AD_ID"
    private const val ARG_BUYER_ID = "ARG_BUYER_ID"
    private const val ARG_IS_BUYER = "ARG_IS_BUYER"
    private const val ARG_TRACKING_ID = "ARG_TRACKING_ID"
    private const val ARG_CAN_CHOOSE_PRICE = "ARG_CAN_CHOOSE_PRICE"

    /**
     * Back stack entry names and breadcrumb labels; in this file they are only passed to
     * replaceFragment.
     */
    private const val PAYMENT_DELIVERY_SUMMARY_TAG = "summary"
    private const val PAYMENT_DELIVERY_PRICE_SELECTOR_TAG = "price"
    private const val PAYMENT_DELIVERY_OFFER_SUCCESS_TAG = "success"
    private const val PAYMENT_DELIVERY_CHECKOUT_FRAGMENT_TAG = "checkouto"
    private const val PAYMENT_DELIVERY_PAYMENT_ERROR_TAG = "error"

    /**
     * Builds the only intent that fills all five extras the presenter depends on.
     */
    fun getIntent(
      context: Context,
      adId: String,
      offerTrackingId: String,
      buyerId: String,
      isBuyer: Boolean,
      canChoosePrice: Boolean,
    ) = Intent(context, PaymentDeliveryMakeOfferFunnelActivity::class.java).apply {
      putExtra(ARG_AD_ID, adId)
      putExtra(ARG_TRACKING_ID, offerTrackingId)
      putExtra(ARG_BUYER_ID, buyerId)
      putExtra(ARG_IS_BUYER, isBuyer)
      putExtra(ARG_CAN_CHOOSE_PRICE, canChoosePrice)
    }
  }
}
