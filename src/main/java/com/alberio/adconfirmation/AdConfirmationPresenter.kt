package com.alberio.adconfirmation

import com.alberio.adconfirmation.ui.AdConfirmationUi
import com.alberio.core.base.BasePresenter
import com.alberio.navigation.Navigator

/** The published ad's confirmation: its button takes the user to My ads, where the new ad is listed. */
internal class AdConfirmationPresenter(
    private val adId: String,
    private val navigator: Navigator
) : BasePresenter<AdConfirmationUi>() {

    fun onConfirmationMenuButtonClick() {
        navigator.navigateToMyAds(view, clearNavigation = true)
    }
}
