/*
 * Shows a bottom sheet whose description text carries a link. Tapping the link passes the stored
 * URL to the caller's listener and then closes the sheet. The close icon only dismisses it.
 * Callers create it through getInstance, which sets the URL and listener before the sheet is
 * shown, and onStart opens it fully expanded.
 */
package com.alberio.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.fenlelia.android.extensions.fragment.bindView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberio.ads.R
import com.alberio.core.android.extensions.createLink

class CompleteReportBottomSheetDialog : BottomSheetDialogFragment() {

    private var url = ""
    private var resultListener: (String) -> Unit = {}

    private val closeButton by bindView<ImageView>(R.id.closeButton)
    private val descriptionText by bindView<TextView>(R.id.textDescription)

    /**
     * Passed to createLink in onViewCreated as the link's action. The listener runs before
     * dismiss, so the caller gets the URL first and the sheet closes afterwards.
     */
    internal fun onClickText() {
        resultListener(url)
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_complete_report, container, false)
    }

    override fun onStart() {
        super.onStart()

        // Setting STATE_EXPANDED on every start makes the sheet open at full height rather than at
        // its collapsed peek height.
        val dialog = dialog as BottomSheetDialog
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        closeButton.setOnClickListener { dismiss() }
        // The description text is set first, and createLink is then applied to it with onClickText
        // as the link phrase's action.
        descriptionText.text = getString(R.string.dialog_complete_report_description)
        descriptionText.createLink(
            getString(R.string.dialog_complete_report_hyper_link),
            ::onClickText
        )
    }

    companion object {
        fun getInstance(url: String, resultListener: (String) -> Unit): CompleteReportBottomSheetDialog {
            val dialog = CompleteReportBottomSheetDialog()
            dialog.url = url
            dialog.resultListener = resultListener

            return dialog
        }
    }
}
