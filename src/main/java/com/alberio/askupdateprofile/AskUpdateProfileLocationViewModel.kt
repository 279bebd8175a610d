/*
 * Handles the prompt screen's actions. Each action is dispatched in onAction, turned into a
 * one-off UiEvent sent through a buffered channel, and reported to the tracker. The primary action
 * first saves the passed form location to the profile through the use case, and only then emits
 * OnPrimary, or OnPrimaryError if that fails. The category id and form location come from saved
 * state under the Activity's extra keys.
 */
package com.alberio.askupdateprofile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.askupdateprofile.tracking.AskUpdateProfileLocationTracker
import com.alberio.navigation.FormLocation
import com.alberio.publish.usecase.UpdateProfileLocationUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber

class AskUpdateProfileLocationViewModel(
    savedStateHandle: SavedStateHandle,
    private val updateProfileLocationUseCase: UpdateProfileLocationUseCase,
    private val tracker: AskUpdateProfileLocationTracker,
) : ViewModel() {

    /**
     * Lazy, so a missing extra throws only when first read, which happens only when the screen
     * view is tracked.
     */
    private val categoryId: String by lazy {
        requireNotNull(savedStateHandle.get<String>(AskUpdateProfileLocationActivity.CATEGORY_ID_EXTRA))
    }
    /**
     * Read only by onPrimary. A missing extra throws inside its try block, so it surfaces as
     * OnPrimaryError.
     */
    private val formLocation: FormLocation by lazy {
        requireNotNull(savedStateHandle.get<FormLocation>(AskUpdateProfileLocationActivity.FORM_LOCATION_EXTRA))
    }

    sealed class UiEvent {
        data object OnPrimary : UiEvent()
        data object OnSecondary : UiEvent()
        data object OnClose : UiEvent()

        data class OnPrimaryError(val throwable: Throwable) : UiEvent()
    }

    /**
     * Buffered, so events sent while nothing collects wait in the queue; receiveAsFlow hands each
     * event to only one collector.
     */
    private val _events = Channel<UiEvent>(Channel.BUFFERED)
    val events: Flow<UiEvent> = _events.receiveAsFlow()

    private fun onClose() {
        viewModelScope.launch {
            _events.send(UiEvent.OnClose)
        }
    }

    private fun onPrimary() {
        viewModelScope.launch {
            try {
                updateProfileLocationUseCase(
                    latitude = formLocation.latitude,
                    longitude = formLocation.longitude,
                    municipio = formLocation.city,
                    provincia = formLocation.province,
                    codigoPostal = formLocation.zipCode,
                    nombreVia = formLocation.streetName,
                    numeroVia = formLocation.streetNumber,
                ).await()
                // Reached only after the update completes, so OnPrimary means the location was
                // saved.
                _events.send(UiEvent.OnPrimary)
            } catch (e: Exception) {
                Timber.e(e)
                _events.send(UiEvent.OnPrimaryError(e))
            }
        }
    }

    private fun onSecondary() {
        viewModelScope.launch {
            _events.send(UiEvent.OnSecondary)
        }
    }

    private fun trackOnClose() {
        tracker.close()
    }

    private fun trackOnPrimary() {
        tracker.confirmButtonClicked()
    }

    private fun trackOnSecondary() {
        tracker.dismissButtonClicked()
    }

    private fun trackScreenViewed() {
        tracker.pageViewed(categoryId)
    }

    /**
     * Tracking runs right after the inner coroutine is launched, without waiting for its send or
     * the profile update, so a primary click is tracked even if the update later fails.
     */
    fun onAction(action: AskUpdateProfileLocationAction) {
        viewModelScope.launch {
            when (action) {
                AskUpdateProfileLocationAction.OnCloseClick -> {
                    onClose()
                    trackOnClose()
                }

                AskUpdateProfileLocationAction.OnPrimaryButtonClick -> {
                    onPrimary()
                    trackOnPrimary()
                }

                AskUpdateProfileLocationAction.OnScreenViewed -> {
                    trackScreenViewed()
                }

                AskUpdateProfileLocationAction.OnSecondaryButtonClick -> {
                    onSecondary()
                    trackOnSecondary()
                }
            }
        }
    }
}
