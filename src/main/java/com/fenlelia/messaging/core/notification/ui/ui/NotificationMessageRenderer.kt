/*
 * Renders one notification message as a single row of text in the reply list. The text view is
 * looked up once per holder, and each bind replaces its text with the formatter's output.
 */
package com.fenlelia.messaging.core.notification.ui.ui

import android.view.View
import android.widget.TextView
import com.fenlelia.messaging.core.R
import com.fenlelia.messaging.core.common.ui.base.renderers.RendererViewHolder
import com.fenlelia.messaging.core.notification.ui.action.NotificationMessageFormatter
import com.fenlelia.messaging.core.notification.ui.model.NotificationMessage

class NotificationMessageRenderer(itemView: View, private val notificationMessageFormatter: NotificationMessageFormatter) : RendererViewHolder<NotificationMessage>(itemView) {

    private val itemContent: TextView = itemView.findViewById(R.id.mc_direct_reply_item_content)

    override fun initialise(item: NotificationMessage) {
        // The row shows the formatter's executeWithUsername result for the item.
        itemContent.text = notificationMessageFormatter.executeWithUsername(item)
    }
}
