/*
 * Holds an immutable set of on/off switches for messaging features, plus a factory that builds a
 * preset with nearly every switch on; variants can be made with the data class copy function.
 */
package com.fenlelia.messaging.core.conversation.data

/**
 * Only activeLocationMessage and activeUnreadMessagesIndicator default to true, and the two
 * avatar-placement flags default to whatever activeDisplayAvatars is, so
 * MessagingAgentConfiguration(activeDisplayAvatars = true) turns on avatars in the inbox and in
 * messages unless either is passed explicitly.
 */
data class MessagingAgentConfiguration(
    val activeUserTypingIndicator: Boolean = false,
    val activeUserPresenceIndicator: Boolean = false,
    val activeSendMessageAttachments: Boolean = false,
    val activeDisplayAvatars: Boolean = false,
    val activeDisplayAvatarsInInbox: Boolean = activeDisplayAvatars,
    val activeDisplayAvatarsInMessage: Boolean = activeDisplayAvatars,
    val activeDisplayMessageStatus: Boolean = false,
    val activeLocationMessage: Boolean = true,
    val activeItemTypeIdAdInfo: Boolean = false,
    val activeMessageTemplate: Boolean = false,
    val activeReportUser: Boolean = false,
    val initializeConversationMessagesFirstLoad: Boolean = false,
    val activeTrustSignals: Boolean = false,
    val activeDisplayAvatarInConversationToolbar: Boolean = false,
    val activeMessageForwarding: Boolean = false,
    val activeMarkConversationAsRead: Boolean = false,
    val activeAutoReplyConfiguration: Boolean = false,
    val activeUnreadMessagesIndicator: Boolean = true,
    val activeConfirmShareMessage: Boolean = false,
) {
    companion object {
        /**
         * Every flag is true except activeItemTypeIdAdInfo and activeAutoReplyConfiguration, which
         * stay false even in this preset.
         */
        fun enableAll(): MessagingAgentConfiguration {
            // All 19 arguments are named explicitly, so none of the constructor defaults,
            // including the avatar-derived ones, affect the result.
            return MessagingAgentConfiguration(
                activeUserTypingIndicator = true,
                activeUserPresenceIndicator = true,
                activeSendMessageAttachments = true,
                activeDisplayAvatars = true,
                activeDisplayAvatarsInInbox = true,
                activeDisplayAvatarsInMessage = true,
                activeDisplayMessageStatus = true,
                activeLocationMessage = true,
                activeItemTypeIdAdInfo = false,
                activeMessageTemplate = true,
                activeReportUser = true,
                initializeConversationMessagesFirstLoad = true,
                activeTrustSignals = true,
                activeDisplayAvatarInConversationToolbar = true,
                activeMessageForwarding = true,
                activeMarkConversationAsRead = true,
                activeAutoReplyConfiguration = false,
                activeUnreadMessagesIndicator = true,
                activeConfirmShareMessage = true,
            )
        }
    }
}
