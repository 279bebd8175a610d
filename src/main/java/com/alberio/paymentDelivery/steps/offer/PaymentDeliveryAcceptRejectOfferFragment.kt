/*
 * Shows the summary of an offer, with the other party's profile, the ad, the offered and listed
 * prices and the total, and sends the accept and reject taps to an injected presenter. The
 * presenter drives the screen back through the PaymentDeliveryAcceptRejectOfferUi methods,
 * toggling loading, showing errors and rendering the summary. When the address-in-buyer-funnel
 * experiment is enabled, the fragment also shows address and bank data selectors. Their clicks go
 * to the presenter, and activity results are read here and forwarded to it. The final accept or
 * reject outcome is passed up to the hosting activity. orderId must be set, as getInstance does,
 * before the presenter is first used.
 */
package com.alberio.paymentDelivery.steps.offer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group

import com.fenlelia.android.extensions.fragment.bindView
import com.alberio.components.ui.MainButton
import com.alberio.components.ui.SellerProfileImageView
import com.alberio.components.ui.extensions.argument
import com.alberio.components.ui.views.TransactionDataSelectorView
import com.alberio.core.android.extensions.falseIfNull
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.onClick
import com.alberio.core.android.extensions.show
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.base.PresenterDrivenFragment
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.core.ui.display.SnackbarErrorDisplayer
import com.alberio.experiments.activeExperiments.AddressInBuyerFunnelExperiment
import com.alberio.experiments.extensions.isEnabled
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.model.BankData
import com.alberio.paymentDelivery.model.ShippingInfo
import com.alberio.paymentDelivery.steps.common.SummaryAdViewModel
import com.alberio.paymentDelivery.steps.common.SummaryAddressViewModel
import com.alberio.paymentDelivery.views.AdOfferView

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * onActivityResult only handles results whose request code equals one of these three values;
 * results with any other code are ignored.
 */
private const val ADD_ADDRESS_REQUEST_CODE = 3856
private const val ADD_BANKDATA_REQUEST_CODE = 49256
private const val SELECT_ADDRESS_REQUEST_CODE = 46356
/**
 * Keys of the string extras read from the result Intent in onActivityResult.
 */
private const val CREATED_ADDRESS_ID = "CREATED_ADDRESS_ID"
private const val SELECTED_ADDRESS_ID = "SELECTED_ADDRESS_ID"
private const val NAME = "NAME"
private const val IBAN = "IBAN"

class PaymentDeliveryAcceptRejectOfferFragment :
    PresenterDrivenFragment<PaymentDeliveryAcceptRejectOfferUi>(), PaymentDeliveryAcceptRejectOfferUi {

    val progressBar by bindView<ProgressBar>(R.id.progress_bar)
    val buyerName by bindView<TextView>(R.id.buyerNameTextView)
    val verifiedBadge by bindView<View>(R.id.userVerifiedBadge)
    val adOfferView by bindView<AdOfferView>(R.id.adOfferView)
    val sellerProfileImageView by bindView<SellerProfileImageView>(R.id.sellerProfileImageView)
    val totalPrice by bindView<TextView>(R.id.total)
    val acceptPriceButton by bindView<MainButton>(R.id.acceptPriceButton)
    val rejectPriceButton by bindView<MainButton>(R.id.rejectPriceButton)
    val addressTransactionDataSelector by bindView<TransactionDataSelectorView>(R.id.addressShippingDataSelector)
    val bankDataSelector by bindView<TransactionDataSelectorView>(R.id.bankDataSelector)
    val toolbar by bindView<Toolbar>(R.id.toolbar)
    val addressBankIntegratedGroup by bindView<Group>(R.id.addressBankIntegratedGroup)

    /**
     * Stored through the argument delegate. The inject lambda below reads it when the presenter is
     * first accessed, so it has to be assigned before that.
     */
    var orderId by argument<String>()
    /**
     * Koin resolves this lazily on first access and passes orderId as the parameter of the
     * presenter definition.
     */
    val presenter: PaymentDeliveryAcceptRejectOfferPresenter by inject { parametersOf(orderId) }
    val addressInBuyerFunnelExperiment: AddressInBuyerFunnelExperiment by inject()

    override fun providePresenter() = presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_payment_delivery_accept_reject_offer_fragment_v2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)

        acceptPriceButton.onClick {
            presenter.onAcceptPrice()
        }
        rejectPriceButton.onClick {
            presenter.onRejectPrice()
        }

        // The address and bank selectors are only shown and wired when the experiment is enabled.
        // Otherwise the whole group is hidden and the selectors get no click handlers.
        if (addressInBuyerFunnelExperiment.isEnabled()) {
            addressBankIntegratedGroup.show()
            addressTransactionDataSelector.onAddButtonClick { presenter.onAddAddressButtonClick() }
            addressTransactionDataSelector.onSelectorClick { presenter.onAddressSelectorClick() }

            bankDataSelector.onAddButtonClick { presenter.onAddBankNumberButtonClick() }
            bankDataSelector.onSelectorClick { presenter.onBankNumberSelectorClick() }
        } else {
            addressBankIntegratedGroup.hide()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped without notifying the presenter.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // A newly created address and a picked address both end in onAddressSelected. If
                // the ID extra is missing, this throws IllegalStateException instead of passing
                // null.
                ADD_ADDRESS_REQUEST_CODE -> {
                    presenter.onAddressSelected(data?.getStringExtra(CREATED_ADDRESS_ID) ?: throw IllegalStateException())
                }
                SELECT_ADDRESS_REQUEST_CODE -> {
                    presenter.onAddressSelected(data?.getStringExtra(SELECTED_ADDRESS_ID) ?: throw IllegalStateException())
                }
                ADD_BANKDATA_REQUEST_CODE -> {
                    // Unlike the address branches, a missing name or IBAN is passed on as null,
                    // leaving the presenter to deal with partial data.
                    val baybankingAccountName = data?.getStringExtra(NAME)
                    val baybankingAccountIban = data?.getStringExtra(IBAN)
                    presenter.onBankDataSelected(baybankingAccountName, baybankingAccountIban)
                }
            }
        }
    }

    /**
     * Disabling the buttons during loading stops repeated accept or reject taps while a request is
     * running.
     */
    override fun showLoading() {
        progressBar.show()
        disableActionButtons()
    }

    /**
     * Only toggles the reject button's own loading state and leaves the enabled flags as they are.
     */
    override fun showCancelLoading() {
        rejectPriceButton.showLoading()
    }

    override fun hideCancelLoading() {
        rejectPriceButton.hideLoading()
    }

    /**
     * Re-enables both buttons unconditionally, even if disableActionButtons was called separately
     * before.
     */
    override fun hideLoading() {
        progressBar.hide()
        acceptPriceButton.isEnabled = true
        rejectPriceButton.isEnabled = true
    }

    override fun showFetchSummaryError(error: Throwable, retry: () -> Unit) {
        errorDispatcher.dispatchError(error, requireActivity(), retry = retry)
    }

    override fun showAddressRequiredError() {
        SnackbarErrorDisplayer.show(requireActivity(), R.string.payment_and_delivery_summary_address_required)
    }

    override fun showBankDataRequiredError() {
        SnackbarErrorDisplayer.show(requireActivity(), R.string.payment_delivery_offer_success_bank_data_required)
    }

    override fun disableActionButtons() {
        acceptPriceButton.isEnabled = false
        rejectPriceButton.isEnabled = false
    }

    /**
     * The result only reaches the host if the activity implements
     * PaymentDeliveryAcceptRejectOfferListener; otherwise the call is silently skipped.
     */
    override fun onPriceAccepted(
        adId: String,
        paymentAndDeliveryUrl: String,
        shippingInfo: ShippingInfo?,
        bankData: BankData?
    ) {
        (activity as? PaymentDeliveryAcceptRejectOfferListener)?.onOfferAccepted(
            adId,
            paymentAndDeliveryUrl,
            shippingInfo,
            bankData
        )
    }

    /**
     * Closing this screen is reported to the host as a rejected offer.
     */
    override fun close() {
        (activity as? PaymentDeliveryAcceptRejectOfferListener)?.onOfferRejected()
    }

    override fun provideUi() = this

    override fun showSummary(viewModel: OfferSummaryViewModel) {
        // A null seller or ad sub-model leaves those views unchanged, so they keep whatever they
        // showed before.
        viewModel.sellerViewModel?.let {
            buyerName.text = it.buyerName
            if (it.isVerifiedUser) verifiedBadge.show() else verifiedBadge.hide()
            sellerProfileImageView.showProfileImage(it.buyerImage)
            sellerProfileImageView.setOnline(it.isBuyerOnline.falseIfNull())
        }

        viewModel.summaryAdViewModel?.let {
            adOfferView.render(
                it.adImageUrl,
                it.adTitle,
                it.offerPrice,
                it.adPrice
            )
        }

        totalPrice.text = viewModel.totalPrice

        // also returns its receiver, so the elvis branch runs only when the value is null. For
        // example, a null address calls setNonSelected, while a present one calls only
        // showAddress.
        viewModel.address?.also(::showAddress) ?: addressTransactionDataSelector.setNonSelected()
        viewModel.bankData?.also(::showBankData) ?: bankDataSelector.setNonSelected()
    }

    /**
     * Fills the bank selector with the account name as the first value and the IBAN as the second.
     */
    fun showBankData(it: BankDataViewModel) {
        bankDataSelector.setSelectedData(it.name.toTextValue(), it.iban.toTextValue())
    }

    /**
     * Fills the address selector with the address name and its description.
     */
    fun showAddress(it: SummaryAddressViewModel) {
        addressTransactionDataSelector.setSelectedData(it.name.toTextValue(), it.description.toTextValue())
    }

    companion object {
        /**
         * Sets orderId on a new instance so it is stored before the presenter can be created.
         */
        fun getInstance(orderId: String): PaymentDeliveryAcceptRejectOfferFragment {
            val instance = PaymentDeliveryAcceptRejectOfferFragment()
            instance.orderId = orderId

            return instance
        }
    }
}
