/*
 * Keeps the settings screen state and passes taps on its entries on to the screen. On creation it
 * builds the first state from the builder. Two coroutines then rebuild that state: one when the
 * count of pending profile actions arrives, and one on each login status change. Each rebuild
 * passes the latest stored count to the builder. A tap tracks some items and then emits the item
 * on navigationFlow, which the screen collects to navigate.
 */
package com.alberio.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.core.kotlin.exhaustive
import com.alberio.core.session.SessionRepository
import com.alberio.profile.GetProfilePendingActionsUseCase
import com.alberio.settings.ui.SettingsUiState
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.settings.SettingsTrackingEvent
import com.alberio.tracking.screens.SettingsScreen
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import timber.log.Timber

class SettingsViewModel(
    private val settingsViewModelBuilder: SettingsViewModelBuilder,
    private val trackingDispatcher: TrackingDispatcher,
    private val sessionRepository: SessionRepository,
    private val getProfilePendingActionsUseCase: GetProfilePendingActionsUseCase
) : ViewModel() {

    /**
     * Has no replay, so an item emitted while nothing collects is not redelivered later.
     */
    val navigationFlow = MutableSharedFlow<SettingItem>()

    val stateFlow = MutableStateFlow(SettingsUiState())

    /**
     * Starts at 0, so the first build shows no pending actions until the use case emits.
     */
    private var profileSettingsPendingAction = 0

    /**
     * buildSettings runs first, so stateFlow holds a built state before either coroutine starts.
     */
    init {
        buildSettings()
        listenPendingEmailValidation()
        subscribeToLoginStatus()
        trackingDispatcher.trackScreen(SettingsScreen)
    }

    private fun buildSettings() {
        setState(
            settingsViewModelBuilder.build(profileSettingsPendingAction)
        )
    }

    private fun listenPendingEmailValidation() {
        viewModelScope.launch {
            getProfilePendingActionsUseCase()
                .asFlow()
                .catch {
                    Timber.e(it)
                }
                .collect {
                    // For example, a list of two pending actions stores 2, and the rebuild passes
                    // 2 to the builder.
                    profileSettingsPendingAction = it.size
                    buildSettings()
                }
        }
    }

    private fun setState(value: SettingsUiState) {
        stateFlow.value = value
    }

    private fun subscribeToLoginStatus() {
        viewModelScope.launch {
            sessionRepository
                .getUserLoggedStatusChanges()
                .asFlow()
                .catch {
                    Timber.i(it)
                    buildSettings()
                }
                .collect {
                    buildSettings()
                }
        }
    }

    fun onSettingClicked(settingItem: SettingItem) {
        // Only these four items are tracked, and every item is navigated below.
        when (settingItem) {
            SettingItem.Rate -> trackingDispatcher.trackEvent(SettingsTrackingEvent.TrackSettingClick)
            SettingItem.Share -> trackingDispatcher.trackEvent(SettingsTrackingEvent.ShareAppClick)
            SettingItem.UserData -> trackingDispatcher.trackEvent(SettingsTrackingEvent.DataExportSettingClick)
            SettingItem.Privacy -> trackingDispatcher.trackEvent(SettingsTrackingEvent.UserConsentsSettingClick)
            SettingItem.ProfileSettings,
            SettingItem.BankAccount,
            SettingItem.Notifications,
            SettingItem.Consents,
            SettingItem.Addresses -> {
            }
        }.exhaustive
        // Emitting runs in a coroutine because emit may suspend.
        viewModelScope.launch {
            navigationFlow.emit(settingItem)
        }
    }
}
