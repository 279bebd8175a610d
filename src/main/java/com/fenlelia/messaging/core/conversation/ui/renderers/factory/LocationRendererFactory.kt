/*
 * Builds map-based renderers for location messages. Unlike the other factories, it leaves validity
 * to an injected LocationMessageValidator instead of comparing a type string. Codes are 6 for
 * incoming and 7 otherwise. createRenderer inflates one of two layouts according to the code and
 * hands the view to a single LocationMessageRenderer class, together with the optional saved
 * map-view Bundle and the lifecycle binder. Every renderer this factory creates receives the same
 * Bundle instance.
 */
package com.fenlelia.messaging.core.conversation.ui.renderers.factory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.fenlelia.messaging.core.MessagingResources
import com.fenlelia.messaging.core.common.ui.base.renderers.RendererFactory
import com.fenlelia.messaging.core.common.ui.utils.BitmapExtractor
import com.fenlelia.messaging.core.common.ui.utils.MessagingImageResourceProvider
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.fenlelia.messaging.core.conversation.data.usecase.GetPreviousMessages
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenterFactory
import com.fenlelia.messaging.core.conversation.ui.renderers.LocationMessageRenderer
import com.fenlelia.messaging.core.conversation.ui.systemmessage.SystemMessageClickUi
import com.fenlelia.messaging.core.integration.ui.IntegrationClickUi
import com.fenlelia.messaging.core.location.ui.LocationMessageValidator
import com.bumptech.glide.RequestManager

/**
 * May be null; it is passed on unchanged to each renderer.
 */
class LocationRendererFactory(
    private val mapViewBundle: Bundle?,
    private val glideRequestManager: RequestManager,
    private val messagingImageResourceProvider: MessagingImageResourceProvider,
    private val locationMessageValidator: LocationMessageValidator,
    private val bitmapExtractor: BitmapExtractor
) : RendererFactory<LocationMessageRenderer> {

    // Render type 6 is an incoming location message, 7 an outgoing one
    override fun getRenderType(typedMessage: Message): Int {
        // Direction alone picks the code: incoming gets 6, anything else gets 7.
        return if (typedMessage.isDirectionIn)
            6
        else
            7
    }

    /**
     * Must mirror getRenderType's two results so that only location codes are routed here.
     */
    override fun isFactoryType(renderFactoryType: Int) =
        (renderFactoryType == 6)
            || (renderFactoryType == 7)

    /**
     * The factory adds no check of its own, so which messages count as locations is decided
     * entirely by the validator.
     */
    override fun isValid(message: Message) =
        locationMessageValidator.isValid(message)

    override fun createRenderer(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        messageType: Int,
        rendererLifeCycleBinder: RendererFactory.RendererLifeCycleBinder,
        messagePresenterFactory: MessagePresenterFactory,
        integrationClickUi: IntegrationClickUi,
        systemMessageClickUi: SystemMessageClickUi,
        previousMessages: GetPreviousMessages
    ): LocationMessageRenderer {
        // Only code 6 gets the incoming layout; 7 or any other code gets the outgoing one.
        val layoutId: Int = if (messageType == 6)
            MessagingResources.layout.mc_conversation_message_with_map_view_in
        else
            MessagingResources.layout.mc_conversation_message_with_map_view_out

        // Inflating with attachToRoot false gives the view the parent's layout params without
        // adding it to the parent. Of the factories here, this is the only one that passes the
        // lifecycle binder on.
        return LocationMessageRenderer(
            layoutInflater.inflate(layoutId, parent, false), mapViewBundle,
            glideRequestManager, messagingImageResourceProvider, bitmapExtractor,
            messagePresenterFactory, rendererLifeCycleBinder, previousMessages
        )
    }
}
