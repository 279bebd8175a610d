package com.alberio.paymentDelivery.steps.offerSuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.errors.ErrorDispatcher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The success step after an offer is made: accepting or closing it tells the hosting funnel
 * (fragment or activity) through PaymentAndDeliveryOfferSuccessListener.
 */
class PaymentDeliveryOfferSuccessFragment : Fragment() {

    private val offerId: String by lazy { requireArguments().getString(ARG_OFFER_ID).orEmpty() }
    private val viewModel: PaymentDeliveryOfferSuccessViewModel by viewModel { parametersOf(offerId) }
    private val errorDispatcher: ErrorDispatcher by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                MATheme {
                    val state by viewModel.stateFlow.collectAsState()
                    OfferSuccessScreen(
                        uiState = (state as? OfferUiState.Loaded)?.copy(isBuyer = requireArguments().getBoolean(ARG_IS_BUYER)) ?: state,
                        interactions = object : OfferSuccessInteractions {
                            override fun onAcceptClicked() = onCloseClicked()
                        },
                        onCloseListener = { onCloseClicked() },
                        errorDispatcher = { errorDispatcher.dispatchError(it, requireActivity()) }
                    )
                }
            }
        }

    private fun onCloseClicked() {
        ((parentFragment as? PaymentAndDeliveryOfferSuccessListener)
            ?: (activity as? PaymentAndDeliveryOfferSuccessListener))?.onOfferSuccessAcceptClicked()
    }

    companion object {
        private const val ARG_IS_BUYER = "ARG_IS_BUYER"
        private const val ARG_OFFER_ID = "ARG_OFFER_ID"

        fun getInstance(isBuyer: Boolean, offerId: String) = PaymentDeliveryOfferSuccessFragment().apply {
            arguments = bundleOf(ARG_IS_BUYER to isBuyer, ARG_OFFER_ID to offerId)
        }
    }
}
