/*
 * Handles home search bar taps: each tap is tracked synchronously, then a one-off event asking to
 * open suggested searches, tagged with the home screen context, is emitted on events for the UI to
 * collect.
 */
package com.alberio.home.v2.searchBar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.navigation.search.SuggestedSearchesParams
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.home.HomeSearchBarClick
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

internal class HomeSearchBarViewModel(
    private val trackingDispatcher: TrackingDispatcher
) : ViewModel() {

    /**
     * Has no replay or buffer, so an event emitted while nothing is collecting is lost.
     */
    private val _events: MutableSharedFlow<HomeSearchBarEvent> = MutableSharedFlow()
    val events: SharedFlow<HomeSearchBarEvent> = _events

    fun onSearchBarClick() {
        trackingDispatcher.trackEvent(HomeSearchBarClick)
        viewModelScope.launch {
            _events.emit(
                HomeSearchBarEvent.NavigateToSuggestedSearches(
                    SuggestedSearchesParams(TrackingScreenContext.HOME)
                )
            )
        }
    }
}
