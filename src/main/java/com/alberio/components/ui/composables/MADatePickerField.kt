/*
 * A date field for Compose that shows a stored epoch-millisecond date as dd/MM/yyyy text and opens
 * a Material date picker when tapped. The text state is rebuilt from the date parameter, and a
 * picked value reaches the caller only through updatedDate. The caller must pass the new date back
 * in for the field to show it. Text edits are discarded by a no-op change handler.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.google.android.material.datepicker.MaterialDatePicker

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

@Composable
fun MADatePickerField(
    placeholder: String,
    date: Long?,
    updatedDate: (Long) -> Unit,
    helperText: String? = null,
    errorText: String? = null,
    manager: FragmentManager? = (LocalContext.current as? FragmentActivity)?.supportFragmentManager,
) {
    val focusRequester = remember { FocusRequester() }
    // Keyed on date, so a new date from the caller resets the text; a null date shows an empty
    // string.
    val selectedDate = remember(date) { mutableStateOf(dateFormatter(date) ?: "") }

    Box {
        MATextField(
            valueMutableState = selectedDate,
            modifier = Modifier.focusRequester(focusRequester = focusRequester),
            onValueChange = ::ignoreTextChange,
            label = placeholder,
            helperText = helperText,
            supportingText = errorText,
        )

        // Invisible overlay over the text field that opens the date picker
        Box(modifier = Modifier
            .matchParentSize()
            .alpha(0f)
            .clickable {
                focusRequester.requestFocus()
                // When the context is not a FragmentActivity, manager is null, so a tap only
                // requests focus and no picker opens.
                manager?.let { fragmentManager ->
                    showDatePicker(
                        fragmentManager,
                        date,
                        updatedDate,
                    )
                }
            },
        )
    }
}

/**
 * A no-op handler, so typed text never reaches any state.
 */
private fun ignoreTextChange(text: String) {}

/**
 * Returns null for null input; in a locale with Western digits, 0L gives 01/01/1970.
 */
fun dateFormatter(milliseconds: Long?): String? {
    return if (milliseconds != null) {
        // Formats in UTC, matching the picker's UTC-midnight selection, with the device's
        // default locale.
        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).run {
            timeZone = TimeZone.getTimeZone("UTC")
            // The Calendar only carries the instant; the formatter's UTC zone decides which day is
            // printed.
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = milliseconds
            format(calendar.time)
        }
    } else {
        null
    }
}

private fun showDatePicker(fragmentManager: FragmentManager, datePicked: Long?, updatedDate: (Long) -> Unit) {
    MaterialDatePicker.Builder.datePicker()
        .setSelection(datePicked)
        .build()
        .apply {
            // The picker's own toString() serves as the fragment tag; the listener then passes the
            // confirmed selection in milliseconds.
            show(fragmentManager, toString())
            addOnPositiveButtonClickListener {
                updatedDate(it)
            }
        }
}
