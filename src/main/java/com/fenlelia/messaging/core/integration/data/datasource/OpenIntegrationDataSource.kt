/*
 * Reads and stores a single nullable integration name that is marked to be opened.
 */
package com.fenlelia.messaging.core.integration.data.datasource

interface OpenIntegrationDataSource {
    fun integrationToOpen() : String?
    fun persistIntegrationToOpen(integrationToOpen: String?)
}
