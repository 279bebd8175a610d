/*
 * Asks the user to confirm deleting a saved search and calls the caller's listener only from the
 * positive button. The negative button just dismisses the dialog, and the dialog is built as
 * cancelable.
 */
package com.alberio.savedSearch.dialogs

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import com.alberio.components.ui.dialogs.DialogBuilder
import com.alberio.searchFilters.R
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 1)
object RemoveSavedSearchDialog {
    @JvmStatic
    fun show(activity: Activity, confirmDeletionListener: () -> Unit) {
        val builder = DialogBuilder.get(activity).apply {
            setTitle(R.string.dialog_title_search_delete)
            setMessage(R.string.dialog_message_search_delete)
            setNegativeButton(R.string.dialog_button_search_delete_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            // This handler does not dismiss the dialog itself, so any deletion work must happen
            // inside the listener.
            setPositiveButton(R.string.dialog_button_search_delete_accept) { _, _ ->
                confirmDeletionListener()
            }
            setCancelable(true)
        }
        builder.show()
    }
}
