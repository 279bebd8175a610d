/*
 * Holds a referrer type plus an optional name and uri content, nested inside DeeplinkOpened.
 */
package com.alberio.tracking.events

data class ReferrerTrackingData(
    val referrerType: String,
    val referrerName: String?,
    val uriContent: String?
)
