/*
 * Exception for a failed ad update whose message joins the ad id, the given throwable's cause and
 * message (empty when null), and the form summary.
 */
package com.alberio.core.errors.exceptions

data class EditAdException(
    val adId: String,
    val throwable: Throwable,
    val formSummary: String,
) : Exception(
    StringBuilder()
        .append("Error updating ad ")
        .append(adId)
        .append(". Cause: ")
        .append(throwable.cause)
        .append(". Message: ")
        .append(throwable.message ?: "")
        .append(". Form summary: ")
        .append(formSummary)
        .toString(),
)
