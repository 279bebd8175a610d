/*
 * Wraps an unexpected Google Pay status message in an exception.
 */
package com.alberio.paymentDelivery.steps.summary

internal class OfferSummaryGooglePayException(
    statusMessage: String?
) : Exception("Google Pay unexpected error: $statusMessage")
