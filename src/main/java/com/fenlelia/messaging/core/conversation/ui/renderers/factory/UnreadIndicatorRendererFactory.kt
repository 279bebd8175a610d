package com.fenlelia.messaging.core.conversation.ui.renderers.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenlelia.messaging.core.common.ui.base.renderers.RendererFactory
import com.fenlelia.messaging.core.common.ui.utils.MessagingImageResourceProvider
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.fenlelia.messaging.core.conversation.data.usecase.AddUnreadMessagesIndicatorIfNeededUseCase
import com.fenlelia.messaging.core.conversation.data.usecase.GetPreviousMessages
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenterFactory
import com.fenlelia.messaging.core.conversation.ui.renderers.UnreadIndicatorRenderer
import com.fenlelia.messaging.core.conversation.ui.systemmessage.SystemMessageClickUi
import com.fenlelia.messaging.core.integration.ui.IntegrationClickUi
import com.bumptech.glide.RequestManager

/**
 * Builds the unread-messages indicator row, render type 10, for the item that
 * AddUnreadMessagesIndicatorIfNeededUseCase puts in the list.
 */
class UnreadIndicatorRendererFactory(
    glideRequestManager: RequestManager,
    messagingImageResourceProvider: MessagingImageResourceProvider
) : RendererFactory<UnreadIndicatorRenderer> {

    override fun isValid(message: Message): Boolean =
        AddUnreadMessagesIndicatorIfNeededUseCase.UNREAD_INDICATOR_TYPE == message.type

    override fun getRenderType(typedMessage: Message): Int = 10

    override fun isFactoryType(renderFactoryType: Int): Boolean = renderFactoryType == 10

    override fun createRenderer(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        messageType: Int,
        rendererLifeCycleBinder: RendererFactory.RendererLifeCycleBinder,
        messagePresenterFactory: MessagePresenterFactory,
        integrationClickUi: IntegrationClickUi,
        systemMessageClickUi: SystemMessageClickUi,
        previousMessages: GetPreviousMessages
    ): UnreadIndicatorRenderer = UnreadIndicatorRenderer(layoutInflater, parent)
}
