/*
 * Binds one message template to a row's text view and sends taps on that text to a presenter from
 * the shared object locator. The click listener is set once in init but reads the mutable template
 * field, so a reused holder reports whichever item initialise bound last, and a tap before any
 * binding does nothing.
 */
package com.fenlelia.messaging.core.conversation.ui.messagetemplate

import android.view.View
import android.widget.TextView
import com.fenlelia.messaging.core.R
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.common.ui.base.renderers.RendererViewHolder
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate
import com.fenlelia.messaging.core.conversation.ui.presenters.MessageTemplateItemPresenter

class MessageTemplateRenderer(
    container: View,
    messageTemplateAction: MessageTemplateAction,
) : RendererViewHolder<MessageTemplate>(container) {
    private var messageTemplate: MessageTemplate? = null
    private val mcTextViewMessageTemplate: TextView
    val presenter: MessageTemplateItemPresenter

    init {
        mcTextViewMessageTemplate = container.findViewById(R.id.mc_text_view_message_template)
        presenter = MessagingUI.objectLocator.provideMessageTemplateItemPresenter(messageTemplateAction)
        mcTextViewMessageTemplate.setOnClickListener { messageTemplate?.let { presenter.onMessageTemplateClicked(it) } }
    }

    override fun initialise(item: MessageTemplate) {
        messageTemplate = item
        // This runs on every bind, so a recycled row that shows the same template again calls
        // trackShowTemplate again.
        messageTemplate?.let {presenter.trackShowTemplate(it)}
        mcTextViewMessageTemplate.text = messageTemplate?.text
    }
}
