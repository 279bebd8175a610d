/*
 * Builds the view renderers for file messages in a conversation. A message qualifies only when its
 * type string equals "FILE"; getRenderType then gives it code 4 if incoming and 5 otherwise,
 * isFactoryType claims exactly those two codes, and createRenderer turns a code back into an
 * incoming or outgoing renderer. Both renderers share the injected content-type provider, Glide
 * request manager and image resource provider. The interface overload forwards to a shorter public
 * overload that needs no click handlers or lifecycle binder.
 */
package com.fenlelia.messaging.core.conversation.ui.renderers.factory

import android.view.LayoutInflater
import android.view.ViewGroup

import com.fenlelia.messaging.core.attachment.data.ContentTypeProvider
import com.fenlelia.messaging.core.common.ui.base.renderers.RendererFactory
import com.fenlelia.messaging.core.common.ui.utils.MessagingImageResourceProvider
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.fenlelia.messaging.core.conversation.data.usecase.GetPreviousMessages
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenterFactory
import com.fenlelia.messaging.core.conversation.ui.renderers.FileInMessageRenderer
import com.fenlelia.messaging.core.conversation.ui.renderers.FileOutMessageRenderer
import com.fenlelia.messaging.core.conversation.ui.systemmessage.SystemMessageClickUi
import com.fenlelia.messaging.core.integration.ui.IntegrationClickUi
import com.bumptech.glide.RequestManager

class FileRendererFactory(
    private val contentTypeProvider: ContentTypeProvider,
    private val glideRequestManager: RequestManager,
    private val messagingImageResourceProvider: MessagingImageResourceProvider
) : RendererFactory<FileInMessageRenderer> {

    // Render type 4 is an incoming file message, 5 an outgoing one
    override fun getRenderType(typedMessage: Message): Int {
        // Only direction decides the code, so a message that is not incoming, such as one the user
        // sent, gets 5.
        return if (typedMessage.isDirectionIn) {
            4
        } else {
            5
        }
    }

    override fun isFactoryType(renderFactoryType: Int): Boolean {
        // This must list exactly the codes getRenderType can return, or the caller would send file
        // codes elsewhere or send other codes here.
        return renderFactoryType == 4 || renderFactoryType == 5
    }

    override fun isValid(message: Message): Boolean {
        // The match is exact and case-sensitive, so a type of "file" is not accepted.
        return "FILE" == message.type
    }

    override fun createRenderer(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        messageType: Int,
        rendererLifeCycleBinder: RendererFactory.RendererLifeCycleBinder,
        messagePresenterFactory: MessagePresenterFactory,
        integrationClickUi: IntegrationClickUi,
        systemMessageClickUi: SystemMessageClickUi,
        previousMessages: GetPreviousMessages
    ): FileInMessageRenderer {
        // The lifecycle binder, integration click UI and system message click UI are dropped here,
        // so file renderers never receive them.
        return createRenderer(layoutInflater, parent, messageType, messagePresenterFactory, previousMessages)
    }

    fun createRenderer(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        messageType: Int,
        messagePresenterFactory: MessagePresenterFactory,
        previousMessages: GetPreviousMessages
    ): FileInMessageRenderer {
        // Any code other than 4 falls through to the outgoing renderer, including a code this
        // factory never issues.
        return if (messageType == 4) {
            FileInMessageRenderer(
                layoutInflater, parent, contentTypeProvider, glideRequestManager, messagePresenterFactory,
                messagingImageResourceProvider, previousMessages
            )
        } else {
            // The outgoing constructor takes the image resource provider before the presenter
            // factory, the reverse of the incoming one. It can be returned as
            // FileInMessageRenderer only because it is a subtype of it.
            FileOutMessageRenderer(
                layoutInflater, parent, contentTypeProvider, glideRequestManager,
                messagingImageResourceProvider, messagePresenterFactory, previousMessages
            )
        }
    }
}
