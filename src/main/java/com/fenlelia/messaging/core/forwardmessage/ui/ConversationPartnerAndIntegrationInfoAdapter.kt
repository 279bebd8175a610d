/*
 * Shows a list of conversations, each with its partner and integration info, and keeps a capped,
 * id-keyed multi-selection of them. Taps from each row's renderer reach onConversationClicked,
 * which toggles the conversation in selectedConversations, reports the updated list through the
 * callback and redraws only the affected row. Binding reads the same list to mark each row as
 * selected.
 */
package com.fenlelia.messaging.core.forwardmessage.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.messaging.core.R
import com.fenlelia.messaging.core.common.ui.base.adapters.UpdatableAdapter
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationPartnerAndIntegrationInfoModel
import com.fenlelia.messaging.core.forwardmessage.ui.renderers.ConversationItemRenderer
import com.fenlelia.messaging.core.integration.data.model.IntegrationInfo

class ConversationPartnerAndIntegrationInfoAdapter(
    private val renderer: ConversationItemRenderer.Builder,
    private val onSelectedConversationListUpdate: (List<ConversationModel>) -> Unit,
    private val selectedConversationLimit: Int
) : UpdatableAdapter<ConversationPartnerAndIntegrationInfoAdapter.ViewHolder, ConversationPartnerAndIntegrationInfoModel>() {

    /**
     * Holds the current selection. Assigning a new list replaces it and rebinds every row, so
     * outside code can restore a selection in one step.
     */
    var selectedConversations: MutableList<ConversationModel> = mutableListOf()
        @SuppressLint("NotifyDataSetChanged") set(value) {
            field = value
            notifyDataSetChanged()
        }

    private fun addConversationToSelected(conversationModel: ConversationModel) {
        selectedConversations.add(conversationModel)
        updateConversationSelectedItem(conversationModel)
    }

    private fun removeConversationFromSelected(conversationModel: ConversationModel) {
        // Removes by id rather than by equality, so any entry with the same id is dropped.
        selectedConversations.removeAll { it.id == conversationModel.id }
        updateConversationSelectedItem(conversationModel)
    }

    private fun updateConversationSelectedItem(conversationModel: ConversationModel) {
        // The listener gets the adapter's own list object, in the state it has after the add or
        // remove.
        onSelectedConversationListUpdate.invoke(selectedConversations)
        // The row is located by matching the item's conversation model against the given one with
        // indexOf.
        notifyItemChanged(items.map {
            it.conversationModel
        }.indexOf(conversationModel))
    }

    internal fun onConversationClicked(conversation: ConversationModel) {
        // Selection is a toggle keyed on id. With a limit of 3 and three conversations selected,
        // tapping a fourth does nothing, while tapping a selected one removes it and leaves two.
        if (selectedConversations.map { it.id }.contains(conversation.id)) {
            removeConversationFromSelected(conversation)
        } else {
            if (selectedConversations.size < selectedConversationLimit) {
                addConversationToSelected(conversation)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val conversationItemModel = get(position)
        // A missing item leaves the holder showing whatever it last rendered.
        if (conversationItemModel != null) {
            val conversationModel = conversationItemModel.conversationModel
            val partnerModel = conversationItemModel.partnerModel
            val integrationInfo = conversationItemModel.integrationInfo
            viewHolder.render(
                conversation = conversationModel,
                partner = partnerModel,
                integrationInfo = integrationInfo,
                isConversationSelected = selectedConversations.map { it.id }
                    .contains(conversationItemModel.conversationModel.id)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.mc_inbox_item_view, parent, false)
        return ViewHolder(
            itemLayoutView = view,
            renderer = renderer.build(rootView = view, onClicked = this::onConversationClicked)
        )
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Lets the renderer release per-row state before the view is reused.
        holder.onViewRecycled()
    }

    class ViewHolder(itemLayoutView: View, private val renderer: ConversationItemRenderer) : RecyclerView.ViewHolder(itemLayoutView) {

        fun onViewRecycled() {
            renderer.onViewRecycled()
        }

        fun render(
            conversation: ConversationModel,
            partner: PartnerModel,
            integrationInfo: IntegrationInfo?,
            isConversationSelected: Boolean = false
        ) {
            renderer.render(conversation, partner, integrationInfo, isConversationSelected)
        }
    }
}
