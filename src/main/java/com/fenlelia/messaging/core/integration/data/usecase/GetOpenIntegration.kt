/*
 * Passes through the repository's integration to open unchanged, returning null when the
 * repository has none.
 */
package com.fenlelia.messaging.core.integration.data.usecase

import com.fenlelia.messaging.core.integration.data.datasource.OpenIntegrationRepository

class GetOpenIntegration(private val openIntegrationRepository: OpenIntegrationRepository) {

    fun execute() : String? = openIntegrationRepository.integrationToOpen()
}
