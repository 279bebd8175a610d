/*
 * Builds renderers for integration messages, which all share render code 8 whatever their
 * direction. createRenderer connects renderer and presenter in both directions. It first
 * constructs the renderer, then passes it as the Ui to a new presenter from
 * IntegrationMessagePresenterFactory, and finally binds that presenter back to the renderer.
 */
package com.fenlelia.messaging.core.conversation.ui.renderers.factory

import android.view.LayoutInflater
import android.view.ViewGroup

import com.fenlelia.messaging.core.common.ui.base.renderers.RendererFactory
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.fenlelia.messaging.core.conversation.data.usecase.GetPreviousMessages
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenterFactory
import com.fenlelia.messaging.core.conversation.ui.renderers.IntegrationMessageRenderer
import com.fenlelia.messaging.core.conversation.ui.systemmessage.SystemMessageClickUi
import com.fenlelia.messaging.core.integration.ui.IntegrationClickUi
import com.bumptech.glide.RequestManager

class IntegrationRendererFactory(
    private val glideRequestManager: RequestManager,
    private val integrationMessagePresenterFactory: IntegrationMessagePresenterFactory
) : RendererFactory<IntegrationMessageRenderer> {
    // Integration messages all use render type 8
    override fun getRenderType(typedMessage: Message): Int {
        // Direction is not checked, so incoming and outgoing integration messages use the same
        // layout path.
        return 8
    }

    override fun isFactoryType(renderFactoryType: Int): Boolean {
        // Code 8 is the only one claimed and must stay equal to getRenderType's constant.
        return 8 == renderFactoryType
    }

    override fun isValid(message: Message): Boolean {
        // Exact, case-sensitive type match.
        return "INTEGRATION" == message.type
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
    ): IntegrationMessageRenderer {
        // Of the extra arguments, only the integration click UI is used. The lifecycle binder,
        // system message click UI, presenter factory and previous messages are ignored.
        val renderer = IntegrationMessageRenderer(layoutInflater, parent, glideRequestManager, integrationClickUi)
        // The renderer has to exist before its presenter because the presenter takes it as its Ui,
        // so every renderer ends up with its own presenter.
        renderer.bind(integrationMessagePresenterFactory.createPresenter(renderer))
        return renderer
    }
}
