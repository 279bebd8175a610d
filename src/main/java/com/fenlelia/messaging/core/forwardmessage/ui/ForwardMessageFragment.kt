/*
 * Shows a screen where the user picks conversations to forward a message to, edits the text and
 * sends it. newInstance packs the message data into the fragment arguments. onViewCreated wires up
 * the views, the adapter, the send button and the text watcher. onActivityCreated then builds the
 * view model from those arguments, observes it and starts loading. Selections from the adapter
 * flow into the view model and the counter text, while view model LiveData drives the list, the
 * send button's enabled state and a confirmation dialog that finishes the host activity.
 */
package com.fenlelia.messaging.core.forwardmessage.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.messaging.core.MessagingResources
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.common.ui.base.view.decorators.DividerItemDecorator
import com.fenlelia.messaging.core.common.ui.utils.isTablet
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.model.SenderType
import com.fenlelia.messaging.core.conversation.ui.ConversationActivity
import com.fenlelia.messaging.core.conversation.ui.views.SendImageButton
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal class ForwardMessageFragment : Fragment(MessagingResources.layout.mc_forward_message_fragment) {

    /**
     * Assigned only in onActivityCreated, and only when arguments are present. newInstance always
     * sets them, so fragments should be created through it.
     */
    private lateinit var viewModel: ForwardMessageViewModel

    /**
     * Each lazy lookup caches whatever its first access returns, so these must not be read before
     * the view exists.
     */
    private val mcToolbar: Toolbar? by lazy { view?.findViewById(MessagingResources.id.mc_forward_message_toolbar) }

    private val mcConversationRecyclerView: RecyclerView? by lazy { view?.findViewById(MessagingResources.id.mc_forward_message_conversations) }
    private val mcTextInput: EditText? by lazy { view?.findViewById(MessagingResources.id.mc_forward_message_text_input) }
    private val mcSendButton: SendImageButton? by lazy { view?.findViewById(MessagingResources.id.mc_forward_message_send_button) }
    private val mcConversationsSelectedLimitText: TextView? by lazy { view?.findViewById(MessagingResources.id.mc_forward_message_conversations_selected_limit_text) }

    /**
     * The first access calls requireContext, so it must happen while the fragment is attached. The
     * selection limit comes from an integer resource, and selection changes are reported to
     * onConversationSelected.
     */
    private val conversationsAdapter by lazy {
        ConversationPartnerAndIntegrationInfoAdapter(
            renderer = MessagingUI.provideConversationListRendererBuilder(requireContext(), Glide.with(this)),
            onSelectedConversationListUpdate = ::onConversationSelected,
            selectedConversationLimit = resources.getInteger(MessagingResources.integer.mc_forward_message_max_selected_conversations)
        )
    }

    /**
     * Pushes a selection kept by the view model back into the adapter as a mutable copy and
     * refreshes the counter. For example, 2 selected with a limit of 5 formats the string with 2
     * and 5.
     */
    private fun updateSelectedConversationStatus(selectedConversationList: List<ConversationModel>) {
        conversationsAdapter.selectedConversations = selectedConversationList.toMutableList()
        mcConversationsSelectedLimitText?.text =
            getString(
                MessagingResources.string.mc_forward_message_conversations_exceed_limit,
                selectedConversationList.size,
                resources.getInteger(MessagingResources.integer.mc_forward_message_max_selected_conversations)
            )
    }

    private fun observeViewModel() {
        // Each emitted list replaces the adapter contents and scrolls back to the top.
        viewModel.conversationPartnerAndIntegrationInfoListLiveData.observe(viewLifecycleOwner) {
            conversationsAdapter.syncList(it)
            mcConversationRecyclerView?.smoothScrollToPosition(0)
        }

        viewModel.isMessageForwardedEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                context?.let { safeContext ->
                    MaterialAlertDialogBuilder(safeContext)
                        .setTitle(MessagingResources.string.mc_forward_message_confirmation_dialog_title)
                        .setMessage(MessagingResources.string.mc_forward_message_confirmation_dialog_text)
                        .setPositiveButton(MessagingResources.string.mc_forward_message_confirmation_dialog_action) { _, _ ->
                            activity?.finish()
                        }
                        .setCancelable(false)
                        .show()
                }
            }
        }

        viewModel.submitButtonEnableLiveData.observe(viewLifecycleOwner) {
            mcSendButton?.isEnabled = it
        }
    }

    /**
     * Adapter callback. It updates the counter and hands the selection to the view model. Unlike
     * updateSelectedConversationStatus, it does not write back to the adapter, because the adapter
     * is the source of this list.
     */
    fun onConversationSelected(selectedConversationList: List<ConversationModel>) {
        mcConversationsSelectedLimitText?.text =
            getString(
                MessagingResources.string.mc_forward_message_conversations_exceed_limit,
                selectedConversationList.size,
                resources.getInteger(MessagingResources.integer.mc_forward_message_max_selected_conversations)
            )
        viewModel.selectedConversationList = selectedConversationList
    }

    private fun setupToolbar() {
        activity?.let { activity ->
            (activity as AppCompatActivity).apply {
                setSupportActionBar(mcToolbar)

                // The up button is shown unless this screen is part of a tablet layout outside ConversationActivity
                if (!this@ForwardMessageFragment.context.isTablet() || activity is ConversationActivity) {
                    this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing string argument falls back to an empty string, and that includes the sender
        // type passed to SenderType.fromString.
        arguments?.let { arguments ->
            viewModel = MessagingUI.objectLocator.provideForwardMessageViewModel(
                scope = this,
                messageId = arguments.getString(MESSAGE_ID, ""),
                originalMessageText = arguments.getString(FORWARD_MESSAGE_TEXT, ""),
                isUserMessage = arguments.getBoolean(FORWARD_MESSAGE_IS_USER_MESSAGE, false),
                partnerId = arguments.getString(PARTNER_ID, ""),
                conversationId = arguments.getString(CONVERSATION_ID, ""),
                itemId = arguments.getString(ITEM_ID, ""),
                senderType = SenderType.fromString(arguments.getString(FORWARD_MESSAGE_SENDER_TYPE, "") ?: "")
            )
        }

        // Observers are registered first, then the view model's selection is restored, then
        // loading starts, so the loaded list reaches an adapter that already knows the selection.
        observeViewModel()
        updateSelectedConversationStatus(viewModel.selectedConversationList)
        viewModel.loadConversationsFromDatabase()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        // Runs in onViewCreated, which precedes onActivityCreated. The adapter is therefore
        // attached before any list arrives.
        mcConversationRecyclerView?.addItemDecoration(DividerItemDecorator(requireContext(), DividerItemDecoration.VERTICAL))
        mcConversationRecyclerView?.adapter = conversationsAdapter

        // The counter shows 0 until onActivityCreated restores the view model's selection.
        mcConversationsSelectedLimitText?.text = getString(
            MessagingResources.string.mc_forward_message_conversations_exceed_limit,
            0,
            resources.getInteger(MessagingResources.integer.mc_forward_message_max_selected_conversations)
        )

        // Forwarding is delegated to the view model. Whether the button can be pressed is governed
        // by submitButtonEnableLiveData.
        mcSendButton?.setOnClickListener { viewModel.forwardMessage() }

        mcTextInput?.apply {
            // The text is set before the watcher is attached. Otherwise onTextChanged would fire
            // here and touch viewModel, which is only assigned later in onActivityCreated.
            setText(arguments?.getString(FORWARD_MESSAGE_TEXT, ""))
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Every change overwrites forwardMessageText with the full current text, not
                    // just the edited range.
                    viewModel.forwardMessageText = s.toString()
                }
            })
        }
    }

    companion object {
        /**
         * Holds the simple class name, "ForwardMessageFragment".
         */
        val TAG: String = ForwardMessageFragment::class.java.simpleName

        /**
         * These keys are shared by newInstance and onActivityCreated, so renaming one requires the
         * same change in both places.
         */
        private const val MESSAGE_ID = "MESSAGE_ID"
        private const val FORWARD_MESSAGE_TEXT = "FORWARD_MESSAGE_TEXT"
        private const val FORWARD_MESSAGE_IS_USER_MESSAGE = "FORWARD_MESSAGE_IS_USER_MESSAGE"
        private const val PARTNER_ID = "PARTNER_ID"
        private const val CONVERSATION_ID = "CONVERSATION_ID"
        private const val ITEM_ID = "ITEM_ID"
        private const val FORWARD_MESSAGE_SENDER_TYPE = "FORWARD_MESSAGE_SENDER_TYPE"

        /**
         * The sender type travels as a raw string and is parsed only when the view model is built.
         */
        fun newInstance(
            messageId: String,
            messageText: String,
            isUserMessage: Boolean,
            partnerId: String,
            conversationId: String,
            itemId: String,
            senderType: String
        ): ForwardMessageFragment {
            return ForwardMessageFragment().apply {
                arguments = Bundle().apply {
                    putString(MESSAGE_ID, messageId)
                    putString(FORWARD_MESSAGE_TEXT, messageText)
                    putBoolean(FORWARD_MESSAGE_IS_USER_MESSAGE, isUserMessage)
                    putString(PARTNER_ID, partnerId)
                    putString(CONVERSATION_ID, conversationId)
                    putString(ITEM_ID, itemId)
                    putString(FORWARD_MESSAGE_SENDER_TYPE, senderType)
                }
            }
        }
    }
}
