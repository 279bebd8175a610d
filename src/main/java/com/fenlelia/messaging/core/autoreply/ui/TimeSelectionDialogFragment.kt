/*
 * Shows a dialog for picking a start and end time for one day of the week, passed in through the
 * fragment arguments. Two text fields each open a MaterialTimePicker, and each accepted pick
 * updates the `startTime` or `endTime` field and the field's text. Pressing OK checks that the end
 * is after the start; if so, it posts a fragment result with the day and both times and closes,
 * otherwise it shows an error. The times are saved in `onSaveInstanceState` and read back first in
 * `onCreateDialog`, so edits made before a recreation are kept.
 */
package com.fenlelia.messaging.core.autoreply.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.fenlelia.messaging.core.MessagingResources
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.databinding.McAutoReplyTimeframeDialogBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import java.text.DateFormat
import java.util.Calendar

internal class TimeSelectionDialogFragment : DialogFragment() {

    private lateinit var binding: McAutoReplyTimeframeDialogBinding

    private val autoReplyTimeFormat = MessagingUI.objectLocator.provideAutoReplyTimeFormat()
    private val autoReplyDaysOfTheWeekUtil = MessagingUI.objectLocator.provideAutoReplyDaysOfTheWeekUtil()

    /**
     * Day key from the arguments, used to look up the shown day name and returned unchanged in the
     * result.
     */
    private var day: String? = null
    /**
     * Epoch milliseconds; only the hour and minute of the stored date are changed by the pickers.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0

    companion object {
        const val TAG = "TimeSelectionDialog"
        const val TIME_SELECTION_FRAGMENT_REQUEST_KEY = "startEndTimeKey"
        const val DAY_TIMEFRAME_FRAGMENT_RESULT_KEY = "day"
        const val START_TIME_FRAGMENT_RESULT_KEY = "startTime"
        const val END_TIME_FRAGMENT_RESULT_KEY = "endTime"
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (arguments == null) {
            dismiss()
        }
        // Follows the device's 12/24-hour setting so the pickers match the system clock style.
        val is24Hour = android.text.format.DateFormat.is24HourFormat(context)
        val daysOfWeekPairs = autoReplyDaysOfTheWeekUtil.generateLocalizedDaysOfTheWeekMap()

        // Builds today's 00:00 and 23:59, used only to fill the range shown in the error message.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
        }
        val minTime = calendar.time

        calendar.apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
        }
        val maxTime = calendar.time

        // Saved state wins over arguments for the times, so picks made before a rotation or
        // process restore are not reset to the initial values.
        day = arguments?.getString(DAY_TIMEFRAME_FRAGMENT_RESULT_KEY)
        startTime =
            if (savedInstanceState != null) {
                savedInstanceState.getLong(START_TIME_FRAGMENT_RESULT_KEY)
            } else {
                arguments?.getLong(START_TIME_FRAGMENT_RESULT_KEY) ?: 0
            }
        endTime =
            if (savedInstanceState != null) {
                savedInstanceState.getLong(END_TIME_FRAGMENT_RESULT_KEY)
            } else {
                arguments?.getLong(END_TIME_FRAGMENT_RESULT_KEY) ?: 0
            }
        binding = McAutoReplyTimeframeDialogBinding.inflate(layoutInflater)

        // Shows the localized name from the generated map; an unknown or missing day gives null
        // text.
        binding.mcAutoReplyDialogDayText.text = daysOfWeekPairs[day]
        binding.mcAutoReplyDateRangeError.text =
            getString(
                MessagingResources.string.mc_auto_reply_time_range_dialog_error_message,
                DateFormat.getTimeInstance(DateFormat.SHORT).format(minTime),
                DateFormat.getTimeInstance(DateFormat.SHORT).format(maxTime)
            )

        this.setupTimeTextField(
            view = binding.mcAutoReplyTimeframeFromField,
            time = startTime,
            is24Hour = is24Hour,
        ) { selectedStartTime ->
            startTime = selectedStartTime
            // A new pick may make the range valid again, so any earlier error state is cleared.
            this.clearToFieldError(binding)
        }
        this.setupTimeTextField(
            view = binding.mcAutoReplyTimeframeToField,
            time = endTime,
            is24Hour = is24Hour,
        ) { selectedEndTime ->
            endTime = selectedEndTime
            savedInstanceState?.putLong(END_TIME_FRAGMENT_RESULT_KEY, selectedEndTime)
            this.clearToFieldError(binding)
        }

        // The positive button gets an empty listener here, and the real one is set in the show
        // listener. That replaces AlertDialog's default click handling, so the dialog stays open
        // when the range is invalid.
        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .setPositiveButton(MessagingResources.string.mc_dialog_ok) { _, _ -> }
            .setNegativeButton(MessagingResources.string.mc_dialog_cancel, null)
            .setCancelable(false)
            .create()
            .apply {
                this.setOnShowListener {
                    getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                        // Compares raw milliseconds. For example, a start of 09:00 and an end of
                        // 08:30 on the same date fails, and so do two equal times.
                        if (endTime > startTime) {
                            submitNewTimes()
                            dismiss()
                        } else {
                            showToFieldError(binding)
                        }
                    }
                }
            }
    }

    /**
     * Opens the picker at the given hour and minute, in the clock style chosen from the device
     * setting.
     */
    private fun buildTimePicker(
        is24Hour: Boolean,
        startHourOfDay: Int,
        startMinute: Int,
    ): MaterialTimePicker {
        val timeFormat = if (is24Hour) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H
        return MaterialTimePicker.Builder()
            .setTheme(MessagingResources.style.mcTimePickerTheme)
            .setTimeFormat(timeFormat)
            .setHour(startHourOfDay)
            .setMinute(startMinute)
            .build()
    }

    /**
     * Writes the picked hour and minute into the shared calendar. Later openings of the same field
     * then start from the last accepted time, and the callback gets the new milliseconds.
     */
    private fun setupListener(
        picker: MaterialTimePicker,
        calendar: Calendar,
        onNewTimeSet: (time: Long) -> Unit,
        autoCompleteTextView: EditText?,
    ) = picker.addOnPositiveButtonClickListener {
        calendar[Calendar.HOUR_OF_DAY] = picker.hour
        calendar[Calendar.MINUTE] = picker.minute

        onNewTimeSet(calendar.timeInMillis)
        val formattedDate = autoReplyTimeFormat.format(calendar.timeInMillis)
        autoCompleteTextView?.setText(formattedDate)
    }

    private fun setupTimeTextField(
        view: TextInputLayout,
        time: Long,
        is24Hour: Boolean,
        onNewTimeSet: (time: Long) -> Unit,
    ) {
        // Each field gets its own tag based on its view id, so the start and end pickers can be
        // found apart in the child fragment manager.
        val tag = "tag_picker_${view.id}"

        val calendar: Calendar =
            Calendar.getInstance().apply {
                timeInMillis = time
            }
        val formattedDate = autoReplyTimeFormat.format(calendar.timeInMillis)
        val autoCompleteTextView = view.editText
        autoCompleteTextView?.setText(formattedDate)

        // A picker still showing after recreation is restored by the fragment manager. Its
        // positive-button listener is added again here so that its result still reaches this
        // dialog.
        val existingPicker = childFragmentManager.findFragmentByTag(tag) as? MaterialTimePicker
        existingPicker?.let { picker ->
            setupListener(
                picker = picker,
                calendar = calendar,
                onNewTimeSet = onNewTimeSet,
                autoCompleteTextView = autoCompleteTextView,
            )
        }

        // The same listener is set on the end icon and on the edit text, so tapping either opens a
        // new picker.
        val listener =
            View.OnClickListener {
                val picker =
                    buildTimePicker(
                        is24Hour,
                        calendar[Calendar.HOUR_OF_DAY],
                        calendar[Calendar.MINUTE],
                    )

                setupListener(
                    picker = picker,
                    calendar = calendar,
                    onNewTimeSet = onNewTimeSet,
                    autoCompleteTextView = autoCompleteTextView,
                )

                picker.show(childFragmentManager, tag)
            }

        view.setEndIconOnClickListener(listener)
        autoCompleteTextView?.setOnClickListener(listener)
    }

    private fun clearToFieldError(binding: McAutoReplyTimeframeDialogBinding) {
        binding.mcAutoReplyTimeframeToField.error = null
        binding.mcAutoReplyDateRangeError.isVisible = false
    }

    private fun showToFieldError(binding: McAutoReplyTimeframeDialogBinding) {
        // Setting empty error to show error state
        binding.mcAutoReplyTimeframeToField.error = " "
        // Hide the text field's own error message view
        binding.mcAutoReplyTimeframeToField.getChildAt(1).isVisible = false
        binding.mcAutoReplyDateRangeError.isVisible = true
    }

    /**
     * Sends the day together with the times, so the receiver knows which day the range belongs to.
     */
    private fun submitNewTimes() {
        setFragmentResult(
            TIME_SELECTION_FRAGMENT_REQUEST_KEY,
            bundleOf(
                DAY_TIMEFRAME_FRAGMENT_RESULT_KEY to day,
                START_TIME_FRAGMENT_RESULT_KEY to startTime,
                END_TIME_FRAGMENT_RESULT_KEY to endTime
            ),
        )
    }

    /**
     * Pairs with the saved-state reads in `onCreateDialog`, using the same keys as the arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(START_TIME_FRAGMENT_RESULT_KEY, startTime)
        outState.putLong(END_TIME_FRAGMENT_RESULT_KEY, endTime)
    }

}
