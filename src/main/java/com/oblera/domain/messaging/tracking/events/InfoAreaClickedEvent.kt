/*
 * Defines a tracking event for a click on an info area in messaging, as an immutable data class
 * implementing MessagingBaseEvent. Callers either construct it directly, relying on the defaults,
 * or fill the nested Builder through chained setters that each store one value and return the same
 * builder. build then copies the current values into a new event, so the mutable builder can be
 * changed and built again without touching earlier events.
 */
package com.oblera.domain.messaging.tracking.events

import com.oblera.domain.messaging.model.ExtraTrackingData

/**
 * Every parameter has a default, so a bare constructor call is valid; the two Int fields use -1
 * instead of null to mean unset.
 */
data class InfoAreaClickedEvent(
	override val messageId: String? = null,
	override val itemType: String? = null,
	override val itemId: String? = null,
	override val partnerId: String? = null,
	override val conversationId: String? = null,
	override val from: Int = -1,
	override val status: Int = -1,
	val infoAreaTitle: String? = null,
	val infoAreaContent: String? = null,
	val infoAreaShowMoreText: String? = null,
	val extraTrackingData: ExtraTrackingData? = null,
	val isNewConversation: Boolean? = null,
	val subject: String? = null
) : MessagingBaseEvent {
	class Builder : MessagingBaseEventBuilder {
		var messageId: String? = null
		var itemType: String? = null
		var itemId: String? = null
		var partnerId: String? = null
		var conversationId: String? = null
		var from: Int = -1
		var status: Int = -1
		var infoAreaTitle: String? = null
		var infoAreaContent: String? = null
		var infoAreaShowMoreText: String? = null
		var extraTrackingData: ExtraTrackingData? = null
		var isNewConversation: Boolean? = null
		var subject: String? = null
		var messageContent: String? = null

		override fun itemType(itemType: String?): Builder {
			this.itemType = itemType
			return this
		}

		override fun itemId(itemId: String?): Builder {
			this.itemId = itemId
			return this
		}

		override fun partnerId(partnerId: String?): Builder {
			this.partnerId = partnerId
			return this
		}

		override fun conversationId(conversationId: String?): Builder {
			this.conversationId = conversationId
			return this
		}

		override fun extraTrackingData(extraTrackingData: ExtraTrackingData?): Builder {
			this.extraTrackingData = extraTrackingData
			return this
		}

		override fun from(from: Int): Builder {
			this.from = from
			return this
		}

		fun infoAreaTitle(infoAreaTitle: String?): Builder {
			this.infoAreaTitle = infoAreaTitle
			return this
		}

		fun infoAreaContent(infoAreaContent: String?): Builder {
			this.infoAreaContent = infoAreaContent
			return this
		}

		fun infoAreaShowMoreText(infoAreaShowMoreText: String?): Builder {
			this.infoAreaShowMoreText = infoAreaShowMoreText
			return this
		}

		override fun isNewConversation(isNewConversation: Boolean?): Builder {
			this.isNewConversation = isNewConversation
			return this
		}

		/**
		 * This has no override, so code holding only a MessagingBaseEventBuilder cannot call it;
		 * the same holds for messageId and the three infoArea setters.
		 */
		fun status(status: Int): Builder {
			this.status = status
			return this
		}

		fun messageId(messageId: String?): Builder {
			this.messageId = messageId
			return this
		}

		override fun subject(subject: String?): Builder {
			this.subject = subject
			return this
		}

		/**
		 * Arguments are passed by position in the constructor's declaration order, so reordering
		 * those parameters would silently swap values of the same type, such as itemType and
		 * itemId.
		 */
		override fun build(): InfoAreaClickedEvent {
			return InfoAreaClickedEvent(
				messageId,
				itemType,
				itemId,
				partnerId,
				conversationId,
				from,
				status,
				infoAreaTitle,
				infoAreaContent,
				infoAreaShowMoreText,
				extraTrackingData,
				isNewConversation,
				subject
			)
		}
	}
}
