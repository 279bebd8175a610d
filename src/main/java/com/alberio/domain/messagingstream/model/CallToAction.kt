/*
 * Pairs a link with the label shown for it.
 */
package com.alberio.domain.messagingstream.model

data class CallToAction(
    val link: String,
    val label: String,
)
