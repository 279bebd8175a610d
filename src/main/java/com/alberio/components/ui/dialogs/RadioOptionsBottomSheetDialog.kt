/*
 * Shows a bottom sheet of radio-style options, reports the id of the tapped option to a result
 * callback and closes. Instances come only from the nested Builder, which writes options, title
 * and both callbacks straight into the fragment's fields before it is shown. onCreate closes a
 * sheet with no options, onStart expands it, and onViewCreated fills in the title and adds one
 * item view per option. An option tap calls the result callback, while the back button or a cancel
 * calls the dismiss callback instead.
 */
package com.alberio.components.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenlelia.android.extensions.fragment.bindView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding4.view.clicks
import com.alberio.components.ui.R
import com.alberio.components.ui.views.HorizontalSeparatorView
import com.alberio.core.android.extensions.TextValue
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.setText
import com.alberio.core.android.extensions.show
import com.alberio.core.rx.disposeOnDestroyLifecycle
import com.alberio.core.rx.subscribeByIgnoringErrors
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

class RadioOptionsBottomSheetDialog : BottomSheetDialogFragment() {

    private val container: ViewGroup by bindView(R.id.optionsContainer)
    private val bottomSheetBackButton: View by bindView(R.id.bottomSheetBackButton)
    private val titleTextView: TextView by bindView(R.id.titleTextView)

    private var title: TextValue? = null

    private var options: List<RadioOptionViewModel> = emptyList()

    private var resultListener: (String) -> Unit = {}

    private var dismissListener: () -> Unit = {}

    /**
     * Closes the sheet when there is nothing to choose, which is the case for any instance not
     * made by Builder.build or built without withOptions.
     */
    private fun ensureCorrectState() {
        if (options.isEmpty()) {
            dismiss()
        }
    }

    /**
     * Reached on cancellation such as back press or an outside tap; the plain dismiss() after an
     * option tap does not come through here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ensureCorrectState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_radio_options, container, false)

    /**
     * Opens the sheet to full height so every option shows without dragging; the cast holds
     * because BottomSheetDialogFragment creates a BottomSheetDialog.
     */
    override fun onStart() {
        super.onStart()
        (this.dialog as BottomSheetDialog).behavior.state =
            BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null title hides the header view instead of showing empty text.
        when (val itemTitle = title) {
            null -> titleTextView.hide()
            else -> {
                titleTextView.setText(itemTitle)
                titleTextView.show()
            }
        }

        // throttleFirst passes only the first tap in each 500 ms window, so a double tap cannot
        // fire the callback twice; the subscription ends with the view lifecycle.
        bottomSheetBackButton.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribeByIgnoringErrors {
                try {
                    dismissListener()
                    dismiss()
                } catch (e: Exception) {
                    Timber.wtf(e)
                    throw e
                }
            }
            .disposeOnDestroyLifecycle(viewLifecycleOwner)

        options.forEachIndexed { index, option ->
            RadioOptionItemView(requireContext()).apply {
                bind(option)
                clicks()
                    .throttleFirst(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribeByIgnoringErrors {
                        try {
                            // Reports the option's id and then closes; dismissListener is never
                            // called on this path.
                            resultListener(option.id)
                            dismiss()
                        } catch (e: Exception) {
                            Timber.wtf(e)
                            throw e
                        }
                    }
                    .disposeOnDestroyLifecycle(viewLifecycleOwner)
                container.addView(this)
            }

            // Separators go only between items: three options give item, separator, item,
            // separator, item, and one option gets none.
            if (index != options.size - 1) {
                container.addView(HorizontalSeparatorView(requireContext()))
            }
        }
    }

    /**
     * Each setter returns the builder for chaining, and a later call replaces an earlier value;
     * unset values mean no-op callbacks, no title and an empty list.
     */
    class Builder {

        private var resultCallback: (String) -> Unit = {}
        private var dismissCallback: () -> Unit = {}
        private var dialogOptionList: List<RadioOptionViewModel> = emptyList()
        private var titleValue: TextValue? = null

        fun withOptions(dialogOptions: List<RadioOptionViewModel>) = apply {
            dialogOptionList = dialogOptions
        }

        fun withListener(onResult: (String) -> Unit) = apply {
            resultCallback = onResult
        }

        fun withDismissListener(onDismiss: () -> Unit) = apply {
            dismissCallback = onDismiss
        }

        fun withTitle(title: TextValue?) = apply {
            titleValue = title
        }

        fun build(): RadioOptionsBottomSheetDialog {
            val dialog = RadioOptionsBottomSheetDialog()
            dialog.options = dialogOptionList
            dialog.resultListener = resultCallback
            dialog.dismissListener = dismissCallback
            dialog.title = titleValue
            return dialog
        }
    }
}
