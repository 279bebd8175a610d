package com.alberio.adpending

import com.alberio.adpending.ui.AdPendingUi
import com.alberio.core.base.BasePresenter
import com.alberio.navigation.Navigator

/** An ad sent but still to be reviewed: the button takes the user to My ads, where it waits. */
class AdPendingPresenter(private val navigator: Navigator) : BasePresenter<AdPendingUi>() {

    fun onConfirmationButtonClick() {
        navigator.navigateToMyAds(view, clearNavigation = true)
    }
}
