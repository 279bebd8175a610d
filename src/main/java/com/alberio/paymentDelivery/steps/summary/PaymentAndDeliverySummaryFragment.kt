/*
 * Hosts the offer summary step as a Compose screen inside a fragment, with ad, offer tracking and
 * buyer ids, an optional price and a buyer flag supplied as arguments through getInstance. The
 * view model is built from three of those arguments, and the screen gets callbacks that report the
 * finished offer to the hosting activity or go back. View-model events open address creation, and
 * onActivityResult passes the created address or chosen pickup point back to the view model. The
 * hosting activity must implement the listener interfaces the result methods cast to, or those
 * casts throw ClassCastException.
 */
package com.alberio.paymentDelivery.steps.summary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.alberio.components.ui.extensions.argument
import com.alberio.components.ui.extensions.optionalArgument
import androidx.lifecycle.lifecycleScope
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.nullableSerializableExtra
import com.alberio.core.base.navigation.NavigationAwareFragment
import com.alberio.navigation.Navigator
import com.alberio.paymentDelivery.steps.checkout.PaymentAndDeliveryCheckoutListener
import com.alberio.pickuppoints.PickupPoint
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.launch

internal class PaymentAndDeliverySummaryFragment : NavigationAwareFragment() {
    private var adId: String by argument()
    /**
     * Null when no price was passed; getInstance still writes an explicit null key for it.
     */
    private var price: Float? by optionalArgument()
    private var offerTrackingId: String by argument()
    private var buyerId: String by argument()
    private var isBuyer: Boolean by argument()
    /**
     * Koin builds the view model lazily on first access, after getInstance has set the arguments,
     * passing adId, offerTrackingId and buyerId in that order.
     */
    internal val presenter: PaymentAndDeliverySummaryViewModel by viewModel { parametersOf(adId, offerTrackingId, buyerId) }
    private val navigator: Navigator by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).apply {
        // Ties disposal to the view lifecycle rather than the fragment, so a view recreated from
        // the back stack gets a fresh composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            val state by presenter.stateFlow.collectAsState()

            MATheme {
                OfferSummaryScreen(adId, offerTrackingId, buyerId, ::setSellerOfferMadeResult, ::setBuyerOfferMadeResult, ::onBackButtonClicked,
                    { navigator.navigateToMAExpressBuyerHelp(this@PaymentAndDeliverySummaryFragment) }, presenter)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The address form answers this fragment (onActivityResult, 3856)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view lifecycle scope is cancelled, and any event other
            // than NavigateToCreateAddress is ignored here.
            presenter.events.collect { if (it == SummaryPresenterEvent.NavigateToCreateAddress) navigator.navigateToCreateAddress(this@PaymentAndDeliverySummaryFragment) }
        }
    }

    internal fun onBackButtonClicked() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are dropped for both request codes, leaving the view model's
        // selection unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Address creation result
                3856 -> {
                    // A missing intent or missing id extra skips the update instead of clearing
                    // the current address.
                    data?.getStringExtra("CREATED_ADDRESS_ID")?.let {
                        presenter.onAddressSelected(it)
                    }
                }
                // Pickup point selection result
                23032 -> {
                    // As with the address, a null intent or absent point leaves the current pickup
                    // point untouched.
                    data?.nullableSerializableExtra("SELECTED_POINT_ID_RESULT", PickupPoint::class.java)?.let {
                        presenter.onPickupPointSelected(it)
                    }
                }
            }
        }
    }

    fun setBuyerOfferMadeResult(paymentUrl: String?) {
        // A non-null URL goes to the offer-made listener, while null is reported as a completed
        // checkout, so the activity must implement both interfaces.
        if (paymentUrl != null) {
            (activity as PaymentAndDeliveryOfferMadeListener).onBuyerOfferMade(paymentUrl)
        } else {
            (activity as PaymentAndDeliveryCheckoutListener).onCheckoutCompleted()
        }
    }

    fun setSellerOfferMadeResult() {
        (activity as PaymentAndDeliveryOfferMadeListener).onSellerOfferMade()
    }

    companion object {
        fun getInstance(adId: String, price: Float?, offerTrackingId: String, buyerId: String, isBuyer: Boolean) = PaymentAndDeliverySummaryFragment().apply {
            this.adId = adId
            this.price = price
            this.offerTrackingId = offerTrackingId
            this.buyerId = buyerId
            this.isBuyer = isBuyer
            // The view model reads price back as PaymentAndDeliveryRoute.Summary (toRoute), which
            // needs the key even with no price; the delegate stores nothing for null.
            if (price == null) requireArguments().putString("price", null)
        }
    }
}
