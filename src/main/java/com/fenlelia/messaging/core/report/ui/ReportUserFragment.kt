/*
 * Shows a form for reporting a user, with a reason picked from a dropdown and free-text details,
 * and sends it through a ReportUserViewModel built from three string arguments. The fragment
 * collects the view model's state flow and, on every emission, redraws the progress bar, form
 * visibility, the reason error and the reason list. A send result opens one non-cancelable dialog,
 * guarded by isDialogDisplayed so repeated emissions do not stack dialogs. Closing that dialog
 * finishes the host activity, and it may first return a block-user result carrying the partner id.
 * A finishWithError state shows a toast and finishes at once.
 */
package com.fenlelia.messaging.core.report.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.fenlelia.messaging.core.MessagingResources
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.common.utils.RequestCodes.BLOCK_USER_RESULT_CODE
import com.fenlelia.messaging.core.common.utils.viewModel
import com.fenlelia.messaging.core.databinding.McReportUserFragmentBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ReportUserFragment : Fragment(MessagingResources.layout.mc_report_user_fragment) {

    /**
     * The factory runs only when viewModel is first accessed, and each handle lookup uses !!, so a
     * missing PARTNER_ID, ITEM_ID or ITEM_TYPE throws at that moment.
     */
    private val viewModel by viewModel<ReportUserViewModel>(MessagingUI.objectLocator.provideMainContext()) {
        MessagingUI.objectLocator.provideReportUserViewModel(
            scope = scope,
            handle = handle,
            partnerId = handle.get<String>("PARTNER_ID")!!,
            itemId = handle.get<String>("ITEM_ID")!!,
            itemType = handle.get<String>("ITEM_TYPE")!!
        )
    }

    /**
     * Latches to true after the first dialog and is never reset here; as a plain field it starts
     * false again only on a new fragment instance.
     */
    private var isDialogDisplayed: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(McReportUserFragmentBinding.bind(view)) {
            setupToolbar(this)
            val context = requireContext()

            val adapter = ReportUserReasonsAdapter(context)
            mcReportUserReasonsAutocomplete.setAdapter(adapter)

            // Both texts are passed raw and possibly null; validation is reported back through
            // state, for example isReasonRequiredError.
            mcReportUserSubmitButton.setOnClickListener {
                viewModel.send(
                    mcReportUserReasonsAutocomplete.text?.toString(),
                    mcReportUserDetailsInput.text?.toString()
                )
            }

            val requiredFieldErrorString =
                getString(MessagingResources.string.mc_report_user_required_field_error)

            // flowWithLifecycle collects only while the lifecycle is at least started, and it
            // restarts collection when the lifecycle returns to that state.
            viewModel.state
                .flowWithLifecycle(lifecycle)
                .onEach { state ->
                    mcReportUserProgress.isVisible = state.isLoading
                    mcReportUserFormGroup.isVisible = state.displayForm
                    mcReportUserReasons.error =
                        if (state.isReasonRequiredError) requiredFieldErrorString else null
                    // An equal list is ignored by the adapter, so repeated emissions do not reset
                    // the dropdown.
                    adapter.submitList(state.reasons)
                    updateSendStatus(state.sendStatus)
                    // This check runs on each emission, so any state with this flag set shows the
                    // toast and finishes the activity.
                    if (state.finishWithError) {
                        finishWithError()
                    }
                }.launchIn(lifecycleScope)
        }
    }

    private fun setupToolbar(binding: McReportUserFragmentBinding) {
        val activity = activity as? AppCompatActivity
        activity?.setSupportActionBar(binding.mcInboxToolbar)
        activity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The first non-null status wins: if Success is emitted twice, only one dialog appears, and a
     * later Failure is also ignored.
     */
    internal fun updateSendStatus(sendStatus: ReportUserState.SendStatus?) {
        if (isDialogDisplayed || sendStatus == null) {
            return
        }

        isDialogDisplayed = true

        when (sendStatus) {
            is ReportUserState.SendStatus.Success ->
                displaySuccessDialog(partnerIdToBlock = sendStatus.partnerId)
            is ReportUserState.SendStatus.Failure ->
                displayFailureDialog()
        }
    }

    internal fun finishWithError() {
        Toast.makeText(
            context,
            MessagingResources.string.mc_generic_error_message,
            Toast.LENGTH_SHORT
        ).show()
        finish()
    }

    /**
     * A non-null id offers Block, which returns the id to the caller, or Cancel; a null id gives a
     * single OK button. Every button finishes the activity.
     */
    private fun displaySuccessDialog(partnerIdToBlock: String?) {
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(MessagingResources.string.mc_report_user_submit_result_dialog_title)
            .setCancelable(false)

        if (partnerIdToBlock != null) {
            builder.setMessage(MessagingResources.string.mc_report_user_submit_result_dialog_success_message_block_user)
                .setPositiveButton(
                    MessagingResources.string.mc_report_user_submit_result_dialog_block_button
                ) { _, _ -> finish(partnerIdToBlock) }
                .setNegativeButton(
                    MessagingResources.string.mc_report_user_submit_result_dialog_cancel_button
                ) { _, _ -> finish() }
        } else {
            builder.setMessage(MessagingResources.string.mc_report_user_submit_result_dialog_success_message)
                .setPositiveButton(
                    MessagingResources.string.mc_dialog_ok
                ) { _, _ -> finish() }
        }
        builder.show()
    }

    private fun displayFailureDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(MessagingResources.string.mc_report_user_submit_result_dialog_title)
            .setMessage(MessagingResources.string.mc_report_user_submit_result_dialog_error_message)
            .setPositiveButton(
                MessagingResources.string.mc_dialog_ok
            ) { _, _ -> finish() }
            .setCancelable(false)
            .show()
    }

    /**
     * Only a non-null id sets BLOCK_USER_RESULT_CODE with the id under "PARTNER_ID"; otherwise no
     * result is set. Both calls do nothing when the fragment has no activity.
     */
    private fun finish(partnerIdToBlock: String? = null) {
        if (partnerIdToBlock != null) {
            activity?.setResult(
                BLOCK_USER_RESULT_CODE,
                Intent().putExtra(
                    "PARTNER_ID",
                    partnerIdToBlock
                )
            )
        }

        activity?.finish()
    }

    companion object {
        fun newInstance(args: Bundle?): ReportUserFragment {
            return ReportUserFragment().apply {
                arguments = args
            }
        }
    }
}
