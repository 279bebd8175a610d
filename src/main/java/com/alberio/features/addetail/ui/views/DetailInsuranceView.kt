/*
 * Shows an insurance card inside a ComposeView that the constructor creates and adds, and whose
 * composition is disposed once the given lifecycle owner is destroyed. Each update replaces the
 * content with DetailInsuranceCard, using the logo URL reached through the view model's
 * marketplace options.
 */
package com.alberio.features.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.ui.InsuranceButtonClick
import com.alberio.features.addetail.viewmodel.DetailInsuranceViewModel
import com.alberio.ui.advertising.insurance.DetailInsuranceCard

@SuppressLint("ViewConstructor")
class DetailInsuranceView(
    context: Context,
    internal val adDetailItemEventHandler: AdDetailItemEventHandler,
    lifecycleOwner: LifecycleOwner
) : DetailItemView<DetailInsuranceViewModel>(context, adDetailItemEventHandler) {

    private val composeView = ComposeView(context)

    init {
        addView(composeView)
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner))
    }

    @SuppressLint("RxLeakedSubscription")
    override fun update(detailItemViewModel: DetailInsuranceViewModel) {
        composeView.setContent {
            DetailInsuranceCard(
                detailItemViewModel.twintailMarketplaceOptions.twintailProductId.insuranceLogoUrl
            ) {
                // The click event carries the same view model instance that was passed to this
                // update, not just the logo URL.
                adDetailItemEventHandler.handleDetailItemEvent(InsuranceButtonClick(detailItemViewModel))
            }
        }
    }
}
