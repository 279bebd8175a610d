/*
 * A parcelable message contract in which every status check and setter reads or writes the one
 * mutable status integer, so implementers supply the data fields, the inbound-direction flag and
 * the grouping flags. Delivery-state predicates then come for free.
 */
package com.fenlelia.messaging.core.conversation.data.model.message

import android.os.Parcelable
import com.fenlelia.messaging.core.common.data.utils.isNotEmpty
import java.util.Date

interface Message : Parcelable {
    val id: Long
    val type: String
    val messageServerId: String?
    val clientId: String?
    val typeAttributes: Map<String, String>?
    val text: String
    val sendDate: Date
    val loadPrevious: Boolean
    val conversation: Long

    // Status codes: 5 created, 1 sending, 2 sent, 3 read, 4 marking read, -1 send failed
    var status: Int
    fun isDirectionOut(): Boolean {
        return !isDirectionIn
    }

    val isDirectionIn: Boolean

    /**
     * True for status 5 or 1, which covers messages not yet confirmed by the server.
     */
    val isCreatedOrSending: Boolean get() = isSending || isCreated

    val isCreated: Boolean get() = status == 5

    fun setStatusCreated() {
        status = 5
    }

    fun setStatusSending() {
        status = 1
    }

    val isMarkingRead: Boolean get() = status == 4

    val isNonMarkingRead: Boolean get() = !isMarkingRead

    val isSending: Boolean get() = status == 1

    val isRead: Boolean get() = status == 3

    /**
     * True for sent (2) or read (3), but false for marking read (4), even though marking read
     * normally follows a sent message.
     */
    val isInServer: Boolean get() = status == 2 || status == 3

    val isStatusFailed: Boolean get() = status == -1

    val isNonStatusFailed: Boolean get() = !isStatusFailed

    val isReadOrMarkingRead: Boolean get() = isRead || isMarkingRead

    val isNonRead: Boolean get() = !isRead

    /**
     * True for every status other than 3 and 4, including -1 and 5.
     */
    val isNonReadAndNonMarkingRead: Boolean get() = isNonRead && isNonMarkingRead

    val isNonSending: Boolean get() = !isSending

    /**
     * A zero or negative id is treated as having no id.
     */
    fun hasId(): Boolean {
        return id > 0
    }

    fun hasServerId(): Boolean {
        return messageServerId.isNotEmpty()
    }

    /**
     * Implementers with attachments override this; by default a message has none.
     */
    fun hasAttachment(): Boolean {
        return false
    }

    val isSameGroup: Boolean

    val isSameTimeline: Boolean
}
