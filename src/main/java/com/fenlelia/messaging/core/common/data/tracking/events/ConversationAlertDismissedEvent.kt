/*
 * Defines an immutable, parcelable tracking event for a dismissed conversation alert, and a
 * mutable builder that fills it field by field. Each builder setter returns the same builder, so
 * calls chain, and build passes the current values into the constructor. Any field left unset
 * keeps the data class default: null, -1 for from, or the undefined tracking status.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

import android.os.Parcel
import android.os.Parcelable

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

import kotlinx.parcelize.Parcelize

/** Tracking event for a dismissed conversation alert. */
@Parcelize
data class ConversationAlertDismissedEvent(

    override val messageId: String? = null,

    override val itemType: String? = null,

    override val itemId: String? = null,

    override val partnerId: String? = null,

    override val conversationId: String? = null,

    override val from: Int = -1,

    override val status: Int = TrackingEventStatus.STATUS_UNDEFINED,

    /** Id of the alert. */
    val alertId: String? = null,

    /** Type of alert. */
    val alertType: String? = null,

    /** Title of the alert. */
    val alertTitle: String? = null,

    val extraTrackingData: ExtraTrackingData? = null,

    val isNewConversation: Boolean? = null,

    val subject: String? = null
) : MessagingBaseEvent, Parcelable {

    /**
     * Setters change this one instance in place through apply, so a reused builder keeps its
     * earlier values unless they are set again.
     */
    class Builder : MessagingBaseEventBuilder {

        var messageId: String? = null

        var itemType: String? = null

        var itemId: String? = null

        var partnerId: String? = null

        var conversationId: String? = null

        /**
         * -1 mirrors the data class default for from, so an unset origin looks the same whichever
         * way the event is built.
         */
        var from: Int = -1

        var status: Int = TrackingEventStatus.STATUS_UNDEFINED

        /**
         * The alert fields, like status and messageId, have setters without override, so they can
         * only be set through this concrete builder, not through MessagingBaseEventBuilder.
         */
        var alertId: String? = null

        var alertType: String? = null

        var alertTitle: String? = null

        var extraTrackingData: ExtraTrackingData? = null

        var isNewConversation: Boolean? = null

        var subject: String? = null

        fun messageId(messageId: String?) = apply { this.messageId = messageId }

        override fun itemType(itemType: String?) = apply { this.itemType = itemType }

        override fun itemId(itemId: String?) = apply { this.itemId = itemId }

        override fun partnerId(partnerId: String?) = apply { this.partnerId = partnerId }

        override fun conversationId(conversationId: String?) = apply { this.conversationId = conversationId }

        override fun from(from: Int) = apply { this.from = from }

        fun status(status: Int) = apply { this.status = status }

        fun alertId(alertId: String?) = apply { this.alertId = alertId }

        fun alertType(alertType: String?) = apply { this.alertType = alertType }

        fun alertTitle(alertTitle: String?) = apply { this.alertTitle = alertTitle }

        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?) = apply {
            this.extraTrackingData = extraTrackingData
        }

        override fun isNewConversation(isNewConversation: Boolean?) = apply {
            this.isNewConversation = isNewConversation
        }

        override fun subject(subject: String?) = apply {
            this.subject = subject
        }

        /**
         * Arguments go in by position, so their order must match the constructor's. Swapping two
         * String? values such as alertId and alertType would still compile but would record the
         * wrong data.
         */
        override fun build() = ConversationAlertDismissedEvent(
            messageId,
            itemType,
            itemId,
            partnerId,
            conversationId,
            from,
            status,
            alertId,
            alertType,
            alertTitle,
            extraTrackingData,
            isNewConversation,
            subject
        )
    }
}
