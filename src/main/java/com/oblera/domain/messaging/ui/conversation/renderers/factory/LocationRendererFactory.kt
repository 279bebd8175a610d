/*
 * Builds map-based renderers for location messages, with one layout per direction. This factory
 * does not match on a type string; a LocationMessageValidator decides which messages qualify.
 * Direction maps to render type 6 or 7. createRenderer inflates the matching map layout and hands
 * that view to LocationMessageRenderer. The renderer also receives the stored map bundle, image
 * helpers, presenter factory, lifecycle binder and previous-message lookup.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import com.oblera.domain.messaging.ui.conversation.renderers.LocationMessageRenderer
import com.oblera.domain.messaging.ui.conversation.systemmessage.SystemMessageClickUi
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.location.LocationMessageValidator
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.utils.BitmapExtractor
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.usecases.GetPreviousMessages

/**
 * mapViewBundle may be null. The same value, null or not, is handed to every renderer this factory
 * creates.
 */
internal class LocationRendererFactory(private val mapViewBundle: Bundle?,
                                       private val glideRequestManager: RequestManager,
                                       private val messagingImageResourceProvider: MessagingImageResourceProvider,
                                       private val locationMessageValidator: LocationMessageValidator,
                                       private val bitmapExtractor: BitmapExtractor) : RendererFactory<LocationMessageRenderer> {
    /**
     * All matching rules live in the validator, so changing what counts as a location message is
     * done there, not here.
     */
    override fun isValid(message: Message): Boolean {
        return locationMessageValidator.isValid(message)
    }

    // 6: incoming map message, 7: outgoing map message
    override fun getRenderType(typedMessage: Message): Int {
        return if (typedMessage.isDirectionIn)
            6
        else 7
    }

    override fun isFactoryType(renderFactoryType: Int): Boolean {
        return 6 == renderFactoryType || 7 == renderFactoryType
    }

    override fun createRenderer(layoutInflater: LayoutInflater,
                                parent: ViewGroup,
                                messageType: Int,
                                rendererLifeCycleBinder: RendererFactory.RendererLifeCycleBinder,
                                messagePresenterFactory: MessagePresenterFactory,
                                integrationClickUi: IntegrationClickUi,
                                systemMessageClickUi: SystemMessageClickUi,
                                previousMessages: GetPreviousMessages): LocationMessageRenderer {
        // 6 picks the incoming map layout; 7, or any other value, picks the outgoing one.
        val layout = if (messageType == 6)
            R.layout.mc_conversation_message_with_map_view_in
        else
            R.layout.mc_conversation_message_with_map_view_out
        // The layout is inflated with attachToRoot false. parent supplies layout parameters, but
        // the view is not added to it here, which leaves attaching it to whoever holds the
        // renderer.
        return LocationMessageRenderer(layoutInflater.inflate(layout, parent, false),
                mapViewBundle,
                glideRequestManager,
                messagingImageResourceProvider,
                bitmapExtractor,
                messagePresenterFactory,
                rendererLifeCycleBinder,
                previousMessages)
    }
}
