/*
 * Builds the view renderers for image messages. A message qualifies only when its type string
 * equals "IMAGE"; getRenderType gives code 2 for incoming and 3 otherwise, and isFactoryType
 * accepts just those two codes. createRenderer maps the code back to an incoming or outgoing
 * renderer, both built from the same Glide request manager and image resource provider. The
 * lifecycle binder and both click handlers are accepted but ignored.
 */
package com.fenlelia.messaging.core.conversation.ui.renderers.factory

import android.view.LayoutInflater
import android.view.ViewGroup

import com.fenlelia.messaging.core.common.ui.base.renderers.RendererFactory
import com.fenlelia.messaging.core.common.ui.utils.MessagingImageResourceProvider
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.fenlelia.messaging.core.conversation.data.usecase.GetPreviousMessages
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenterFactory
import com.fenlelia.messaging.core.conversation.ui.renderers.ImageInMessageRenderer
import com.fenlelia.messaging.core.conversation.ui.renderers.ImageOutMessageRenderer
import com.fenlelia.messaging.core.conversation.ui.systemmessage.SystemMessageClickUi
import com.fenlelia.messaging.core.integration.ui.IntegrationClickUi
import com.bumptech.glide.RequestManager

class ImageRendererFactory(
    private val glideRequestManager: RequestManager,
    private val messagingImageResourceProvider: MessagingImageResourceProvider
) : RendererFactory<ImageInMessageRenderer> {

    // Render type 2 is an incoming image message, 3 an outgoing one
    override fun getRenderType(typedMessage: Message): Int {
        // Direction alone selects the code, so every non-incoming image message maps to 3.
        return if (typedMessage.isDirectionIn) {
            2
        } else {
            3
        }
    }

    override fun isFactoryType(renderFactoryType: Int): Boolean {
        // Has to match getRenderType's two results exactly so that image codes are routed to this
        // factory and no others are.
        return renderFactoryType == 2 || renderFactoryType == 3
    }

    override fun isValid(message: Message): Boolean {
        // Exact, case-sensitive comparison; "image" would not qualify.
        return "IMAGE" == message.type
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
    ): ImageInMessageRenderer {
        // Anything other than 2, including codes from other factories, yields an outgoing
        // renderer.
        return if (messageType == 2) {
            ImageInMessageRenderer(
                layoutInflater, parent, glideRequestManager, messagePresenterFactory,
                messagingImageResourceProvider, previousMessages
            )
        } else {
            // Allowed as the return value only because ImageOutMessageRenderer is a subtype of
            // ImageInMessageRenderer.
            ImageOutMessageRenderer(
                layoutInflater, parent, glideRequestManager, messagePresenterFactory,
                messagingImageResourceProvider, previousMessages
            )
        }
    }
}
