/*
 * Handles a sorting tap by emitting a navigation lambda that starts the view model's sorting
 * action with the collecting component; emit errors propagate to the caller.
 */
package com.alberio.adList.ui

import androidx.lifecycle.viewModelScope
import com.alberio.core.base.NavigationAwareComponent
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

class NewSearchResultsViewModelOnSortingClicked(private val model: NewSearchResultsViewModel) {
    suspend fun run() {
        model._navigationFlow.emit { component ->
            launchSortingAction(model, component)
        }
    }

    companion object {
        fun launchSortingAction(model: NewSearchResultsViewModel, component: NavigationAwareComponent) {
            with(model) {
                // The lambda is not suspend, so the Rx result is awaited in a coroutine in the
                // view model's scope, cancelled when it is cleared.
                viewModelScope.launch {
                    onSortingClickedAction(component).await()
                }
            }
        }
    }
}
