/*
 * Defines the contract for a conversation toolbar menu: one call fills the menu, and the other
 * handles a tapped item using the presenter and conversation request.
 */
package com.fenlelia.messaging.core.conversation

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.ui.presenters.ConversationPresenter

interface ConversationToolbarMenuProvider {
    fun onCreateMenu(menu: Menu, inflater: MenuInflater)
    fun onItemClicked(
        item: MenuItem,
        presenter: ConversationPresenter,
        request: ConversationRequest
    ): Boolean

}
