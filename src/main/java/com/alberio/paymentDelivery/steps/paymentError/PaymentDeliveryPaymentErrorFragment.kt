package com.alberio.paymentDelivery.steps.paymentError

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.alberio.components.ui.theme.MATheme

/** The payment error step of the funnels; closing it tells the hosting funnel (fragment or activity). */
class PaymentDeliveryPaymentErrorFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                MATheme {
                    PaymentErrorScreen(onCloseListener = {
                        ((parentFragment as? PaymentAndDeliveryPaymentErrorListener)
                            ?: (activity as? PaymentAndDeliveryPaymentErrorListener))?.onPaymentErrorAcceptClicked()
                    })
                }
            }
        }

    companion object {
        fun getInstance() = PaymentDeliveryPaymentErrorFragment()
    }
}
