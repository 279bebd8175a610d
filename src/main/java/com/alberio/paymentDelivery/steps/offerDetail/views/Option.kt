/*
 * Holds a generic id, display text and a flag for showing a comment field.
 */
package com.alberio.paymentDelivery.steps.offerDetail.views

data class Option<T>(
    val id: T,
    val text: String,
    val showCommentField: Boolean
)
