package com.alberio.feature.highlight.ui.dialogs

import android.app.Activity
import com.alberio.components.ui.dialogs.DialogBuilder
import com.alberio.feature.highlight.R

/**
 * Shown on back when a chosen frequency is not applied yet: leave without it, or apply it.
 */
object HighlightExitWithoutApplyingChangesDialog {
    fun show(activity: Activity, onExit: () -> Unit, onApply: () -> Unit) {
        DialogBuilder.get(activity).apply {
            setTitle(R.string.dialog_title_pending_highlight_config)
            setMessage(R.string.dialog_message_pending_highlight_config)
            setPositiveButton(R.string.dialog_action_apply) { _, _ -> onApply() }
            setNegativeButton(R.string.label_exit) { _, _ -> onExit() }
        }.show()
    }
}
