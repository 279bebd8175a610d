/*
 * Immutable snapshot of the inbox screen: its items, selection state, unread and login flags,
 * loading status and an optional auto-reply bar.
 */
package com.fenlelia.messaging.core.inbox.ui

import com.fenlelia.messaging.core.inbox.data.AutoReplyBar

/**
 * Defaults describe the first frame: loading is true, everything else empty, zero, false or null.
 */
data class InboxState(
    val items: List<InboxItem> = emptyList(),
    val selectedItemsCount: Int = 0,
    val isSelectionMode: Boolean = false,
    val hasAnyUnreadConversation: Boolean = false,
    val areSelectedConversationsUnread: Boolean = false,
    val loginRequired: Boolean = false,
    val loading: Boolean = true,
    val hasSelectedScreen: Boolean = false,
    val autoReplyBar: AutoReplyBar? = null,
)
