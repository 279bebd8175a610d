/*
 * Lets the user pick one report reason from a single-choice list and send it through
 * ReportAdPresenter, with this dialog acting as its ReportAdUi. The chosen list position indexes
 * an integer array of reason codes in resources, so that array must line up with the label array.
 * A full-screen progress dialog shows while the request runs. On success a snackbar appears; an
 * incomplete report passes a resolved URL string to onPendingCompleteReport; errors go through the
 * base handling. Every outcome then closes the dialog. The positive button is rewired in onResume,
 * so pressing it with nothing selected leaves the dialog open.
 */
package com.alberio.report

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.alberio.ads.R
import com.alberio.components.ui.dialogs.CustomDialogTitleView
import com.alberio.components.ui.dialogs.DialogBuilder
import com.alberio.components.ui.dialogs.FullScreenProgress
import com.alberio.components.ui.extensions.argument
import com.alberio.core.base.dialog.PresenterDrivenDialogFragment
import com.alberio.core.screenContext.ReportScreenContext
import com.alberio.core.ui.display.SnackbarMessageDisplayer
import com.alberio.report.model.IncompleteReport
import org.koin.android.ext.android.inject
import java.util.Locale

class ReportAdDialog : PresenterDrivenDialogFragment<ReportAdUi>(), ReportAdUi {

    /**
     * Both values are set by getInstance through the argument delegate before the dialog is shown.
     */
    private var adId: String by argument()
    private var screenContext: ReportScreenContext by argument()
    /**
     * Called from showAdComplainNeedMoreInfo with the string resolved from the report's url
     * resource. A dialog recreated by the system has lost the caller's lambda, so it passes the url
     * to the hosting activity when that is a CompleteReportListener.
     */
    private var onPendingCompleteReport: (String) -> Unit = { url -> (activity as? CompleteReportListener)?.onPendingCompleteReport(url) }

    /**
     * Non-null only between showLoading and hideLoading.
     */
    private var progressDialog: Dialog? = null
    override val presenter: ReportAdPresenter by inject()
    override val ui: ReportAdUi = this
    /**
     * Lazy, so resources are read on first use while the fragment is attached. Entry i holds the
     * code for the i-th label of report_reasons_list.
     */
    private val reasonCodes: IntArray by lazy { requireActivity().resources.getIntArray(R.array.report_reasons_value_list) }

    /**
     * checkedItemPosition is negative when no item is checked, and then no request is made. For
     * example, choosing the third label gives position 2, which sends reasonCodes[2].
     */
    private fun onReasonClick(dialog: DialogInterface) {
        val alertDialog = dialog as AlertDialog
        val adapterPosition = alertDialog.listView.checkedItemPosition

        if (adapterPosition >= 0) {
            val reportReasonCode = reasonCodes[adapterPosition]
            presenter.complainAd(adId = adId, complainType = reportReasonCode)
        }
    }

    // Keeps the dialog open when the positive button is clicked
    private fun overrideOnClickDefaultBehavior() {
        // AlertDialog buttons exist only once the dialog is shown, which is why this runs from
        // onResume. Replacing the listener removes the automatic dismiss, so closing is left to
        // the UI callbacks.
        val alertDialog = dialog as AlertDialog
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            onReasonClick(alertDialog)
        }
    }

    //region BaseUi
    override fun hideLoading() {
        // Clearing the reference makes a second call do nothing.
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun showLoading() {
        progressDialog = FullScreenProgress.show(requireContext())
    }
    //endregion

    //region ReportAdUi
    override fun showAdComplainNeedMoreInfo(report: IncompleteReport) {
        // report.url is a string resource id, and it is resolved here before reaching the
        // callback.
        onPendingCompleteReport(getString(report.url))
        dialog?.dismiss()
    }

    override fun showAdComplainReceivedSuccessfully() {
        SnackbarMessageDisplayer().showMessage(requireActivity(), R.string.label_report_sent)
        dialog?.dismiss()
    }
    //endregion

    override fun showError(throwable: Throwable) {
        // Base error handling runs first. The dialog then closes, so a failed report does not
        // leave it open.
        super.showError(throwable)
        dialog?.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val sendString = requireActivity().getText(R.string.label_send_report).toString().uppercase(Locale.getDefault())
        val cancelString = requireActivity().getText(R.string.label_cancel_send_report).toString().uppercase(Locale.getDefault())

        // The -1 starts the list with nothing checked. With the null item listener, tapping a row
        // only marks it, and sending happens through the positive button.
        return DialogBuilder.get(requireActivity())
            .setCustomTitle(CustomDialogTitleView.build(requireActivity(), getString(R.string.dialog_title_report_ad)))
            .setSingleChoiceItems(R.array.report_reasons_list, -1, null)
            .setPositiveButton(sendString) { dialog, _ -> onReasonClick(dialog) }
            .setNegativeButton(cancelString) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }

    override fun onResume() {
        super.onResume()
        // Rewired on every resume, after the dialog is shown, so the positive button never falls
        // back to AlertDialog's close-on-click behavior.
        overrideOnClickDefaultBehavior()
    }

    /**
     * Implemented by the hosting activity to get the url of an incomplete report after a recreation.
     */
    interface CompleteReportListener {
        fun onPendingCompleteReport(url: String)
    }

    companion object {
        fun getInstance(
            adId: String,
            screenContext: ReportScreenContext,
            onPendingCompleteReport: (String) -> Unit
        ): DialogFragment {
            with(ReportAdDialog()) {
                this.adId = adId
                this.screenContext = screenContext
                this.onPendingCompleteReport = onPendingCompleteReport
                return this
            }
        }
    }
}
