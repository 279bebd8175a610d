/*
 * Shows a Compose screen for an accepted offer, driven by a presenter that is injected with the
 * buyer flag and offer ID read from the fragment arguments. The presenter's state flow feeds the
 * composable content. Back presses go to the presenter's accept handler. notifyAcceptToParent
 * passes the accept on to the host activity only when that activity implements
 * PaymentDeliveryOfferAcceptedListener; otherwise nothing happens.
 */
package com.alberio.paymentDelivery.steps.offerAccepted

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
import com.alberio.core.base.PresenterDrivenFragment
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class PaymentDeliveryOfferAcceptedFragment : PresenterDrivenFragment<PaymentDeliveryOfferAcceptedUi?>(), PaymentDeliveryOfferAcceptedUi {

    private var isBuyer by argument<Boolean>()
    private var offerId by argument<String>()

    /**
     * Koin resolves this lazily, so isBuyer and offerId are read on first access; getInstance must
     * have set them before then.
     */
    private val presenter: PaymentDeliveryOfferAcceptedPresenter by inject { parametersOf(isBuyer, offerId) }

    override fun notifyAcceptToParent() {
        (activity as? PaymentDeliveryOfferAcceptedListener)?.onOfferAcceptedAcceptClicked()
    }

    /**
     * Consumes every back press by returning true, so the screen is left only through the
     * presenter's accept path.
     */
    override fun onBackButtonPressed(): Boolean {
        presenter.onAcceptClicked()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view lifecycle rather than the fragment's, which
        // can outlive its view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            // Each new state emitted by the presenter triggers recomposition.
            val state by presenter.stateFlow.collectAsState()

            MATheme { PaymentDeliveryOfferAcceptedContent(this@PaymentDeliveryOfferAcceptedFragment, state) }
        }
    }

    override fun provideUi(): PaymentDeliveryOfferAcceptedFragment = this

    override fun providePresenter(): PaymentDeliveryOfferAcceptedPresenter = presenter

    companion object {
        /**
         * Build the fragment through this method so that both arguments are stored before the
         * presenter is injected.
         */
        fun getInstance(isBuyer: Boolean, offerId: String): PaymentDeliveryOfferAcceptedFragment {
            val fragment = PaymentDeliveryOfferAcceptedFragment()
            fragment.isBuyer = isBuyer
            fragment.offerId = offerId

            return fragment
        }
    }
}
