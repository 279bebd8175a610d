/*
 * Supplies the pop-up use case with the activity, error handling and navigation component it
 * needs, while the loading callbacks do nothing.
 */
package com.alberio.home.v2

import android.app.Activity
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.core.ui.display.ErrorDisplayer
import com.alberio.home.v2.popups.AbstractBaseUi

internal class HomeScreenPopUpUi(
    private val activity: Activity?,
    private val errorDispatcher: ErrorDispatcher,
    private val errorDisplayer: ErrorDisplayer,
    component: NavigationAwareComponent,
) : AbstractBaseUi(component) {
    override fun provideActivity(): Activity {
        return activity!!
    }

    /**
     * Errors are dispatched only when an activity is present. With a null activity they are
     * dropped.
     */
    override fun showError(throwable: Throwable) {
        activity?.let {
            errorDispatcher.dispatchError(
                throwable,
                it,
                errorDisplayer
            )
        }
    }

    override fun showLoading() {}

    override fun hideLoading() {}
}
