/*
 * Handles a message tap on a search result by emitting a navigation lambda that runs the view
 * model's contact-via-message action for the ad; emit failures are logged and sent as an error
 * event.
 */
package com.alberio.adList.ui

import com.alberio.core.base.NavigationAwareComponent
import timber.log.Timber

class NewSearchResultsViewModelOnMessageClicked(private val model: NewSearchResultsViewModel) {
    suspend fun run(adId: String) {
        try {
            // The lambda only runs when a collector invokes it with its component, so exceptions
            // thrown inside it escape this try.
            model._navigationFlow.emit { component ->
                runContactViaMessage(model, adId, component)
            }
        } catch (e: Exception) {
            Timber.e(e)
            model._eventsFlow.emit(SearchResultsViewModelEvent.ShowError(e))
        }
    }
    companion object {
        fun runContactViaMessage(model: NewSearchResultsViewModel, adId: String, component: NavigationAwareComponent) {
            model.contactViaMessageAction(adId, component)
        }
    }
}
