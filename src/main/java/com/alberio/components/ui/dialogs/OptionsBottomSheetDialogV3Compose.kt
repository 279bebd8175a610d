/*
 * Shows a list of options in a bottom sheet dialog fragment whose body is a Compose tree. The
 * Builder fills the fragment's private fields right after creating it, and onCreateView renders
 * those fields through the shared OptionsBottomSheetDialog composable. Choosing an option passes
 * its id to the result listener and then dismisses the fragment. Closing the sheet without a
 * choice calls the dismiss listener and then dismisses it.
 */
package com.alberio.components.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberio.components.ui.composables.DialogOptionV3
import com.alberio.components.ui.composables.OptionsBottomSheetDialog
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.TextValue

class OptionsBottomSheetDialogV3Compose : BottomSheetDialogFragment() {

    private var options: List<DialogOptionV3> = listOf()
    private var title: TextValue? = null
    private var selectedPosition: Int = -1
    /**
     * Both listeners start as no-op functions, so a fragment built without them can still be shown
     * and closed.
     */
    private var resultListener: (String) -> Unit = ::ignoreResult
    private var dismissListener: () -> Unit = ::emptyDismiss
    private var closeReported = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment rebuilt after recreation has lost the options, title and listeners the
        // Builder set (lambdas can't go into arguments), so it closes instead of showing an
        // empty sheet whose choice goes nowhere.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the fragment's view
            // lifecycle, not to the view leaving its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent { themedContent() }
        }
    }

    @Composable
    private fun themedContent() = MATheme(false) { sheetContent() }

    @Composable
    private fun sheetContent() {
        // Starts fully expanded, and skipHalfExpanded removes the half-height stop, so the sheet
        // is either open or hidden.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Expanded,
            skipHalfExpanded = true
        )
        // With Unit as its key, this runs once when the content enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) { sheetState.show() }
        OptionsBottomSheetDialog(
            Modifier.fillMaxHeight(),
            sheetState,
            options,
            title,
            selectedPosition,
            { id ->
                closeReported = true
                resultListener(id)
                // Runs after the result listener, so the caller gets the id before the fragment
                // goes away.
                this@OptionsBottomSheetDialogV3Compose.dismiss()
            },
            {
                closeReported = true
                dismissListener()
                this@OptionsBottomSheetDialogV3Compose.dismiss()
            }
        )
    }

    /**
     * The dialog exists by onStart, so its Material behavior can be forced to expanded here, with
     * no collapsed stop, matching the Compose sheet state.
     */
    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        (dialog as? BottomSheetDialog)?.behavior?.skipCollapsed = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs when the fragment is destroyed without a choice or an earlier report, so the
        // dismiss listener also covers closes outside the dismiss path of the sheet.
        if (!closeReported) dismissListener()
    }

    /**
     * Collects settings in its own fields and copies them into a new fragment only when build is
     * called.
     */
    class Builder {
        private var dialogOptionList: List<DialogOptionV3> = listOf()
        private var titleValue: TextValue? = null
        private var dialogSelectedPosition = -1
        private var resultCallback: (String) -> Unit = ::defaultResultCallback
        private var dismissCallback: () -> Unit = ::defaultDismissCallback

        companion object {
            private fun defaultResultCallback(value: String) {}
            private fun defaultDismissCallback() {}
        }

        fun withOptions(dialogOptions: List<DialogOptionV3>) = apply { dialogOptionList = dialogOptions }
        fun withTitle(title: TextValue?) = apply { titleValue = title }
        fun withSelectedPosition(position: Int) = apply { dialogSelectedPosition = position }
        fun withListener(onResult: (String) -> Unit) = apply { resultCallback = onResult }
        fun withDismissListener(onDismiss: () -> Unit) = apply { dismissCallback = onDismiss }

        /**
         * Each call returns a new fragment holding the values set so far; the option list
         * reference is shared, not copied.
         */
        fun build(): OptionsBottomSheetDialogV3Compose {
            return OptionsBottomSheetDialogV3Compose().apply {
                options = dialogOptionList
                title = titleValue
                selectedPosition = dialogSelectedPosition
                resultListener = resultCallback
                dismissListener = dismissCallback
            }
        }
    }
}

private fun ignoreResult(id: String) {}
private fun emptyDismiss() {}
