/*
 * Shows a bottom sheet asking whether to share a message and reports the user's choice to the
 * caller through the fragment result API. Taps on the buttons, toolbar navigation and cancel are
 * forwarded to ConfirmShareMessageViewModel, and the dialog reacts only once its state becomes
 * Finished. Callers build it with newInstance and listen on REQUEST_KEY for the share flag and the
 * original message.
 */
package com.fenlelia.messaging.core.confirmshare.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.text.method.LinkMovementMethod
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.fenlelia.messaging.core.R_2
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.databinding.McConversationConfirmShareDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ConfirmShareMessageDialog : BottomSheetDialogFragment() {

    // region Theme
    override fun getTheme(): Int = R_2.style.MC_Theme_ConfirmShareMessage
    // endregion

    // region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment manager attaches the returned root itself, and onViewCreated binds to this
        // same view again.
        return McConversationConfirmShareDialogBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The factory comes from MessagingUI.objectLocator, and the delegate scopes the view model
        // to this fragment.
        val viewModel: ConfirmShareMessageViewModel by viewModels { MessagingUI.objectLocator.provideConfirmShareMessageViewModelFactory() }
        val binding = McConversationConfirmShareDialogBinding.bind(view)

        // Triggered when the dialog is finished, we send the result to the parent fragment
        viewModel.state.flowWithLifecycle(lifecycle).onEach {
            // Other states are ignored, and flowWithLifecycle pauses collection while the
            // lifecycle is below STARTED, so finish never runs on a stopped fragment.
            if (it is ConfirmShareMessageViewModel.State.Finished) finish(it.share)
        }.launchIn(lifecycleScope)

        binding.mcConfirmShareMessageToolbar.setNavigationOnClickListener { viewModel.onDismissed() }
        // A back press or a tap outside the sheet cancels the dialog, and this routes that cancel
        // through the same path as the toolbar button.
        dialog?.setOnCancelListener { viewModel.onDismissed() }
        binding.mcConfirmShareMessageDoNotShareButton.setOnClickListener { viewModel.onDoNotShareClicked() }
        binding.mcConfirmShareMessageShareButton.setOnClickListener { viewModel.onShareClicked() }
        // Without this, links in the body text do not respond to taps.
        binding.mcConfirmShareMessageBody.movementMethod = LinkMovementMethod.getInstance()

        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
    // endregion

    // region Utils
    private fun finish(share: Boolean) {
        // The message is read back from the arguments set in newInstance and is null if there are
        // no arguments.
        setFragmentResult(REQUEST_KEY, bundleOf(SHARE_RESULT_KEY to share, MESSAGE_KEY to arguments?.getString(MESSAGE_KEY)))
        dismiss()
    }
    // endregion

    companion object {
        const val REQUEST_KEY = "CONFIRM_SHARE_MESSAGE_REQUEST_KEY"
        const val SHARE_RESULT_KEY = "CONFIRM_SHARE_MESSAGE_RESULT_KEY"
        const val CONVERSATION_REQUEST_KEY = "CONFIRM_SHARE_MESSAGE_CONVERSATION_REQUEST_KEY"
        const val MESSAGE_KEY = "CONFIRM_SHARE_MESSAGE_MESSAGE"
        fun newInstance(message: String, request: ConversationRequest): ConfirmShareMessageDialog {
            return ConfirmShareMessageDialog().apply {
                // bundleOf throws for unsupported value types, so ConversationRequest must be a
                // type a Bundle can hold.
                arguments = bundleOf(MESSAGE_KEY to message, CONVERSATION_REQUEST_KEY to request)
            }
        }
    }
}
