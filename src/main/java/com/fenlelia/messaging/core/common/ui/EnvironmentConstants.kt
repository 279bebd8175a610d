/*
 * Holds the production host URL and API key constants for the soft logger.
 */
package com.fenlelia.messaging.core.common.ui

object EnvironmentConstants {
    const val SOFT_LOGGER_HOST_URL_PRO = "https://events.example"
    const val SOFT_LOGGER_API_KEY_PRO = "YOUR_API_KEY"
}
