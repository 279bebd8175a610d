/*
 * Holds the state of an auto-reply settings screen. On creation it fetches the stored
 * configuration through the get use case. The screen observes viewState and calls the update
 * functions to edit that configuration in memory. saveAutoReplyConfiguration passes the edited
 * copy to the save use case and maps the result to Completed or an Error state. Every change goes
 * through _viewState.update, so each ViewState is an immutable snapshot that replaces the previous
 * one whole.
 */
package com.oblera.domain.messaging.ui.autoreply

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.oblera.domain.messaging.model.AutoReplyConfiguration
import com.oblera.domain.messaging.model.AutoReplyScheduleType
import com.oblera.domain.messaging.usecases.GetAutoReplyConfigurationUseCase
import com.oblera.domain.messaging.usecases.InvalidCustomRange
import com.oblera.domain.messaging.usecases.SaveAutoReplyConfigurationUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AutoReplyConfigurationViewModel(
    private val getAutoReplyConfigurationUseCase: GetAutoReplyConfigurationUseCase,
    private val saveAutoReplyConfigurationUseCase: SaveAutoReplyConfigurationUseCase
): ViewModel() {

    /**
     * The configuration stays null until a fetch succeeds, and state is null until the load
     * coroutine first runs.
     */
    data class ViewState(
        val state: State? = null,
        val autoReplyConfiguration: AutoReplyConfiguration? = null,
        val scheduleTypeList: List<AutoReplyScheduleType> = listOf(AutoReplyScheduleType.Immediate),
    )

    sealed class State {
        object Progress : State()
        object Completed : State()
        object Loaded : State()
        /**
         * A single Error state carries both fetch and save failures, told apart by the wrapped
         * AutoReplyError.
         */
        data class Error(val autoReplyError: AutoReplyError) : State()
    }
    sealed class AutoReplyError {
        object InvalidCustomRange : AutoReplyError()
        data class SubmissionError(val exception: Throwable) : AutoReplyError()
        data class FetchError(val exception: Throwable) : AutoReplyError()
    }

    private val _viewState = MutableStateFlow(ViewState())
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    /**
     * Loading starts at construction, so the screen sees Progress and then Loaded or Error without
     * calling anything.
     */
    init {
        loadAutoReplyConfiguration()
    }

    /**
     * Each editor replaces one field of the current configuration and sets state to Loaded, which
     * clears an earlier Error or Completed. With no configuration loaded, ?.copy keeps it null, so
     * only the state changes.
     */
    fun updateAutoReplyConfigurationCustomScheduleRange(range: Int?) =
        _viewState.update {
            it.copy(
                state = State.Loaded,
                autoReplyConfiguration = it.autoReplyConfiguration?.copy(customScheduleRange = range)
            )
        }
    fun updateAutoReplyConfigurationEnabled(enabled: Boolean) =
        _viewState.update {
            it.copy(
                state = State.Loaded,
                autoReplyConfiguration = it.autoReplyConfiguration?.copy(enabled = enabled)
            )
        }
    fun updateAutoReplyConfigurationMessage(message: String) =
        _viewState.update {
            it.copy(
                state = State.Loaded,
                autoReplyConfiguration = it.autoReplyConfiguration?.copy(message = message)
            )
        }
    fun updateAutoReplyConfigurationScheduleType(scheduleType: AutoReplyScheduleType) =
        _viewState.update {
            it.copy(
                state = State.Loaded,
                autoReplyConfiguration = it.autoReplyConfiguration?.copy(scheduleType = scheduleType)
            )
        }

    /**
     * Success stores the fetched configuration. Failure keeps whatever configuration was already
     * there and records a FetchError carrying the cause.
     */
    private fun loadAutoReplyConfiguration() {
        viewModelScope.launch {
            _viewState.update { current -> current.copy(state = State.Progress) }
            getAutoReplyConfigurationUseCase().fold(
                onSuccess = { autoReplyConfiguration ->
                    _viewState.update { current ->
                        current.copy(
                            state = State.Loaded,
                            autoReplyConfiguration = autoReplyConfiguration
                        )
                    }
                },
                onFailure = { error ->
                    _viewState.update { current ->
                        current.copy(
                            state = State.Error(
                                AutoReplyError.FetchError(error)
                            )
                        )
                    }
                }
            )
        }
    }

    fun saveAutoReplyConfiguration() {
        viewModelScope.launch {
            _viewState.update { current -> current.copy(state = State.Progress) }

            // This reads the latest snapshot, including every edit made through the update
            // functions. With no configuration loaded, the coroutine ends here and the save use
            // case is never called.
            val autoReplyConfiguration = _viewState.value.autoReplyConfiguration
                ?: return@launch
            // The unqualified InvalidCustomRange checked below is the imported use-case type, not
            // the nested AutoReplyError object. A match becomes AutoReplyError.InvalidCustomRange,
            // and any other Throwable is wrapped in SubmissionError. The edited configuration is
            // kept either way, so the user can correct it and save again.
            saveAutoReplyConfigurationUseCase(autoReplyConfiguration).fold(
                onSuccess = {
                    _viewState.update { current ->
                        current.copy(
                            state = State.Completed,
                        )
                    }
                },
                onFailure = { error ->
                    _viewState.update { current ->
                        if (error is InvalidCustomRange) {
                            current.copy(
                                state = State.Error(
                                    AutoReplyError.InvalidCustomRange
                                )
                            )
                        } else {
                            current.copy(
                                state = State.Error(
                                    AutoReplyError.SubmissionError(error)
                                )
                            )
                        }
                    }
                }
            )
        }
    }
}
