/*
 * Keeps an editable auto-reply configuration in a state flow taken from the saved-state handle,
 * and merges it with loading and completed flags into the ViewState that the screen renders.
 * One-off events, such as errors and requests to open the time dialog, go out through a channel.
 * On creation the configuration is fetched unless the handle already holds one. Each UI callback
 * replaces the configuration with a changed copy. Saving hands that copy to the save use case and,
 * on success, switches the state to Completed. Timeframes are stored in the configuration's
 * timezone but are built and edited in the device's zone.
 */
package com.fenlelia.messaging.core.autoreply.ui

import android.annotation.SuppressLint
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.messaging.core.autoreply.data.model.AutoReplyConfiguration
import com.fenlelia.messaging.core.autoreply.data.model.AutoReplyScheduleType
import com.fenlelia.messaging.core.autoreply.data.model.TimeInterval
import com.fenlelia.messaging.core.autoreply.data.model.Timeframes
import com.fenlelia.messaging.core.autoreply.data.usecase.CreateDateFromTimeIntervalUseCase
import com.fenlelia.messaging.core.autoreply.data.usecase.EmptyTimeframesException
import com.fenlelia.messaging.core.autoreply.data.usecase.GetAutoReplyConfigurationUseCase
import com.fenlelia.messaging.core.autoreply.data.usecase.SaveAutoReplyConfigurationUseCase
import com.fenlelia.messaging.core.common.utils.getStateFlow
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

@Suppress("LongParameterList", "TooManyFunctions")
class AutoReplyConfigurationViewModel(
    handle: SavedStateHandle,
    private val getAutoReplyConfigurationUseCase: GetAutoReplyConfigurationUseCase,
    private val saveAutoReplyConfigurationUseCase: SaveAutoReplyConfigurationUseCase,
    private val createDateFromTimeIntervalUseCase: CreateDateFromTimeIntervalUseCase,
    autoReplyDaysOfTheWeekUtil: AutoReplyDaysOfTheWeekUtil,
    private val defaultStartTime: String, // Format: HH:mm
    private val defaultEndTime: String // Format: HH:mm
) : ViewModel() {
    companion object {
        const val TAG = "AutoReplyConfigurationViewModel"
    }

    /**
     * Loading covers both an unfinished load and a missing configuration, Completed follows a
     * successful save, and Loaded carries the editable fields.
     */
    sealed class ViewState {
        object Loading : ViewState()
        object Completed : ViewState()
        data class Loaded(
            val autoRepliesEnabled: Boolean,
            val message: String,
            val scheduleType: AutoReplyScheduleType,
            val scheduleTypeList: List<AutoReplyScheduleType> = listOf(
                AutoReplyScheduleType.IMMEDIATE,
                AutoReplyScheduleType.TIMEFRAME
            ),
            val customScheduleTimeframes: List<TimeframeItem> = emptyList()
        ) : ViewState()
    }

    /**
     * One row per day in device-zone times; enabled is true only when that day has at least one
     * stored interval.
     */
    data class TimeframeItem(
        val day: String,
        val startTime: Date,
        val endTime: Date,
        val enabled: Boolean
    )

    sealed class AutoReplyError {
        object FetchError : AutoReplyError()
        object SubmissionError : AutoReplyError()
        object EmptyTimeframesError : AutoReplyError()
    }

    interface AutoReplyEvent {
        object GenericError : AutoReplyEvent
        data class Error(val errorType: AutoReplyError) : AutoReplyEvent
        data class OpenTimeSelectionDialog(
            val day: String,
            val startTime: Date,
            val endTime: Date
        ) : AutoReplyEvent
    }

    private val daysOfTheWeek: List<String> = autoReplyDaysOfTheWeekUtil.generateDaysOfTheWeek()
    /**
     * UNLIMITED capacity means send never suspends, and receiveAsFlow hands each event to just one
     * collector.
     */
    private val _events = Channel<AutoReplyEvent>(Channel.UNLIMITED)
    val events: Flow<AutoReplyEvent> = _events.receiveAsFlow()

    /**
     * Null means no configuration is available yet.
     */
    private val autoReplyConfigurationState =
        handle.getStateFlow<AutoReplyConfiguration?>(viewModelScope, "configState", null)
    private val completedState = MutableStateFlow(value = false)
    private val loadingState = MutableStateFlow(value = true)
    val state = combine(
        autoReplyConfigurationState,
        completedState,
        loadingState
    ) { configuration, completed, loading ->
        when {
            // The loading check comes first, so a fetch that fails leaves the screen on Loading,
            // because the configuration stays null.
            loading || configuration == null -> ViewState.Loading
            // Completed wins over Loaded, so after a successful save the form is no longer shown.
            completed -> ViewState.Completed
            else -> ViewState.Loaded(
                autoRepliesEnabled = configuration.enabled,
                message = configuration.message ?: "",
                scheduleType = configuration.scheduleType ?: AutoReplyScheduleType.IMMEDIATE,
                customScheduleTimeframes = buildCustomScheduleTimeframes(
                    activeTimeframeDays = configuration.timeframes?.daysOfTheWeek ?: mapOf(),
                    timezone = configuration.timeframes?.timezone ?: TimeZone.getDefault().id
                )
            )
        }
    }

    init {
        // A configuration restored by the handle skips the fetch, and only the loading flag is
        // cleared.
        if (autoReplyConfigurationState.value == null) {
            loadAutoReplyConfiguration()
        } else {
            loadingState.value = false
        }
    }

    /**
     * Yields one item per entry of daysOfTheWeek, in that order, and reads only the first interval
     * of each day. For example, intervals 09:00–17:00 and 18:00–20:00 show as 09:00–17:00. A day
     * that is missing, null or has an empty list gets the default times and enabled = false.
     */
    private fun buildCustomScheduleTimeframes(
        activeTimeframeDays: Map<String, List<TimeInterval>?>,
        timezone: String
    ) = daysOfTheWeek.map { day ->
        val timeInterval = activeTimeframeDays[day]?.firstOrNull()
        TimeframeItem(
            day = day,
            startTime = createDateFromTimeIntervalUseCase.execute(
                timeInterval?.start ?: defaultStartTime,
                timezone,
                TimeZone.getDefault().id
            ),
            endTime = createDateFromTimeIntervalUseCase.execute(
                timeInterval?.end ?: defaultEndTime,
                timezone,
                TimeZone.getDefault().id
            ),
            enabled = timeInterval != null
        )
    }

    /**
     * No timezone is set on the formatter, so the millis are rendered in the device's default
     * zone.
     */
    @SuppressLint("SimpleDateFormat")
    private fun formatTimeAs24H(timeInMillis: Long): String =
        SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(timeInMillis))

    /**
     * The loading flag is set before the call and cleared after either outcome. A failure sends
     * FetchError and leaves the configuration unchanged.
     */
    private fun loadAutoReplyConfiguration() = viewModelScope.launch {
        loadingState.value = true
        getAutoReplyConfigurationUseCase()
            .onSuccess { receivedConfiguration ->
                autoReplyConfigurationState.value = receivedConfiguration
            }
            .onFailure { e ->
                _events.send(AutoReplyEvent.Error(AutoReplyError.FetchError))
            }
        loadingState.value = false
    }

    fun onItemTimeIntervalUpdate(day: String?, startTimeInMillis: Long, endTimeInMillis: Long) {
        // Nothing happens without a day, a configuration or existing timeframes; timeframes are
        // first created by onTimeframeSwitchClicked.
        day ?: return
        val config = autoReplyConfigurationState.value ?: return
        val timeframes = config.timeframes ?: return
        // The dialog shows device-zone times; they are stored back in the configuration's
        // timezone, the reverse of the conversion in buildCustomScheduleTimeframes.
        val offsetMillis =
            TimeZone.getTimeZone(timeframes.timezone).rawOffset - TimeZone.getDefault().rawOffset
        // Example: with the configuration zone at UTC+2 and the device at UTC+0, offsetMillis is
        // 7,200,000, so a picked 09:00 is stored as 11:00. The day's whole interval list is
        // replaced by this single interval.
        val updatedDaysOfTheWeek = timeframes.daysOfTheWeek.toMutableMap().apply {
            put(
                day,
                listOf(
                    TimeInterval(
                        start = formatTimeAs24H(startTimeInMillis + offsetMillis),
                        end = formatTimeAs24H(endTimeInMillis + offsetMillis)
                    )
                )
            )
        }
        // A new object is assigned so the state flow emits and state is rebuilt.
        autoReplyConfigurationState.value = config.copy(
            timeframes = timeframes.copy(
                daysOfTheWeek = updatedDaysOfTheWeek
            )
        )
    }

    /**
     * position indexes the list built from daysOfTheWeek, so it has to lie within that list's
     * range.
     */
    fun onTimeframeItemClicked(position: Int) {
        val registeredTimeframeDays =
            autoReplyConfigurationState.value?.timeframes?.daysOfTheWeek ?: mapOf()
        // Rebuilt here converting from the configuration's timezone to the device zone, like the
        // state's build.
        val customScheduleTimeframes = buildCustomScheduleTimeframes(
            activeTimeframeDays = registeredTimeframeDays,
            timezone = autoReplyConfigurationState.value?.timeframes?.timezone
                ?: TimeZone.getDefault().id
        )
        val dialogState = customScheduleTimeframes[position]
        // Disabled days open no dialog.
        if (!dialogState.enabled) return
        // send is a suspending call, so it runs in a coroutine.
        viewModelScope.launch {
            _events.send(
                AutoReplyEvent.OpenTimeSelectionDialog(
                    day = dialogState.day,
                    startTime = dialogState.startTime,
                    endTime = dialogState.endTime
                )
            )
        }
    }

    /**
     * Ignored without a configuration. Missing timeframes are created with the device's zone and
     * an empty day map.
     */
    fun onTimeframeSwitchClicked(position: Int, enabled: Boolean) {
        val config = autoReplyConfigurationState.value ?: return
        val timeframes =
            config.timeframes ?: Timeframes(TimeZone.getDefault().id, mapOf())
        val updatedDaysOfTheWeek = timeframes.daysOfTheWeek.toMutableMap().apply {
            put(
                daysOfTheWeek[position],
                if (enabled) {
                    // Turning a day on resets it to the default interval and drops any earlier
                    // times.
                    listOf(
                        TimeInterval(
                            start = defaultStartTime,
                            end = defaultEndTime
                        )
                    )
                } else {
                    // Turning a day off stores null under the key instead of removing it, and
                    // buildCustomScheduleTimeframes treats null as disabled.
                    null
                }
            )
        }
        autoReplyConfigurationState.value = config.copy(
            timeframes = timeframes.copy(
                daysOfTheWeek = updatedDaysOfTheWeek
            )
        )
    }

    /**
     * The loading flag covers the whole save, so the state shows Loading until the call returns.
     */
    fun saveAutoReplyConfiguration() = viewModelScope.launch {
        loadingState.value = true
        val configuration = autoReplyConfigurationState.value
        // With no configuration there is nothing to send, and loading is cleared at once.
        if (configuration == null) {
            loadingState.value = false
            return@launch
        }
        saveAutoReplyConfigurationUseCase(config = configuration)
            .onSuccess { response ->
                if (!response.isSuccessful) {
                    // A response that reports failure only raises GenericError and the form stays
                    // editable; a successful one sets completed, which shows as Completed once
                    // loading clears.
                    _events.send(AutoReplyEvent.GenericError)
                } else {
                    completedState.value = true
                }
            }
            .onFailure { e ->
                if (e is EmptyTimeframesException) {
                    // The use case's empty-timeframes failure gets its own error type; every other
                    // failure maps to SubmissionError.
                    _events.send(AutoReplyEvent.Error(AutoReplyError.EmptyTimeframesError))
                } else {
                    _events.send(AutoReplyEvent.Error(AutoReplyError.SubmissionError))
                }
            }
        // Cleared after both outcomes, so the state returns to Loaded or moves to Completed.
        loadingState.value = false
    }

    /**
     * Like the two setters below, this stays null when no configuration is loaded, so the call has
     * no effect.
     */
    fun updateAutoReplyConfigurationEnabled(enabled: Boolean) {
        val configuration = autoReplyConfigurationState.value
        autoReplyConfigurationState.value =
            configuration?.copy(
                enabled = enabled
            )
    }

    fun updateAutoReplyConfigurationMessage(message: String) {
        val configuration = autoReplyConfigurationState.value
        autoReplyConfigurationState.value =
            configuration?.copy(
                message = message
            )
    }

    fun updateAutoReplyConfigurationScheduleType(scheduleType: AutoReplyScheduleType) {
        val configuration = autoReplyConfigurationState.value
        autoReplyConfigurationState.value =
            configuration?.copy(
                scheduleType = scheduleType
            )
    }
}
