/*
 * Handles a tap on an active search filter by emitting a navigation lambda that hands the
 * collecting component and the filter to the view model's filter action; emit failures are only
 * logged, with no error event.
 */
package com.alberio.adList.ui

import com.alberio.adList.viewmodel.ActiveSearchFilterItemViewModel
import com.alberio.core.base.NavigationAwareComponent
import timber.log.Timber

class NewSearchResultsViewModelOnSearchFilterClicked(
    private val model: NewSearchResultsViewModel,
    private val filter: ActiveSearchFilterItemViewModel
) {
    suspend fun run() {
        try {
            // The action runs when the collector invokes the lambda, outside this try, so its
            // exceptions are not logged here.
            model._navigationFlow.emit { component ->
                runActiveSearchFilterAction(model, filter, component)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
    companion object {
        fun runActiveSearchFilterAction(
            model: NewSearchResultsViewModel,
            filter: ActiveSearchFilterItemViewModel,
            navigationAwareComponent: NavigationAwareComponent
        ) {
            model.onActiveSearchFilterAction(navigationAwareComponent, filter)
        }
    }
}
