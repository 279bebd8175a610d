/*
 * Waits a fixed four seconds after the ViewModel is created, then emits a single event asking the
 * screen to open the given url externally. The wait starts in init and runs in viewModelScope, so
 * it is cancelled if the ViewModel is cleared first.
 */
package com.alberio.features.addetail.mylink

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.core.android.extensions.launchLoggingErrors
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class MyLinkLoadingViewModel(private val url: String) : ViewModel() {
    sealed class UiEvent {
        data class NavigateToExternalWeb(val url: String) : UiEvent()
    }

    /**
     * Buffered so that an event sent before the UI starts collecting is held rather than lost, and
     * receiveAsFlow hands each event to one collector only.
     */
    private val _events = Channel<UiEvent>(Channel.BUFFERED)
    val events: Flow<UiEvent> = _events.receiveAsFlow()

    init {
        viewModelScope.launchLoggingErrors {
            delayAndNavigate()
        }
    }

    private suspend fun delayAndNavigate() {
        delay(LOADING_DELAY_IN_MS)
        _events.send(UiEvent.NavigateToExternalWeb(url))
    }

    companion object {
        private const val LOADING_DELAY_IN_MS = 4000L
    }
}
