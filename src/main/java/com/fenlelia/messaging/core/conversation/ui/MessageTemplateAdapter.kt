/*
 * Lists message templates in a RecyclerView with a single view type. Every holder is a
 * MessageTemplateRenderer inflated from one layout and given the shared template action. The
 * presenter of each renderer is added to a binder when the renderer is created. onDestroy
 * terminates them all, so the host should call it when the list goes away.
 */
package com.fenlelia.messaging.core.conversation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenlelia.messaging.core.R_2
import com.fenlelia.messaging.core.common.ui.base.PresenterLifeCycleBinder
import com.fenlelia.messaging.core.common.ui.base.adapters.UpdatableAdapter
import com.fenlelia.messaging.core.common.ui.base.renderers.RendererViewHolder
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate
import com.fenlelia.messaging.core.conversation.ui.messagetemplate.MessageTemplateAction
import com.fenlelia.messaging.core.conversation.ui.messagetemplate.MessageTemplateRenderer

internal class MessageTemplateAdapter(
    private val messageTemplateAction: MessageTemplateAction
) : UpdatableAdapter<RendererViewHolder<MessageTemplate>, MessageTemplate>() {

    private val presenterLifeCycleBinder = PresenterLifeCycleBinder()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RendererViewHolder<MessageTemplate> {
        return createMessageTemplateRenderer(parent)
    }

    override fun onBindViewHolder(holder: RendererViewHolder<MessageTemplate>, position: Int) {
        get(position)?.run {
            holder.initialise(this)
        }
    }

    fun onDestroy() {
        presenterLifeCycleBinder.terminate()
    }

    private fun createMessageTemplateRenderer(parent: ViewGroup): RendererViewHolder<MessageTemplate> {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R_2.layout.mc_conversation_message_template_item, parent, false)

        return MessageTemplateRenderer(inflate, messageTemplateAction)
            .also {
                // This registration is what lets onDestroy reach this presenter.
                presenterLifeCycleBinder.add(it.presenter)
            }
    }
}
