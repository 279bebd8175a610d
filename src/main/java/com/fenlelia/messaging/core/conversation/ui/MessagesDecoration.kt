/*
 * Gives each message row its vertical gap and grouping look while RecyclerView computes item
 * offsets. For holders that are AbstractMessageRenderer, it reads the message at the bound
 * position, asks UpdateMessageTimelineAndGroup whether it differs in group from the item before
 * it, and passes the grouping, timeline and avatar flags to decorateView. Other holder types get
 * no offset or decoration from here.
 */
package com.fenlelia.messaging.core.conversation.ui

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.fenlelia.messaging.core.conversation.data.usecase.UpdateMessageTimelineAndGroup
import com.fenlelia.messaging.core.conversation.ui.renderers.AbstractMessageRenderer

import timber.log.Timber

class MessagesDecoration(
    private val messagesAdapter: MessagesAdapter,
    private val updateMessageTimelineAndGroup: UpdateMessageTimelineAndGroup,
    private val isActiveAvatar: Boolean,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val holder = parent.getChildViewHolder(view)
        // A failure reading the position is logged, and the row is left with no offset or
        // decoration.
        val position = try {
            holder.bindingAdapterPosition
        } catch (e: Throwable) {
            Timber.e("MESSAGING_TAG", e)
            return
        }
        // Skips holders with no adapter position, since -1 would index items out of range.
        if (position == RecyclerView.NO_POSITION) return

        when (holder) {
            is AbstractMessageRenderer<*> -> {
                val message = messagesAdapter.items[position]
                val isNotSameTimeline = message.isSameTimeline
                val isNotSameGroup = message.isSameGroup
                // True only at position 0, where the short-circuit in showAvatar avoids reading
                // items[-1]; at position 3, for example, the check compares items[2] with
                // items[3].
                val shouldDisplayDateSeparator = position - 1 < 0
                val showAvatar = isActiveAvatar && (
                    shouldDisplayDateSeparator ||
                        updateMessageTimelineAndGroup.isNotSameGroup(
                            messagesAdapter.items[position - 1],
                            message,
                        )
                    )

                // Position 0 gets no top offset; elsewhere the top is 0 when isNotSameGroup is
                // true and 8 when it is false.
                if (position != 0) {
                    outRect.top = if (isNotSameGroup) 0 else 8
                }

                (parent.getChildViewHolder(view) as AbstractMessageRenderer<Message>)
                    .decorateView(
                        isSameGroup = isNotSameGroup,
                        displayMessage = message,
                        isSameTimeline = isNotSameTimeline,
                        showAvatar = showAvatar,
                        isLastMessage = shouldDisplayDateSeparator &&
                            message.isDirectionOut(),
                        isActiveAvatar = isActiveAvatar,
                    )
            }
        }
    }
}
