/*
 * Serves as the remote configuration source: it fetches the raw result for a user over REST and
 * converts it into a Configuration with the mapper.
 */
package com.fenlelia.messaging.core.common.data.repositories.source.configuration

import com.fenlelia.messaging.core.common.data.base.time.SystemTimeProvider
import com.fenlelia.messaging.core.common.data.model.Configuration
import com.fenlelia.messaging.core.common.data.model.ConfigurationMapper
import com.fenlelia.messaging.core.common.data.model.IntegrationMapper

class ConfigurationApiClient(
    private val configurationApiRest: ConfigurationApiRest,
    private val mapper: ConfigurationMapper = ConfigurationMapper(
        IntegrationMapper(), SystemTimeProvider()
    )
) : ConfigurationDataSource {

    /**
     * Errors from the network call reach the caller; the mapper runs only on a returned result.
     */
    override suspend fun getConfiguration(userId: String): Configuration =
        mapper.apply(configurationApiRest.getConfiguration(userId))
}
