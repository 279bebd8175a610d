/*
 * Binds a conversation header model to title, content and show-more text views and handles taps on
 * the header container. A tap first goes to the message click listener. Only when that returns
 * false is a tracking event built from the model and sent, and then the optional header provider
 * is notified. initialise must run before any tap, because the click handler reads the lateinit
 * model.
 */
package com.fenlelia.messaging.core.conversation.ui.renderers

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fenlelia.messaging.core.R
import com.fenlelia.messaging.core.common.data.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.tracking.events.InfoAreaClickedEvent
import com.fenlelia.messaging.core.common.data.tracking.events.MessagingBaseEvent
import com.fenlelia.messaging.core.common.data.tracking.events.MessagingBaseEventBuilder
import com.fenlelia.messaging.core.common.data.tracking.events.TrackingEventStatus
import com.fenlelia.messaging.core.common.ui.base.renderers.RendererViewHolder
import com.fenlelia.messaging.core.common.ui.utils.ConversationHeaderProvider
import com.fenlelia.messaging.core.conversation.ui.MessageClickListener
import com.fenlelia.messaging.core.conversation.ui.model.ConversationHeaderModel

internal class HeaderRenderer(
    container: View,
    private val conversationHeaderProvider: ConversationHeaderProvider?,
    private val messageClickListener: MessageClickListener,
    private val trackerManager: TrackerManager
) : RendererViewHolder<ConversationHeaderModel>(container) {

    /**
     * Set only in initialise; a tap before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var headerModel: ConversationHeaderModel
    private val mcConversationHeaderContent: TextView =
        container.findViewById(R.id.mc_conversation_header_content)
    private val mcConversationHeaderShowMore: TextView =
        container.findViewById(R.id.mc_conversation_header_show_more)
    private val mcConversationHeaderTitle: TextView =
        container.findViewById(R.id.mc_conversation_header_title)
    private val mcConversationHeaderContainer: LinearLayout =
        container.findViewById(R.id.mc_conversation_header_container)

    /**
     * The listener is attached once, but it reads headerModel at click time, so a recycled holder
     * reports the item bound most recently.
     */
    init {
        mcConversationHeaderContainer.setOnClickListener {
            onHeaderClicked(it, this.headerModel)
        }
    }

    private fun buildAndTrackEvent(
        messagingBaseEventBuilder: MessagingBaseEventBuilder,
        conversationHeaderModel: ConversationHeaderModel
    ) {
        val messagingBaseEvent = buildEvent(messagingBaseEventBuilder, conversationHeaderModel).build()
        trackBuiltEvent(messagingBaseEvent)
    }

    private fun buildEvent(
        builder: MessagingBaseEventBuilder,
        conversationHeaderModel: ConversationHeaderModel
    ): MessagingBaseEventBuilder {
        // Item type and id are added only when conversationItem is non-null; otherwise the elvis
        // keeps the builder as it is. Conversation id, partner id and from(0) are applied in both
        // cases.
        return builder.run {
            conversationHeaderModel.conversationItem?.let {
                itemType(it.type).itemId(it.id)
            } ?: this
        }
            .conversationId(conversationHeaderModel.conversationId)
            .partnerId(conversationHeaderModel.partnerId)
            .from(0)
    }

    private fun onHeaderClicked(
        view: View,
        conversationHeaderModel: ConversationHeaderModel
    ) {
        // A true result means the listener consumed the tap, so neither tracking nor the header
        // provider runs.
        if (!messageClickListener.onMessageClicked()) {
            // The event carries the header's title, content and show-more text, marked completed,
            // and then gets the shared conversation fields in buildEvent.
            val eventBuilder = InfoAreaClickedEvent.Builder()
                .infoAreaTitle(conversationHeaderModel.title)
                .infoAreaContent(conversationHeaderModel.content)
                .infoAreaShowMoreText(conversationHeaderModel.showMoreText)
                .status(TrackingEventStatus.STATUS_COMPLETED)
            buildAndTrackEvent(eventBuilder, conversationHeaderModel)
            // With no provider, a tap that the listener doesn't consume is tracked but causes no
            // further action.
            conversationHeaderProvider?.onHeaderClicked(
                view,
                conversationHeaderModel
            )
        }
    }

    private fun trackBuiltEvent(builtEvent: MessagingBaseEvent) {
        trackerManager.trackEvent(builtEvent)
    }

    override fun initialise(item: ConversationHeaderModel) {
        headerModel = item
        mcConversationHeaderTitle.text = item.title
        // Each text view is hidden when its text is null or empty, so a title of "" gives GONE
        // while "Info" gives VISIBLE. Visibility is reset on every bind, so a recycled holder
        // never keeps a previous item's state.
        mcConversationHeaderTitle.visibility = if (item.title.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // A missing icon clears the compound drawable, so a recycled holder does not keep an
        // earlier header's icon.
        mcConversationHeaderTitle.setCompoundDrawablesWithIntrinsicBounds(
            headerModel.icon?.toInt() ?: 0, 0, 0, 0
        )
        mcConversationHeaderContent.text = headerModel.content
        mcConversationHeaderContent.visibility = if (item.content.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        mcConversationHeaderShowMore.text = headerModel.showMoreText
        mcConversationHeaderShowMore.visibility = if (item.showMoreText.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
