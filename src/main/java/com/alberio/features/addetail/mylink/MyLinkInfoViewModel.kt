/*
 * Turns MyLink info screen actions into one-shot navigation events. onAction launches a coroutine,
 * the matching handler queues a NavigateTo event holding a callback, and the view collects events
 * and invokes that callback with its NavigationAwareComponent. Only the official-store path sends
 * a tracking event.
 */
package com.alberio.features.addetail.mylink

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alberio.core.android.extensions.launchLoggingErrors
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.Navigator
import com.alberio.navigation.mylink.MyLinkInfoNavigationData

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MyLinkInfoViewModel(
    private val data: MyLinkInfoNavigationData,
    private val navigator: Navigator,
    private val tracker: MyLinkInfoTracker,
) : ViewModel() {

    /**
     * Buffered, so events sent before the view starts collecting are kept; receiveAsFlow hands
     * each event to one collector only once.
     */
    private val _events = Channel<UiEvent>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    sealed class UiEvent {
        data class NavigateTo(
            val navigateTo: (NavigationAwareComponent) -> Unit,
        ) : UiEvent()
    }

    private suspend fun onNavigateToOfficialStore() {
        // Tracks before queuing the event, so the click is recorded even if the view never
        // consumes it.
        tracker.trackMyLinkInfoButtonClicked(data.adId, data.vertical)

        _events.send(
            UiEvent.NavigateTo ({ component ->
                viewModelScope.launchLoggingErrors {
                    navigator.navigateToOfficialStore(
                        component,
                        data.url,
                    )
                }
            }),
        )
    }

    private suspend fun onNavigateToTermsOfUse() {
        _events.send(
            UiEvent.NavigateTo { component ->
                navigator.navigateToTermsAndConditions(component)
            },
        )
    }

    fun onAction(action: MyLinkInfoAction) {
        // Each action gets its own coroutine, because send can suspend while the buffer is full.
        viewModelScope.launch {
            when (action) {
                is MyLinkInfoAction.OnNavigateToOfficialStoreClicked -> onNavigateToOfficialStore()
                MyLinkInfoAction.OnTermsOfUseClicked -> onNavigateToTermsOfUse()
            }
        }
    }
}
