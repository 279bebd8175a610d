/*
 * Shows an ad's insurance offer by embedding Compose inside a view. Construction attaches a
 * ComposeView tied to the owner's lifecycle. Update then rebuilds the content from the given
 * state, reading the label resource and the insurance logo URL from the nested marketplace
 * options. A tap sends a NewInsuranceButtonClick carrying that same state to the event handler.
 */
package com.alberio.features.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.alberio.components.ui.theme.MATheme
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.ui.NewInsuranceButtonClick
import com.alberio.features.addetail.viewmodel.NewDetailInsuranceState
import com.alberio.ui.advertising.insurance.NewDetailInsurance

@SuppressLint("ViewConstructor")
class NewDetailInsuranceView(
    context: Context,
    private val adDetailItemEventHandler: AdDetailItemEventHandler,
    lifecycleOwner: LifecycleOwner
) : DetailItemView<NewDetailInsuranceState>(context, adDetailItemEventHandler) {
    private val composeView = ComposeView(context)

    init {
        addView(composeView)
        // Tying disposal to the lifecycle owner keeps the composition through detach and
        // re-attach, and frees it once the owner is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner))
    }

    @Suppress("UnusedPrivateMember")
    private fun onInsuranceButtonClick(state: NewDetailInsuranceState) {
        // The event carries the exact state the button was drawn from, so the handler acts on what
        // the user saw.
        adDetailItemEventHandler.handleDetailItemEvent(NewInsuranceButtonClick(state))
    }

    @SuppressLint("RxLeakedSubscription")
    override fun update(detailItemViewModel: NewDetailInsuranceState) {
        composeView.setContent {
            MATheme {
                // The onClick lambda captures this call's state, and a later update replaces it
                // with one holding the newer state.
                NewDetailInsurance(
                    labelRes = detailItemViewModel.categoryLabelResId,
                    icon = detailItemViewModel
                        .twintailMarketplaceOptions
                        .twintailProductId
                        .insuranceLogoUrl,
                    onClick = { onInsuranceButtonClick(detailItemViewModel) }
                )
            }
        }
    }
}
