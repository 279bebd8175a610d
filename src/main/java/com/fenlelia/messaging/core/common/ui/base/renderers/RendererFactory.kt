/*
 * Defines the contract for factories that map a Message to an integer render type and build the
 * matching renderer. isFactoryType lets a caller pick the factory that owns a given type.
 * createRenderer then receives the inflater, the parent and all the collaborators a renderer may
 * need. Each Renderer draws one message, given its adapter position.
 */
package com.fenlelia.messaging.core.common.ui.base.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.fenlelia.messaging.core.conversation.data.usecase.GetPreviousMessages
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenterFactory
import com.fenlelia.messaging.core.conversation.ui.renderers.LocationMessageRenderer
import com.fenlelia.messaging.core.conversation.ui.systemmessage.SystemMessageClickUi
import com.fenlelia.messaging.core.integration.ui.IntegrationClickUi

interface RendererFactory<R : RendererFactory.Renderer<*>> {

    /**
     * The Int values used here are the ones declared in RendererFactoryType.
     */
    fun isFactoryType(renderFactoryType: Int): Boolean

    fun getRenderType(typedMessage: Message): Int

    fun createRenderer(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        messageType: Int,
        rendererLifeCycleBinder: RendererLifeCycleBinder,
        messagePresenterFactory: MessagePresenterFactory,
        integrationClickUi: IntegrationClickUi,
        systemMessageClickUi: SystemMessageClickUi,
        previousMessages: GetPreviousMessages,
    ): R

    fun isValid(message: Message): Boolean

    interface Renderer<M> {
        fun render(message: M, adapterPosition: Int)
    }

    interface RendererLifeCycleBinder {
        /**
         * Takes the location message renderer specifically, so it can be bound to a lifecycle.
         */
        fun bindToLifeCycle(locationMessageRenderer: LocationMessageRenderer)
    }
}
