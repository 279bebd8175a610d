/*
 * Keeps the integration to open under one fixed SharedPreferences key and returns null when
 * nothing is stored.
 */
package com.fenlelia.messaging.core.integration.data.datasource

import android.content.SharedPreferences

class SharedPreferencesOpenIntegrationDataSource(
    private val sharedPreferences: SharedPreferences
) : OpenIntegrationDataSource {

    override fun integrationToOpen(): String? {
        return sharedPreferences.getString(
            SHARED_PREFERENCES_OPEN_INTEGRATION,
            null
        )
    }

    override fun persistIntegrationToOpen(integrationToOpen: String?) {
        with (sharedPreferences.edit()) {
            // Passing null to putString removes the key, so a later read returns null.
            putString(SHARED_PREFERENCES_OPEN_INTEGRATION, integrationToOpen)
            // apply updates memory at once and writes to disk in the background.
            apply()
        }
    }

    companion object {
        private const val SHARED_PREFERENCES_OPEN_INTEGRATION = "SHARED_PREFERENCES_OPEN_INTEGRATION"
    }
}
