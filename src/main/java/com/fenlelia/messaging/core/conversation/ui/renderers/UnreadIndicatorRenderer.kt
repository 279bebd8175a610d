package com.fenlelia.messaging.core.conversation.ui.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenlelia.messaging.core.common.ui.base.Presenter
import com.fenlelia.messaging.core.common.ui.base.renderers.RendererFactory
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.fenlelia.messaging.core.databinding.McConversationUnreadIndicatorBinding

/**
 * The line that marks where the unread messages start. It shows no message data and has no
 * presenter.
 */
class UnreadIndicatorRenderer(layoutInflater: LayoutInflater, parent: ViewGroup) :
    ViewHolderWithPresenter<Message, Presenter>(
        McConversationUnreadIndicatorBinding.inflate(layoutInflater, parent, false).root
    ),
    RendererFactory.Renderer<Message> {

    override fun initialise(item: Message) = Unit

    override fun render(message: Message, adapterPosition: Int) = Unit
}
