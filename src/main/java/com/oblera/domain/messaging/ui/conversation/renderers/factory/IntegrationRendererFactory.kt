/*
 * Claims messages whose type is exactly "INTEGRATION" and renders each one as an integration
 * banner. Every matching message gets render type 8 whatever its direction, and isFactoryType
 * recognises only 8. createRenderer builds an IntegrationMessageRenderer from the injected Glide
 * request manager and the integration click handler passed in on each call. It then binds a
 * presenter from the injected integration presenter factory.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import com.oblera.domain.messaging.ui.conversation.renderers.IntegrationMessageRenderer
import com.oblera.domain.messaging.ui.conversation.systemmessage.SystemMessageClickUi
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.usecases.GetPreviousMessages

internal class IntegrationRendererFactory(
    private val glideRequestManager: RequestManager,
    private val integrationMessagePresenterFactory: IntegrationMessagePresenterFactory) : RendererFactory<IntegrationMessageRenderer> {
    override fun isValid(message: Message): Boolean {
        return "INTEGRATION" == message.type
    }

    // 8: integration banner
    override fun getRenderType(typedMessage: Message): Int {
        return 8
    }

    override fun isFactoryType(renderFactoryType: Int): Boolean {
        return 8 == renderFactoryType
    }

    override fun createRenderer(layoutInflater: LayoutInflater,
                                parent: ViewGroup,
                                messageType: Int,
                                rendererLifeCycleBinder: RendererFactory.RendererLifeCycleBinder,
                                messagePresenterFactory: MessagePresenterFactory,
                                integrationClickUi: IntegrationClickUi,
                                systemMessageClickUi: SystemMessageClickUi,
                                previousMessages: GetPreviousMessages): IntegrationMessageRenderer {
        // The renderer is passed into createPresenter inside also, so the presenter is made for
        // this exact instance and the renderer leaves the method already bound.
        return IntegrationMessageRenderer(layoutInflater, parent,
                glideRequestManager, integrationClickUi)
                .also { it.bind(integrationMessagePresenterFactory.createPresenter(it)) }
    }
}
