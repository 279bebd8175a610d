/*
 * Presenter whose one action forwards the import-ads alert click to the ad list tracking helper.
 */
package com.alberio.myAds.ui

import com.alberio.core.base.BasePresenter
import com.alberio.core.base.BaseUi
import com.alberio.myAds.tracking.MyAdListTrackingHelper

class SmokeTestLandingPresenter(
    private val myAdListTrackingHelper: MyAdListTrackingHelper
) : BasePresenter<BaseUi>() {

    fun onImportAdsAlertClicked() {
        myAdListTrackingHelper.trackSmokeTestImportAdsAlertClicked()
    }
}
