/*
 * Shared labels for analytics; SITE is sent with every debug event.
 */
package com.alberio.core.analytics

object AnalyticsConstants {

    val SITE = "examplesite"

    val PLATFORM = "app android"
}
