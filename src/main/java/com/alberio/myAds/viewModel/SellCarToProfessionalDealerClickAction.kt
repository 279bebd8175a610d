/*
 * Handles a tap on the sell-car-to-professional-dealer button in the ads list. run() records the
 * click through the view model's tracking helper, then emits a navigation lambda on the view
 * model's navigation channel. When a component runs that lambda, it calls the companion helper
 * with that component. The helper builds the navigation params from the stored click info.
 */
package com.alberio.myAds.viewModel

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.features.sellcartoprofessionaldealer.navigation.SellCarToProfessionalDealerNavigationParams
import com.alberio.features.sellcartoprofessionaldealer.navigation.SellCarToProfessionalDealerOrigin
import com.alberio.myAds.ui.composables.SellCarToProfessionalDealerClickInfo

class SellCarToProfessionalDealerClickAction(
    private val model: NewMyAdsFragmentViewModel,
    private val info: SellCarToProfessionalDealerClickInfo
) {

    companion object {
        /**
         * Builds the params with the fixed MY_ADS origin plus the ad id, accuracy flag and
         * appraisal price from the click info, then hands them to the model's navigator.
         */
        fun navigateToSellCarProfessionalDealer(
            model: NewMyAdsFragmentViewModel,
            clickInfo: SellCarToProfessionalDealerClickInfo,
            navigationAwareComponent: NavigationAwareComponent,
        ) {
            model.sellCarToProfessionalDealerNavigator.navigate(
                navigationAwareComponent,
                SellCarToProfessionalDealerNavigationParams(
                    SellCarToProfessionalDealerOrigin.MY_ADS,
                    clickInfo.adId,
                    clickInfo.isAccurate,
                    clickInfo.appraisalPrice
                )
            )
        }
    }

    suspend fun run() {
        // The click is tracked before the navigation action is emitted, regardless of when a
        // component later collects it.
        model.trackingHelper.onC2BMotorButtonClicked()

        // The navigation runs once a component collects the emitted action
        model.navigationChannel.emit { component ->
            navigateToSellCarProfessionalDealer(model, info, component)
        }
    }
}
