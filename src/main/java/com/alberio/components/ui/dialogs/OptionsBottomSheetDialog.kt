/*
 * Presents a list of tappable option rows in an expanded bottom sheet and reports the chosen
 * option's id. Callers configure it through Builder, whose build() copies the options and
 * callbacks onto a fresh fragment before it is shown. onViewCreated then adds one
 * OptionListRowView per option. Picking a row sends its id to the result listener and dismisses
 * the sheet, while cancelling calls the dismiss listener instead.
 */
package com.alberio.components.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlelia.android.extensions.fragment.bindView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alberio.components.ui.R
import com.alberio.components.ui.views.OptionListRowView

class OptionsBottomSheetDialog : BottomSheetDialogFragment() {

    private val container: ViewGroup by bindView(R.id.optionsContainer)

    /**
     * Set only by Builder.build(); an empty list makes onCreate dismiss the sheet.
     */
    private var options = emptyList<DialogOption>()
    private var resultListener: (String) -> Unit = {}
    private var dismissListener: () -> Unit = {}

    private fun assertOptionsArePresent() {
        if (options.isEmpty()) dismiss()
    }

    /**
     * Only cancellation reaches the dismiss listener; choosing an option closes through dismiss()
     * and never calls it.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        assertOptionsArePresent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_options, container, false)
    }

    /**
     * Forces the sheet fully expanded so every row shows without dragging. The cast relies on
     * BottomSheetDialogFragment creating a BottomSheetDialog.
     */
    override fun onStart() {
        super.onStart()
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rows are added in list order, each with its icon and no trailing arrow.
        for (option in options) {
            OptionListRowView(requireContext())
                .apply {
                    setText(option.text)
                    setDrawableLeft(option.image)
                    showNextIcon(false)
                    setClickListener { onOptionSelected(option) }
                }
                .also { container.addView(it) }
        }
    }

    /**
     * The result listener runs before the sheet closes.
     */
    private fun onOptionSelected(option: DialogOption) {
        resultListener.invoke(option.id)
        dismiss()
    }

    class Builder {

        private var dialogOptionList = emptyList<DialogOption>()
        private var resultCallback: (String) -> Unit = {}
        private var dismissCallback: () -> Unit = {}

        /**
         * Copies the varargs into a list; calling it again replaces the earlier options.
         */
        fun withOptions(vararg dialogOptions: DialogOption): Builder {
            dialogOptionList = dialogOptions.toList()
            return this
        }

        fun withDismissListener(onDismiss: () -> Unit): Builder {
            dismissCallback = onDismiss
            return this
        }

        fun withListener(onResult: (String) -> Unit): Builder {
            resultCallback = onResult
            return this
        }

        fun build(): OptionsBottomSheetDialog {
            return OptionsBottomSheetDialog().apply {
                this.options = dialogOptionList
                this.resultListener = resultCallback
                this.dismissListener = dismissCallback
            }
        }
    }
}
