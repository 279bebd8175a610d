/*
 * Shared strings that event-input building compares against: environment-id prefixes, campaign
 * names, event type names and the activation event key.
 */
package com.fenlelia.houston.event.shared

object EventConstants {
    const val ENV_ID_PREFIX_CHECK = "sdrn:"
    const val ENVIRONMENT_ID_PREFIX = "sdrn:oblera:environment:"
    const val RED_CAMPAIGN = "red"
    const val YELLOW_CAMPAIGN = "yellow"
    val CONVERT_EVENT_TYPE = "Convert"
    val ASSIGNED_STATUS = "assigned"
    val ACTIVATE_EVENT_TYPE = "Activate"
    const val ACTIVATE_EVENT_KEY = "campaign_activated"
}
