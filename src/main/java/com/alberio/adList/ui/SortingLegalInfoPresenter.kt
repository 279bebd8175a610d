/*
 * Turns the screen's jump-out action into navigation to the sorting legal info web page, passing
 * the navigator this presenter's view.
 */
package com.alberio.adList.ui

import com.alberio.core.base.BasePresenter
import com.alberio.navigation.Navigator

class SortingLegalInfoPresenter(private val navigator: Navigator) :
    BasePresenter<SortingLegalInfoUI>() {

    fun onOpenSortingLegalInfo() {
        navigator.navigateToSortingLegalInfoWebPage(view)
    }
}
