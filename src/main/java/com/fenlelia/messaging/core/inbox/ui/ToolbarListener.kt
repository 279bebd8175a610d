/*
 * Receives the inbox toolbar's three menu actions from the toolbar routing.
 */
package com.fenlelia.messaging.core.inbox.ui

interface ToolbarListener {
    fun onActivateBulkSelectionClicked()
    fun onMarkAllConversationsAsReadClicked()
    fun onAutoReplyConfigurationClicked()
}
