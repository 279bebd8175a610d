/*
 * Callbacks the unblock screen raises for back, menu, unblock and sheet dismissal.
 */
package com.alberio.messagingstream.presentation.unblock

interface UnblockUserInteractions {
    fun onBackClick()

    fun onMenuClick(userId: String)

    fun onUnblockClick()

    fun dismissBottomSheet()
}
