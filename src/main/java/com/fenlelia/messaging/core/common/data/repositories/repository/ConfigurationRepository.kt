/*
 * Serves a user's configuration from an in-memory cache while the cached entry is younger than
 * timeToLive, and otherwise fetches it from the API client and repopulates the cache. Age is
 * measured from the configuration's creationTime to timeProvider.time.
 */
package com.fenlelia.messaging.core.common.data.repositories.repository

import com.fenlelia.messaging.core.common.data.base.time.TimeProvider
import com.fenlelia.messaging.core.common.data.model.Configuration
import com.fenlelia.messaging.core.common.data.repositories.source.configuration.ConfigurationApiClient
import com.fenlelia.messaging.core.common.data.repositories.source.configuration.MemCacheConfigurationDataSource

class ConfigurationRepository(
    private val configurationApiClient: ConfigurationApiClient,
    private val memCacheConfigurationDataSource: MemCacheConfigurationDataSource,
    private val timeToLive: Long,
    private val timeProvider: TimeProvider,
) {
    suspend fun getConfiguration(userId: String): Configuration {
        val memCachedConfig = memCacheConfigurationDataSource.getConfiguration(userId)
        return if (memCachedConfig != null && memCachedConfig.isFresh()) {
            memCachedConfig
        } else {
            configurationApiClient.getConfiguration(userId).also {
                memCacheConfigurationDataSource.apply { populate(it) }
            }
        }
    }

    private fun Configuration.isFresh() = creationTime.isFresh()

    /**
     * The comparison is strict. With timeToLive 60000 and creationTime 1000, the entry is fresh up
     * to time 60999 and stale at 61000, using whatever units timeProvider reports.
     */
    private fun Long.isFresh() = (timeProvider.time - this) < timeToLive
}
