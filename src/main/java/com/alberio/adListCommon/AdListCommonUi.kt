/*
 * Sets the contract for ad list screens: implementers supply the activity, the error, empty and
 * list views and the state rendering, and they inherit default helpers that hide or show the empty
 * and error views.
 */
package com.alberio.adListCommon

import androidx.fragment.app.FragmentActivity
import com.alberio.adList.ui.AdListViewInterface
import com.alberio.adListCommon.ui.views.AdListErrorView
import com.alberio.components.ui.views.GenericEmptyCaseView
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.show
import com.alberio.core.base.BaseUi
import com.alberio.core.base.NavigationAwareComponent

interface AdListCommonUi : BaseUi, NavigationAwareComponent {

    fun requireActivity(): FragmentActivity

    val errorView: AdListErrorView

    val emptyView: GenericEmptyCaseView

    fun showState(presenterState: AdListPresenterState)

    val adListView: AdListViewInterface

    fun hideEmptyView() {
        emptyView.hide()
    }

    fun hideErrorView() {
        errorView.hide()
    }

    /**
     * Unlike the other helpers, this passes the message into the error view rather than calling a
     * plain show.
     */
    fun showErrorView(errorMessage: String) {
        errorView.showError(errorMessage)
    }

    fun showEmptyView() {
        emptyView.show()
    }
}
