/*
 * Carries the fields one inbox row displays, keyed by InboxItemKey, plus an unread flag derived
 * from the message count.
 */
package com.fenlelia.messaging.core.inbox.ui

import java.util.Date

data class InboxItem(
    val key: InboxItemKey,
    val itemImageUrl: String?,
    val avatarImageUrl: String?,
    val partnerName: String?,
    val isPartnerBlocked: Boolean,
    val itemName: String?,
    val messagePreview: String?,
    val attachmentCount: Int,
    val unreadMessagesCount: Int,
    val lastMessageDate: Date?,
    val isSelected: Boolean,
    val integrationIconResource: Int?,
    val integrationIconUrl: String?,
    val isTyping: Boolean,
    val isSelectedScreen: Boolean
) {
    /**
     * Declared outside the primary constructor, so equals and hashCode ignore it, while copy()
     * recomputes it: a count of 0 gives false, 3 gives true.
     */
    val hasUnreadMessages: Boolean = unreadMessagesCount > 0
}
