/*
 * Decides which messages are plain text and builds their renderers, split by direction. isValid
 * claims messages whose type is exactly "TEXT". getRenderType turns direction into 0 for incoming
 * and 1 for outgoing, and isFactoryType accepts exactly those two values. createRenderer reads
 * that value back to choose the incoming or outgoing renderer class. Both classes get the same
 * Glide request manager, image resource provider, presenter factory and previous-message lookup.
 */
package com.fenlelia.messaging.core.conversation.ui.renderers.factory

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.RequestManager
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.fenlelia.messaging.core.common.ui.base.renderers.RendererFactory
import com.fenlelia.messaging.core.conversation.ui.renderers.TextInMessageRenderer
import com.fenlelia.messaging.core.conversation.ui.renderers.TextOutMessageRenderer
import com.fenlelia.messaging.core.conversation.ui.systemmessage.SystemMessageClickUi
import com.fenlelia.messaging.core.integration.ui.IntegrationClickUi
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenterFactory
import com.fenlelia.messaging.core.common.ui.utils.MessagingImageResourceProvider
import com.fenlelia.messaging.core.conversation.data.usecase.GetPreviousMessages

internal class TextRendererFactory(
    private val glideRequestManager: RequestManager,
    private val messagingImageResourceProvider: MessagingImageResourceProvider) : RendererFactory<TextInMessageRenderer> {
    override fun isValid(message: Message): Boolean {
        return "TEXT" == message.type
    }

    // 0: incoming text message, 1: outgoing text message
    override fun getRenderType(typedMessage: Message): Int {
        return if (typedMessage.isDirectionIn) 0 else 1
    }

    override fun isFactoryType(renderFactoryType: Int): Boolean {
        // Accepts the same two values getRenderType can return, so a render type produced here is
        // recognised again when a renderer is requested for it.
        return renderFactoryType == 0 || 1 == renderFactoryType
    }

    override fun createRenderer(layoutInflater: LayoutInflater,
                                parent: ViewGroup,
                                messageType: Int,
                                rendererLifeCycleBinder: RendererFactory.RendererLifeCycleBinder,
                                messagePresenterFactory: MessagePresenterFactory,
                                integrationClickUi: IntegrationClickUi,
                                systemMessageClickUi: SystemMessageClickUi,
                                previousMessages: GetPreviousMessages): TextInMessageRenderer {
        // Only 0 selects the incoming renderer; 1, and any other value, falls through to the
        // outgoing one. For example, an outgoing message gets render type 1 and so is drawn by
        // TextOutMessageRenderer.
        return if (messageType == 0) {
            TextInMessageRenderer(layoutInflater, parent,
                    glideRequestManager, messagePresenterFactory,
                    messagingImageResourceProvider, previousMessages)
        } else {
            // This can be returned from a function typed TextInMessageRenderer only because
            // TextOutMessageRenderer is a subtype of it.
            TextOutMessageRenderer(layoutInflater, parent,
                    glideRequestManager, messagePresenterFactory,
                    messagingImageResourceProvider, previousMessages)
        }
    }
}
