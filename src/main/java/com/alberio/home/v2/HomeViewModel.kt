/*
 * As soon as it is created, this ViewModel tracks the home screen and notifies the workers runner.
 * It then relays each deferred deep link from the repository as a NavigateToDeepLink event on
 * eventsFlow.
 */
package com.alberio.home.v2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.core.android.extensions.launchLoggingErrors
import com.alberio.core.deferreddeeplink.DeferredDeepLinkRepository
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.screens.HomeScreen
import com.alberio.worker.WorkersRunner
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.reactive.asFlow
import timber.log.Timber

class HomeViewModel(
    trackingDispatcher: TrackingDispatcher,
    workersRunner: WorkersRunner,
    private val deferredDeepLinkRepository: DeferredDeepLinkRepository
) : ViewModel() {

    val eventsFlow = MutableSharedFlow<HomeEvent>()

    init {
        trackingDispatcher.trackScreen(HomeScreen)
        workersRunner.onHomeCreate()

        // catch logs stream errors through Timber and ends the flow instead of rethrowing;
        // eventsFlow has no replay, so links emitted before the UI collects are lost.
        viewModelScope.launchLoggingErrors {
            deferredDeepLinkRepository.getDeferredDeepLink()
                .asFlow()
                .catch { Timber.e(it) }
                .collect {
                    eventsFlow.emit(HomeEvent.NavigateToDeepLink(it))
                }
        }
    }
}
