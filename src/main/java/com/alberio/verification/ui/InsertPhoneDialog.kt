/*
 * Dialog that reads a phone number and passes it to a callback, which must be set through
 * setOnPhoneSubmitted before onCreate runs. The callback is a plain field and is not kept in the
 * saved state, so a fragment recreated by the system has none and dismisses itself. The confirm
 * button and the keyboard's done action both go through onSubmit. That method passes the entered
 * text, untrimmed and unvalidated, to the callback and then closes the dialog. The cancel button
 * just dismisses.
 */
package com.alberio.verification.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.appcompat.app.AppCompatDialogFragment

import com.fenlelia.android.extensions.dialog.bindView
import com.google.android.material.textfield.TextInputEditText
import com.alberio.components.ui.dialogs.DialogButtonsView
import com.alberio.core.android.extensions.ResString
import com.alberio.core.android.extensions.tryRequestFocus
import com.alberio.verification.R

class InsertPhoneDialog : AppCompatDialogFragment() {

    private val textInputEditText: TextInputEditText
        by bindView(R.id.textInputEditText)

    private val dialogButtonsView: DialogButtonsView
        by bindView(R.id.dialogButtonsView)

    /**
     * Null until the host sets it. onSubmit relies on onCreate having already dismissed any dialog
     * without it.
     */
    private var onPhoneSubmitted: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // State-loss dismissal is allowed because this can run during restoration, when normal
        // dismissal may not be permitted.
        if (onPhoneSubmitted == null) {
            dismissAllowingStateLoss()
            return
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_insert_phone, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogButtonsView.update(
            leftButtonText = ResString(R.string.dialog_button_cancel),
            leftButtonAction = { dismiss() },
            rightButtonText = ResString(R.string.dialog_button_confirm),
            rightButtonAction = { onSubmit() }
        )
        // Returning true consumes the done action, and every other action falls through to default
        // handling.
        textInputEditText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    onSubmit()
                    true
                }
                else -> false
            }
        }
        textInputEditText.tryRequestFocus()
    }

    fun setOnPhoneSubmitted(onPhoneSubmitted: ((String) -> Unit)?) {
        this.onPhoneSubmitted = onPhoneSubmitted
    }

    private fun onSubmit() {
        // A null Editable ends the submit with nothing passed to the callback and the dialog left
        // open. Empty text is still submitted.
        val text = textInputEditText.text ?: return
        val submittedPhone = onPhoneSubmitted!!
        submittedPhone.invoke(text.toString())
        dismiss()
    }
}
