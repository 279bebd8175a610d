/*
 * One-off events the unblock screen reacts to: a status toast or leaving.
 */
package com.alberio.messagingstream.presentation.unblock

sealed interface UnblockEventChannel {
    data class ShowUnblockStatusToast(val isPositive: Boolean) : UnblockEventChannel
    data object NavigateBack : UnblockEventChannel
}
