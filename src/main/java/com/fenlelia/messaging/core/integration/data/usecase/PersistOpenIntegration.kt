/*
 * Stores which integration should be opened through OpenIntegrationRepository. clear writes null
 * through the same execute path.
 */
package com.fenlelia.messaging.core.integration.data.usecase

import com.fenlelia.messaging.core.integration.data.datasource.OpenIntegrationRepository

class PersistOpenIntegration constructor(
    private val openIntegrationRepository: OpenIntegrationRepository
) {

    fun clear() {
        execute(null)
    }

    fun execute(integrationToOpen: String?) {
        openIntegrationRepository.persistIntegrationToOpen(integrationToOpen)
    }
}
