/*
 * Matches messages of type "FILE" and builds incoming or outgoing file renderers for them.
 * getRenderType maps direction to 4 for incoming and 5 for outgoing, and isFactoryType accepts
 * just those two values. The interface's createRenderer forwards to a narrower public overload and
 * passes it a fresh DrawableProviderWrapper. That overload picks the renderer class from the
 * render type. It also hands the renderer the injected content-type provider, Glide request
 * manager and image resource provider.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import com.oblera.domain.messaging.ui.conversation.renderers.DrawableProviderWrapper
import com.oblera.domain.messaging.ui.conversation.renderers.FileInMessageRenderer
import com.oblera.domain.messaging.ui.conversation.renderers.FileOutMessageRenderer
import com.oblera.domain.messaging.ui.conversation.systemmessage.SystemMessageClickUi
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.usecases.GetPreviousMessages

internal class FileRendererFactory(
    private val contentTypeProvider: ContentTypeProvider,
    private val glideRequestManager: RequestManager,
    private val messagingImageResourceProvider: MessagingImageResourceProvider) : RendererFactory<FileInMessageRenderer> {
    override fun isValid(message: Message): Boolean {
        return "FILE" == message.type
    }

    // 4: incoming file message, 5: outgoing file message
    override fun getRenderType(typedMessage: Message): Int {
        return if (typedMessage.isDirectionIn) 4 else 5
    }

    override fun isFactoryType(renderFactoryType: Int): Boolean {
        return renderFactoryType == 4 || renderFactoryType == 5
    }

    override fun createRenderer(layoutInflater: LayoutInflater,
                                parent: ViewGroup,
                                messageType: Int,
                                rendererLifeCycleBinder: RendererFactory.RendererLifeCycleBinder,
                                messagePresenterFactory: MessagePresenterFactory,
                                integrationClickUi: IntegrationClickUi,
                                systemMessageClickUi: SystemMessageClickUi,
                                previousMessages: GetPreviousMessages): FileInMessageRenderer {
        // A new DrawableProviderWrapper is made on every call, so renderers built through this
        // path never share one.
        return createRenderer(layoutInflater, parent, messageType, messagePresenterFactory, previousMessages, DrawableProviderWrapper())
    }

    /**
     * Takes only what the file renderers need. The drawable wrapper is a parameter, so a caller
     * can supply a specific instance instead of the default one created above.
     */
    fun createRenderer(layoutInflater: LayoutInflater,
                       parent: ViewGroup,
                       messageType: Int,
                       messagePresenterFactory: MessagePresenterFactory,
                       previousMessages: GetPreviousMessages,
                       drawableProviderWrapper: DrawableProviderWrapper): FileInMessageRenderer {
        // 4 yields the incoming renderer; 5, or any other value, yields the outgoing one.
        return if (messageType == 4) {
            FileInMessageRenderer(layoutInflater, parent, contentTypeProvider,
                    glideRequestManager, messagePresenterFactory,
                    messagingImageResourceProvider, drawableProviderWrapper,
                    previousMessages)
        } else {
            // The outgoing constructor takes the same arguments as the incoming one in a different
            // order, with the image resource provider and drawable wrapper ahead of the presenter
            // factory. It is returned as FileInMessageRenderer, which compiles because it is a
            // subtype.
            FileOutMessageRenderer(layoutInflater, parent, contentTypeProvider,
                    glideRequestManager, messagingImageResourceProvider,
                    drawableProviderWrapper, messagePresenterFactory, previousMessages)
        }
    }

}
