/*
 * Display callbacks for opening an integration screen or reporting an authentication error; the
 * item presenter passes the action's hRef as the flow.
 */
package com.fenlelia.messaging.core.integration.ui

import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider

interface IntegrationClickUi {

    fun showIntegrationFragment(
        integrationProvider: IntegrationProvider,
        integrationName: String,
        integrationFlow: String?,
        integrationCallback: String,
        integrationActionLabel: String? = null
    )

    fun showIntegrationAuthError()
}
