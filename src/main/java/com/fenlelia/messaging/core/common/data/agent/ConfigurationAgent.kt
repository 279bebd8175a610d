/*
 * Resolves the current user's configuration and derives the integration provider list from it, so
 * each call to either method looks up the user id again before reading the repository.
 */
package com.fenlelia.messaging.core.common.data.agent

import com.fenlelia.messaging.core.common.data.model.Configuration
import com.fenlelia.messaging.core.common.data.repositories.repository.ConfigurationRepository
import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider
import com.fenlelia.messaging.core.integration.data.usecase.UpdateIntegrationProviderList

class ConfigurationAgent(
    private val repository: ConfigurationRepository,
    private val update: UpdateIntegrationProviderList,
    private val getUserIdUseCase: GetUserIdUseCase
) {

    suspend fun configuration(): Configuration {
        val userId = getUserIdUseCase()
        return repository.getConfiguration(userId)
    }

    suspend fun integrationProviderList(): List<IntegrationProvider> {
        // Fetches a fresh configuration on every call, so the provider list reflects whatever the
        // repository returns now.
        val conf = configuration()
        return update.execute(conf.integrations)
    }
}
