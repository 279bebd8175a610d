/*
 * Marks each message in a list with whether it shares a group and a timeline with the message
 * after it, mutating the models in place and returning the same list. Both tests go through
 * isSame, which compares send dates against a minute window (2 for groups, 60 for timelines).
 * Groups also need matching direction, and a first argument of type INTEGRATION never matches. The
 * two Calendar fields are overwritten on every comparison.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import java.util.Calendar

/**
 * Updates the messages timeline and group
 *
 * @property previousMessageCalendar
 * @property currentMessageCalendar
 */
class UpdateMessageTimelineAndGroup(
    private val previousMessageCalendar: Calendar = Calendar.getInstance(),
    private val currentMessageCalendar: Calendar = Calendar.getInstance()
) {
    fun execute(messagesList: List<MessageModel>): List<MessageModel> {
        messagesList.forEachIndexed { index, message ->
            // Next message
            var updateNextMessageGroup = false
            var updateNextMessageTimeline = false
            val nextIndex = index + 1
            // The last message has no follower, so both of its flags stay false.
            if (nextIndex < messagesList.size) {
                val nextMessage = messagesList[nextIndex]
                updateNextMessageGroup = isSameGroup(message, nextMessage)
                updateNextMessageTimeline = isSameTimeline(message, nextMessage)
            }
            message.setTimeAndGroupInfo(updateNextMessageGroup, updateNextMessageTimeline)
        }
        // Return the updated list
        return messagesList
    }

    fun isSameGroup(message: Message?, previousMessage: Message?): Boolean =
        isSame(message, previousMessage, MAX_SAME_GROUP_MINUTES, true)

    fun isNotSameGroup(message: Message, previousMessage: Message): Boolean =
        !isSameGroup(message, previousMessage)

    fun isSameTimeline(message: Message?, previousMessage: Message?): Boolean =
        isSame(message, previousMessage, MAX_SAME_TIMELINE_MINUTES, false)

    private fun isSame(
        message: Message?,
        previousMessage: Message?,
        time: Int,
        validateDirection: Boolean
    ): Boolean {
        // Example: previousMessage sent at 10:00 with the 2-minute window gives a limit of 10:02;
        // a message sent at 10:02 matches, while one sent at 10:03 does not. A missing date on
        // either side gives false.
        val previousMessageDate = previousMessage?.sendDate ?: return false
        return if (message == null || message.sendDate == null) {
            false
        } else if (validateDirection && message.isDirectionIn != previousMessage.isDirectionIn) {
            false
        } else if (message.type == "INTEGRATION") {
            false
        } else {
            previousMessageCalendar.time = previousMessageDate
            // add moves the previous date forward; because the calendar is reused, setting time
            // first discards any earlier addition.
            previousMessageCalendar.add(Calendar.MINUTE, time)
            currentMessageCalendar.time = message.sendDate
            !currentMessageCalendar.after(previousMessageCalendar)
        }
    }

    companion object {
        /**
         * Max same group minutes
         */
        const val MAX_SAME_GROUP_MINUTES: Int = 2

        /**
         * Max same timeline minutes
         */
        const val MAX_SAME_TIMELINE_MINUTES: Int = 60
    }
}
