/*
 * Turns the view model's UI events into Activity effects. A primary error is shown through the
 * ErrorDispatcher, and a primary success finishes the Activity with RESULT_OK. With a null
 * Activity, every event is ignored.
 */
package com.alberio.askupdateprofile.ui

import android.app.Activity
import com.alberio.askupdateprofile.AskUpdateProfileLocationViewModel
import com.alberio.core.android.extensions.finishWithResult
import com.alberio.core.android.extensions.showError
import com.alberio.core.errors.ErrorDispatcher
import kotlinx.coroutines.flow.FlowCollector

internal class UiEventCollector(
    private val activity: Activity?,
    private val errorDispatcher: ErrorDispatcher
) : FlowCollector<AskUpdateProfileLocationViewModel.UiEvent> {

    override suspend fun emit(
        value: AskUpdateProfileLocationViewModel.UiEvent
    ) {
        when (value) {
            is AskUpdateProfileLocationViewModel.UiEvent.OnPrimaryError -> activity?.showError(
                errorDispatcher,
                value.throwable
            )

            // Any UiEvent other than these two reaches the else branch and finishes the Activity
            // with RESULT_CANCELED.
            AskUpdateProfileLocationViewModel.UiEvent.OnPrimary -> activity?.finishWithResult(Activity.RESULT_OK)
            else -> activity?.finishWithResult(Activity.RESULT_CANCELED)
        }
    }
}
