/*
 * Fills the conversation toolbar from one menu resource and maps four item ids to presenter
 * actions. The class is open, so subclasses can override either method.
 */
package com.fenlelia.messaging.core.conversation

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.fenlelia.messaging.core.MessagingResources
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.ui.presenters.ConversationPresenter

open class DefaultConversationToolbarMenuProvider : ConversationToolbarMenuProvider {

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MessagingResources.menu.mc_conversation_menu, menu)
    }

    /**
     * Each known id calls one presenter method and returns true. Any other id returns false,
     * leaving the item to other handlers. The request parameter is not used here.
     */
    override fun onItemClicked(
        item: MenuItem,
        presenter: ConversationPresenter,
        request: ConversationRequest
    ): Boolean = when (item.itemId) {
        MessagingResources.id.mc_conversation_block -> {
            presenter.blockUser()
            true
        }
        MessagingResources.id.mc_conversation_unblock -> {
            presenter.unblockUser()
            true
        }
        MessagingResources.id.mc_conversation_report -> {
            presenter.reportUser()
            true
        }
        MessagingResources.id.mc_conversation_delete -> {
            presenter.checkIfShouldDeleteConversation()
            true
        }
        else -> false
    }
}
