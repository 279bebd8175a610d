/*
 * Holds the messaging feature switches as constructor flags, most of them off by default, plus a
 * counter polling period that its setter keeps within a 30 to 120 second window. Because
 * counterPollingPeriod is declared in the class body rather than the constructor, the generated
 * equals, hashCode, toString and copy ignore it, so a copied configuration starts again at the
 * default period.
 */
package com.oblera.domain.messaging.agent

import java.util.concurrent.TimeUnit

data class MessagingAgentConfiguration(
        val activeUserTypingIndicator: Boolean = false,
        val activeUserPresenceIndicator: Boolean = false,
        val activeSendMessageAttachments: Boolean = false,
        val activeDisplayAvatars: Boolean = false,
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
        val activeAutoReplyConfiguration: Boolean = false
) {
    /**
     * Period of the counter polling in milliseconds, kept between
     * the minimum and maximum allowed values
     */
    var counterPollingPeriod = DEFAULT_COUNTER_PERIOD_IN_MILLISECONDS
        set(value) {
            // Compares the raw value before clamping, so only a value equal to the stored period
            // is skipped; an out-of-range value can never match and is clamped.
            if (value == field) {
                return
            }
            // Clamps into range, so 10_000 becomes 30_000 and 200_000 becomes 120_000.
            field = value.coerceIn(MIN_VALUE_COUNTER_PERIOD_IN_MILLISECONDS, MAX_VALUE_COUNTER_PERIOD_IN_MILLISECONDS)
        }

    companion object {
        //This allows to adjust the minimum and maximum times for the counter service
        val MIN_VALUE_COUNTER_PERIOD_IN_MILLISECONDS = TimeUnit.SECONDS.toMillis(30).toInt()
        val MAX_VALUE_COUNTER_PERIOD_IN_MILLISECONDS = TimeUnit.SECONDS.toMillis(120).toInt()
        /**
         * The default is the minimum, 30_000 ms, so a fresh configuration polls at the shortest
         * allowed period.
         */
        val DEFAULT_COUNTER_PERIOD_IN_MILLISECONDS = MIN_VALUE_COUNTER_PERIOD_IN_MILLISECONDS

        /**
         * Turns on every switch except activeItemTypeIdAdInfo, set explicitly to false, and
         * activeAutoReplyConfiguration, which keeps its false default because it is not passed.
         */
        fun enableAll(): MessagingAgentConfiguration {
            return MessagingAgentConfiguration(
                    activeUserTypingIndicator = true,
                    activeUserPresenceIndicator = true,
                    activeSendMessageAttachments = true,
                    activeDisplayAvatars = true,
                    activeDisplayMessageStatus = true,
                    activeLocationMessage = true,
                    activeItemTypeIdAdInfo = false,
                    activeMessageTemplate = true,
                    activeReportUser = true,
                    initializeConversationMessagesFirstLoad = true,
                    activeTrustSignals = true,
                    activeDisplayAvatarInConversationToolbar = true,
                    activeMessageForwarding = true,
                    activeMarkConversationAsRead = true
            )
        }
    }
}
