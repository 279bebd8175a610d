/*
 * Delegates each call unchanged to the open-integration data source, with no caching or
 * validation.
 */
package com.fenlelia.messaging.core.integration.data.datasource

class OpenIntegrationRepository(private val dataSource: OpenIntegrationDataSource) {
    fun integrationToOpen() : String? = dataSource.integrationToOpen()

    fun persistIntegrationToOpen(integrationToOpen: String?) {
        dataSource.persistIntegrationToOpen(integrationToOpen)
    }
}
