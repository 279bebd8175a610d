/*
 * Holds compile-time host and API key constants for the soft logger.
 */
package com.oblera.domain.messaging.ui

object EnvironmentConstants {

    const val SOFT_LOGGER_HOST_URL_PRO = "https://soft-logger.example"
    const val SOFT_LOGGER_API_KEY_PRO = "YOUR_SOFT_LOGGER_API_KEY"
}
