/*
 * Shows an error as a dialog built through DialogBuilder, combining constructor overrides with the
 * title, message and retry callback given to displayError. The constructor fields fix the dialog's
 * shape once. Each displayError call builds and shows a new dialog, so one instance can serve many
 * errors. The companion supplies a preset whose only extra button closes the host activity.
 */
package com.alberio.components.ui.display

import android.app.Activity
import android.content.DialogInterface

import com.alberio.components.ui.R
import com.alberio.components.ui.dialogs.CustomDialogTitleView
import com.alberio.components.ui.dialogs.DialogBuilder
import com.alberio.core.ui.display.ErrorDisplayer

/**
 * blocking makes the dialog non-cancelable; positiveAction is used only when displayError receives
 * no retry action.
 */
class DialogErrorDisplayer(
    private val overrideTitle: String? = null,
    private val overrideMessage: String? = null,
    private val blocking: Boolean = false,
    private val positiveAction: Button? = null,
    private val negativeAction: Button? = null
) : ErrorDisplayer {
    companion object {

        fun defaultBlockingDialogErrorDisplayer(
            activity: Activity
        ): DialogErrorDisplayer {
            // The preset is blocking, and its cancel button calls finish on the activity captured
            // here, so the instance is tied to that activity.
            return DialogErrorDisplayer(
                blocking = true,
                negativeAction = Button(
                    buttonText = activity.getString(R.string.dialog_button_cancel),
                    buttonAction = { activity.finish() }
                )
            )
        }
    }

    data class Button(val buttonText: String, val buttonAction: (DialogInterface) -> Unit)

    override fun displayError(
        withActivity: Activity,
        title: String?,
        message: String?,
        action: (() -> Unit)?
    ) {
        /**
         * Overrides win over arguments, and missing text becomes empty: overrideTitle "A" with
         * title "B" shows "A".
         */
        val builder = DialogBuilder.get(withActivity)
            .setCustomTitle(CustomDialogTitleView.build(withActivity, overrideTitle ?: title ?: ""))
            .setMessage(overrideMessage ?: message ?: "")
            .setCancelable(blocking.not())

        /**
         * Exactly one positive button is set: retry when an action is given, else positiveAction,
         * else a plain accept that dismisses.
         */
        if (action != null) {
            builder.setPositiveButton(R.string.dialog_action_retry) { dialog, _ ->
                dialog.dismiss()
                action.invoke()
            }
        } else if (positiveAction != null) {
            builder.setPositiveButton(positiveAction.buttonText) { dialog, _ ->
                positiveAction.buttonAction.invoke(dialog)
            }
        } else {
            builder.setPositiveButton(R.string.dialog_button_accept) { dialog, _ ->
                dialog.dismiss()
            }
        }

        if (negativeAction != null) {
            builder.setNegativeButton(negativeAction.buttonText) { dialog, _ ->
                negativeAction.buttonAction.invoke(dialog)
            }
        }

        builder.show()
    }
}
