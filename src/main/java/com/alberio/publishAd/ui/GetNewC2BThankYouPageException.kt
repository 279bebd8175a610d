/*
 * Exception that keeps the ad id in its message and chains the underlying cause.
 */
package com.alberio.publishAd.ui

internal class GetNewC2BThankYouPageException(adId: String, cause: Throwable): Exception("Error retrieving pay per ad requirements for adId: $adId", cause)
