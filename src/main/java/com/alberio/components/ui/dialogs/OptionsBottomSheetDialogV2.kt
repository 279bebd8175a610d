/*
 * Compose-based counterpart of the options bottom sheet. Builder puts options, title, selected
 * position and callbacks into a new fragment, and onCreateView renders them with
 * MAOptionsBottomSheetDialogContent inside MATheme. Every way out goes through dismissDialog,
 * which calls the dismiss listener before closing the dialog: choosing an option, cancelling, an
 * empty option list, or the content's own dismiss request. On a choice, the result listener gets
 * the option id first.
 */
package com.alberio.components.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alberio.components.ui.composables.dialog.options.MAOptionsBottomSheetDialogContent
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.TextValue
import android.content.DialogInterface

class OptionsBottomSheetDialogV2 : BottomSheetDialogFragment() {

    private var options = emptyList<DialogOptionV2>()
    private var resultListener: (String) -> Unit = {}
    private var dismissListener: () -> Unit = {}
    private var title: TextValue? = null
    private var selectedPosition: Int = -1

    private fun assertOptionsArePresent() {
        if (options.isEmpty()) dismissDialog()
    }

    /**
     * This is the shared exit for cancel, empty options, the composable's onDismiss and a
     * selection, so the dismiss listener also fires after a result.
     */
    private fun dismissDialog() {
        dismissListener()
        dialog?.dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        assertOptionsArePresent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Converts each DialogOptionV2 to the composable's own DialogOption, resolving TextValue
        // texts to strings during composition; a null title stays null.
        return ComposeView(requireContext()).also { view ->
            view.setContent {
                MATheme {
                    MAOptionsBottomSheetDialogContent(
                        options = options.map { option ->
                            com.alberio.components.ui.composables.dialog.options.DialogOption(
                                id = option.id,
                                image = option.image,
                                text = option.text.string(),
                                isSelected = option.isSelected,
                                isNew = option.isNew,
                            )
                        },
                        title = title?.string(),
                        onOptionSelected = ::onOptionSelected,
                        onDismiss = ::dismissDialog,
                    )
                }
            }
        }
    }

    /**
     * Opens fully expanded; the cast holds because BottomSheetDialogFragment creates a
     * BottomSheetDialog.
     */
    override fun onStart() {
        super.onStart()
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Because the result listener runs first, the caller sees the id before its dismiss listener
     * fires.
     */
    private fun onOptionSelected(optionId: String) {
        resultListener.invoke(optionId)
        dismissDialog()
    }

    class Builder {
        private var titleValue: TextValue? = null
        private var dialogOptionList = emptyList<DialogOptionV2>()
        /**
         * -1 stands for no position given; build() copies it onto the fragment.
         */
        private var dialogSelectedPosition = -1
        private var resultCallback: (String) -> Unit = {}
        private var dismissCallback: () -> Unit = {}

        /**
         * Keeps the list reference as passed, with no copy.
         */
        fun withOptions(dialogOptions: List<DialogOptionV2>): Builder {
            dialogOptionList = dialogOptions
            return this
        }

        fun withSelectedPosition(position: Int): Builder {
            dialogSelectedPosition = position
            return this
        }

        fun withTitle(title: TextValue?): Builder {
            titleValue = title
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

        fun build(): OptionsBottomSheetDialogV2 {
            return OptionsBottomSheetDialogV2().apply {
                this.options = dialogOptionList
                this.title = titleValue
                this.selectedPosition = dialogSelectedPosition
                this.resultListener = resultCallback
                this.dismissListener = dismissCallback
            }
        }
    }
}
