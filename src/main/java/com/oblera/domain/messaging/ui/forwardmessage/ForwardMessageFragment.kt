/*
 * Shows a screen where the user picks conversations to forward one message to, edits the text and
 * sends it. newInstance stores the message details in the arguments; onActivityCreated turns them
 * into a view model, starts observing it and loads the conversations; onViewCreated, which runs
 * first, wires up the list, the selection counter, the send button and the text box. Selections go
 * from the adapter callback into the view model. The view model's live data then fills the list,
 * enables or disables the send button, and triggers a confirmation dialog that closes the host
 * activity.
 */
package com.oblera.domain.messaging.ui.forwardmessage

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.model.SenderType
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.view.decorators.DividerItemDecorator
import com.oblera.domain.messaging.ui.conversation.ConversationActivity
import com.oblera.domain.messaging.ui.conversation.views.SendImageButton
import com.oblera.domain.messaging.ui.utils.isTablet

class ForwardMessageFragment : Fragment(R.layout.mc_forward_message_fragment) {

    companion object {
        val TAG: String = ForwardMessageFragment::class.java.simpleName
        /**
         * Each key written here must match the key read back in onActivityCreated and when the
         * text box is filled.
         */
        fun newInstance(
            messageId: String,
            messageText: String,
            isUserMessage: Boolean,
            partnerId: String,
            conversationId: String,
            itemId: String,
            senderType: String
        ) = ForwardMessageFragment().apply {
            arguments = Bundle().apply {
                putString("MESSAGE_ID", messageId)
                putString("FORWARD_MESSAGE_TEXT", messageText)
                putBoolean("FORWARD_MESSAGE_IS_USER_MESSAGE", isUserMessage)
                putString("PARTNER_ID", partnerId)
                putString("CONVERSATION_ID", conversationId)
                putString("ITEM_ID", itemId)
                putString("FORWARD_MESSAGE_SENDER_TYPE", senderType)
            }
        }
    }

    private lateinit var viewModel: ForwardMessageViewModel
    /**
     * Looked up in the current view on every access, so a view rebuilt from the back stack is used.
     */
    private val mcToolbar: Toolbar? get() = view?.findViewById(R.id.mc_forward_message_toolbar)
    /**
     * These lookups are null while no view exists, so every use goes through a safe call.
     */
    private val mcConversationRecyclerView: RecyclerView? get() = view?.findViewById(R.id.mc_forward_message_conversations)
    private val mcTextInput: EditText? get() = view?.findViewById(R.id.mc_forward_message_text_input)
    private val mcSendButton: SendImageButton? get() = view?.findViewById(R.id.mc_forward_message_send_button)
    private val mcConversationsSelectedLimitText: TextView? get() = view?.findViewById(R.id.mc_forward_message_conversations_selected_limit_text)
    /**
     * The adapter is built on first use in onViewCreated. It is given the selection limit from an
     * integer resource, and it reports every selection change to onConversationSelected.
     */
    private val conversationsAdapter: ConversationPartnerAndIntegrationInfoAdapter by lazy {
        ConversationPartnerAndIntegrationInfoAdapter(
            MessagingUI.provideConversationListRendererBuilder(
                requireContext(),
                Glide.with(this@ForwardMessageFragment)
            ),
            ::onConversationSelected,
            resources.getInteger(R.integer.mc_forward_message_max_selected_conversations),
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Missing string arguments become empty strings and a missing flag becomes false, so the
        // view model always gets non-null values.
        arguments?.let { args ->
            viewModel = MessagingUI.objectLocator.provideForwardMessageViewModel(
                this@ForwardMessageFragment,
                args.getString("MESSAGE_ID", ""),
                args.getString("FORWARD_MESSAGE_TEXT", ""),
                args.getBoolean("FORWARD_MESSAGE_IS_USER_MESSAGE", false),
                args.getString("PARTNER_ID", ""),
                args.getString("CONVERSATION_ID", ""),
                args.getString("ITEM_ID", ""),
                SenderType.fromString(args.getString("FORWARD_MESSAGE_SENDER_TYPE", "") ?: "")
            )
        }

        observeViewModel()
        // Applies any selection the view model already holds to the adapter and the counter before
        // the conversations load.
        updateSelectedConversationStatus(viewModel.selectedConversationList)
        viewModel.loadConversationsFromDatabase()
    }

    /**
     * Runs before onActivityCreated, so viewModel is not yet assigned here; only listeners that
     * fire later on user input may touch it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        mcConversationRecyclerView?.addItemDecoration(
            DividerItemDecorator(requireContext(), RecyclerView.VERTICAL)
        )
        mcConversationRecyclerView?.adapter = conversationsAdapter
        // The counter starts at zero of the maximum; with a limit of 5 the string gets the
        // arguments 0 and 5.
        mcConversationsSelectedLimitText?.text = getString(
            R.string.mc_forward_message_conversations_exceed_limit,
            0, // Initial state, none selected
            resources.getInteger(R.integer.mc_forward_message_max_selected_conversations)
        )

        mcSendButton?.setOnClickListener {
            viewModel.forwardMessage()
        }

        // The text is set before the watcher is added, so filling the box does not call the view
        // model before it exists.
        mcTextInput?.setText(arguments?.getString("FORWARD_MESSAGE_TEXT", ""))
        mcTextInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.setForwardMessageText(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun observeViewModel() {
        viewModel.conversationPartnerAndIntegrationInfoListLiveData.observe(viewLifecycleOwner) {
            conversationsAdapter.syncList(it)
            // Each new list returns the view to the top, so a reordered list starts from its first
            // row.
            mcConversationRecyclerView?.smoothScrollToPosition(0)
        }

        viewModel.isMessageForwardedEvent.observe(viewLifecycleOwner) {
            // The dialog appears only when contentIfNotHandled gives a non-null value, and only
            // while a context is available.
            it?.contentIfNotHandled?.let { _ ->
                context?.let { context ->
                    MaterialAlertDialogBuilder(context)
                        .setTitle(R.string.mc_forward_message_confirmation_dialog_title)
                        .setMessage(R.string.mc_forward_message_confirmation_dialog_text)
                        .setPositiveButton(R.string.mc_forward_message_confirmation_dialog_action) { _, _ ->
                            activity?.finish()
                        }
                        .setCancelable(false)
                        .show()
                }
            }
        }

        viewModel.submitButtonEnableLiveData.observe(viewLifecycleOwner) { isEnabled ->
            mcSendButton?.isEnabled = isEnabled
        }

    }

    /**
     * The adapter passes the whole current selection, not one item. For example, three chosen rows
     * with a limit of 5 give the arguments 3 and 5.
     */
    private fun onConversationSelected(selectedConversationList: List<ConversationModel>) {
        mcConversationsSelectedLimitText?.text = getString(
            R.string.mc_forward_message_conversations_exceed_limit,
            selectedConversationList.size,
            resources.getInteger(R.integer.mc_forward_message_max_selected_conversations)
        )
        viewModel.setSelectedConversationList(selectedConversationList)
    }

    private fun setupToolbar() {
        activity?.let {
            // The host must be an AppCompatActivity; otherwise this cast throws.
            val currentActivity = it as AppCompatActivity
            currentActivity.setSupportActionBar(mcToolbar)
            // The up arrow appears on phones, and on tablets only when the host is a
            // ConversationActivity; a tablet with any other host gets no up arrow.
            if (!isTablet(context) || currentActivity is ConversationActivity) {
                currentActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    private fun updateSelectedConversationStatus(selectedConversationList: List<ConversationModel>) {
        // Hands the adapter a mutable copy, so the view model's list is not the list the adapter
        // holds.
        conversationsAdapter.setSelectedConversations(selectedConversationList.toMutableList())
        mcConversationsSelectedLimitText?.text = getString(
            R.string.mc_forward_message_conversations_exceed_limit,
            selectedConversationList.size,
            resources.getInteger(R.integer.mc_forward_message_max_selected_conversations)
        )
    }
}
