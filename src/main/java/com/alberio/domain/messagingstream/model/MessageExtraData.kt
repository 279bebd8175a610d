/*
 * Holds a message's parsed header and its optional call to action, built by extraDataWrapper.
 */
package com.alberio.domain.messagingstream.model

data class MessageExtraData(
    val header: String,
    val callToAction: CallToAction?
)
