package com.alberio.feature.highlight.ui.dialogs

import android.app.Activity
import com.alberio.components.ui.dialogs.DialogBuilder
import com.alberio.feature.highlight.R

/**
 * Shown when the highlight button is pressed with no frequency chosen; both buttons only close it.
 */
object HighlightAppliedWithoutFrequencyDialog {
    fun show(activity: Activity) {
        DialogBuilder.get(activity).apply {
            setTitle(R.string.dialog_title_highlight_no_changes)
            setMessage(R.string.dialog_message_highlight_apply_no_changes)
            setPositiveButton(R.string.dialog_action_choose_frequency) { dialog, _ -> dialog.dismiss() }
            setNegativeButton(R.string.label_close) { dialog, _ -> dialog.dismiss() }
        }.show()
    }
}
