/*
 * Keeps the chat email notification setting in a state flow for the settings screen, loading it
 * once on creation and saving user changes in the background. A change is shown at once and rolled
 * back with the error if its save fails, and each newer change cancels the previous save job. Both
 * jobs rethrow cancellation so it is never reported as an error.
 */
package com.alberio.settings.notifications

import androidx.lifecycle.ViewModel
import com.alberio.coroutines.DispatchersProvider
import com.alberio.notificationSettings.GetChatNotificationsByEmailStatusUseCase
import com.alberio.notificationSettings.SetChatNotificationsByEmailUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

internal class NotificationSettingsViewModel(
    private val getChatNotificationsByEmailStatusUseCase: GetChatNotificationsByEmailStatusUseCase,
    private val setChatNotificationsByEmailUseCase: SetChatNotificationsByEmailUseCase
) : ViewModel(), NotificationSettingsUiInteractions {

    val mutableStateFlow = MutableStateFlow(NotificationsSettingsUiState())

    /**
     * Reads and writes go through the flow's value, so each copy is emitted to collectors.
     */
    private var state: NotificationsSettingsUiState
        get() = mutableStateFlow.value
        set(value) {
            mutableStateFlow.value = value
        }

    private var setChatEmailNotificationJob: Job? = null

    private var loadChatEmailNotificationJob: Job? = null

    init {
        loadChatEmailNotificationJob = DispatchersProvider.presenterScope().launch {
            try {
                val status = getChatNotificationsByEmailStatusUseCase()
                state = state.copy(chatEmailNotificationsEnabled = status)
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                Timber.e(exception)
                state = state.copy(error = exception)
            }
        }
    }

    override fun onChatEmailNotificationsChanged(enabled: Boolean) {
        state = state.copy(chatEmailNotificationsEnabled = enabled)

        // Toggling on and then quickly off cancels the save of true, leaving only the save of
        // false running.
        setChatEmailNotificationJob?.cancel()
        setChatEmailNotificationJob =
            DispatchersProvider.presenterScope().launch {
                try {
                    setChatNotificationsByEmailUseCase(enabled)
                } catch (exception: CancellationException) {
                    throw exception
                } catch (exception: Exception) {
                    Timber.e(exception)
                    // Sets the opposite of the requested value, so a failed save of true leaves
                    // false with the error set.
                    state = state.copy(
                        chatEmailNotificationsEnabled = !enabled,
                        error = exception
                    )
                }
            }
    }

    /**
     * Only the load is cancelled: a save already started still reaches the server after the
     * screen is left.
     */
    override fun onCleared() {
        loadChatEmailNotificationJob?.cancel()
        super.onCleared()
    }
}
