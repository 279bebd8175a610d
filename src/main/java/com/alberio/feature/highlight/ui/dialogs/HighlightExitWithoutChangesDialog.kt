package com.alberio.feature.highlight.ui.dialogs

import android.app.Activity
import com.alberio.components.ui.dialogs.DialogBuilder
import com.alberio.feature.highlight.R

/**
 * Shown on back when no frequency is chosen: leave the screen, or stay to choose one.
 */
object HighlightExitWithoutChangesDialog {
    fun show(activity: Activity, onExit: () -> Unit, onChooseFrequency: () -> Unit) {
        DialogBuilder.get(activity).apply {
            setTitle(R.string.dialog_title_highlight_no_changes)
            setMessage(R.string.dialog_message_highlight_exit_no_changes)
            setPositiveButton(R.string.dialog_action_choose_frequency) { _, _ -> onChooseFrequency() }
            setNegativeButton(R.string.label_exit) { _, _ -> onExit() }
        }.show()
    }
}
