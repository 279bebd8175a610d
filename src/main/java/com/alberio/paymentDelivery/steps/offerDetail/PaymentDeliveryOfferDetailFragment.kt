/*
 * Shows an offer's details as a Compose screen that redraws from the presenter's state flow, and
 * passes user and presenter events up to the hosting context. The presenter is created lazily
 * through Koin with this fragment's offerId, so getInstance must set that argument before the
 * presenter is first read. Results from the address and pickup-point screens come back through
 * onActivityResult and go to the presenter. Close and accept events are cast to listener
 * interfaces on the context and forwarded.
 */
package com.alberio.paymentDelivery.steps.offerDetail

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
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.nullableSerializableExtra
import com.alberio.core.base.PresenterDrivenFragment
import com.alberio.paymentDelivery.steps.checkout.PaymentAndDeliveryCheckoutListener
import com.alberio.pickuppoints.PickupPoint
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

class PaymentDeliveryOfferDetailFragment : PresenterDrivenFragment<PaymentDeliveryOfferDetailUi>(), PaymentDeliveryOfferDetailUi {

    /**
     * Stored as a fragment argument and read when the presenter is first created.
     */
    private var offerId: String by argument()

    /**
     * Resolved once, on first access, with offerId as its only parameter.
     */
    internal val presenter by lazy { getKoinScope().get<PaymentDeliveryOfferDetailPresenter> { presenterParameters(this) } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view lifecycle, so it is disposed along with the
            // fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // Each new state emission triggers recomposition.
                val state by presenter.stateFlow.collectAsState()
                MATheme {
                    OfferDetailContent(
                        onCloseButtonClicked = ::onCloseButtonClicked,
                        onError = ::showError,
                        state = state
                    )
                }
            }
        }
    }

    /**
     * The hosting context must implement OfferDetailListener, or this cast throws.
     */
    internal fun onCloseButtonClicked() {
        (requireContext() as OfferDetailListener).onCloseClicked()
    }

    @Suppress("CyclomaticComplexMethod")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or other non-OK results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Result of creating or editing a shipping address
                3856 -> {
                    // A missing address id throws instead of leaving the selection unchanged.
                    val addressId = data?.getStringExtra("CREATED_ADDRESS_ID") ?: throw IllegalStateException()
                    presenter.onAddressSelected(addressId)
                }

                // Result of selecting a pickup point
                23032 -> {
                    val pickupPoint = data?.nullableSerializableExtra("SELECTED_POINT_ID_RESULT", PickupPoint::class.java)

                    // A null pickup point is ignored and the presenter is not told.
                    pickupPoint?.let { presenter.onPickupPointSelected(it) }
                }
            }
        }
    }

    override fun onSellerOfferAccepted(adId: String, paymentLink: String?) {
        // A null link ends checkout here; otherwise the link goes to the host to continue.
        if (paymentLink == null) {
            (requireContext() as PaymentAndDeliveryCheckoutListener).onCheckoutCompleted()
        } else {
            (requireContext() as OfferDetailListener).onSellerOfferAccepted(adId, paymentLink)
        }
    }

    override fun onBuyerOfferAccepted() {
        (requireContext() as OfferDetailListener).onBuyerOfferAccepted()
    }

    override fun providePresenter() = presenter

    override fun provideUi(): PaymentDeliveryOfferDetailFragment = this

    /**
     * Implemented by the hosting context, which receives the screen's navigation events.
     */
    interface OfferDetailListener {
        fun onCloseClicked()
        fun onBuyerOfferAccepted()
        fun onSellerOfferAccepted(adId: String, paymentLink: String)
    }

    companion object {
        fun getInstance(offerId: String): PaymentDeliveryOfferDetailFragment {
            return PaymentDeliveryOfferDetailFragment()
                .apply { this.offerId = offerId }
        }

        /**
         * Reads offerId, so getInstance must have set it first.
         */
        private fun presenterParameters(fragment: PaymentDeliveryOfferDetailFragment) = parametersOf(fragment.offerId)
    }
}
