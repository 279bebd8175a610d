/*
 * Decides which messages count as system messages and builds the view renderer for them. A message
 * qualifies when its type string is exactly "SYSTEM". Every such message maps to the single render
 * type 9, and isFactoryType accepts only that value back. createRenderer builds a
 * SystemMessageRenderer from the injected Glide request manager and resource provider plus the
 * click handler passed in on each call. It then binds that renderer to a presenter made for it.
 */
package com.fenlelia.messaging.core.conversation.ui.renderers.factory

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.RequestManager
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.fenlelia.messaging.core.common.ui.base.renderers.RendererFactory
import com.fenlelia.messaging.core.conversation.ui.systemmessage.MessagingSystemMessageResourceProvider
import com.fenlelia.messaging.core.conversation.ui.systemmessage.SystemMessageClickUi
import com.fenlelia.messaging.core.conversation.ui.systemmessage.SystemMessageRenderer
import com.fenlelia.messaging.core.integration.ui.IntegrationClickUi
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenterFactory
import com.fenlelia.messaging.core.conversation.data.usecase.GetPreviousMessages

internal class SystemRendererFactory(
    private val glideRequestManager: RequestManager,
    private val systemMessagePresenterFactory: SystemMessagePresenterFactory,
    private val messagingSystemMessageResourceProvider: MessagingSystemMessageResourceProvider) : RendererFactory<SystemMessageRenderer> {
    /**
     * Matching is exact and case-sensitive, so a type of "system" or " SYSTEM" is not claimed by
     * this factory.
     */
    override fun isValid(message: Message): Boolean {
        return "SYSTEM" == message.type
    }

    // 9: system message
    override fun getRenderType(typedMessage: Message): Int {
        return 9
    }

    override fun isFactoryType(renderFactoryType: Int): Boolean {
        return 9 == renderFactoryType
    }

    override fun createRenderer(layoutInflater: LayoutInflater,
                                parent: ViewGroup,
                                messageType: Int,
                                rendererLifeCycleBinder: RendererFactory.RendererLifeCycleBinder,
                                messagePresenterFactory: MessagePresenterFactory,
                                integrationClickUi: IntegrationClickUi,
                                systemMessageClickUi: SystemMessageClickUi,
                                previousMessages: GetPreviousMessages): SystemMessageRenderer {
        // The presenter is created from the renderer itself inside also, so it exists only after
        // its renderer and the caller always receives an already bound instance.
        return SystemMessageRenderer(layoutInflater, parent,
                glideRequestManager,
                messagingSystemMessageResourceProvider,
                systemMessageClickUi)
                .also { it.bind(systemMessagePresenterFactory.createPresenter(it)) }
    }
}
