/*
 * Feeds NotificationMessage items from UpdatableAdapter's storage into the reply screen's list.
 * onCreateViewHolder inflates one row layout and wraps it in a NotificationMessageRenderer that
 * shares this adapter's formatter. onBindViewHolder looks up the item at the position and hands it
 * to that renderer.
 */
package com.fenlelia.messaging.core.notification.ui.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenlelia.messaging.core.R
import com.fenlelia.messaging.core.common.ui.base.adapters.UpdatableAdapter
import com.fenlelia.messaging.core.notification.ui.action.NotificationMessageFormatter
import com.fenlelia.messaging.core.notification.ui.model.NotificationMessage

class DirectReplyMessageAdapter(private val notificationMessageFormatter: NotificationMessageFormatter) : UpdatableAdapter<NotificationMessageRenderer, NotificationMessage>() {

    /**
     * If get returns null for the position, initialise is not called.
     */
    override fun onBindViewHolder(notificationMessageRenderer: NotificationMessageRenderer, position: Int) {
        // Bind the value using the position
        get(position)?.let { value -> notificationMessageRenderer.initialise(value) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationMessageRenderer {
        // Inflate the layout and create the view holder
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself. The parent only
        // supplies layout params.
        val itemView = inflater.inflate(R.layout.mc_direct_reply_notification_message, parent, false)
        return NotificationMessageRenderer(itemView, notificationMessageFormatter)
    }
}
