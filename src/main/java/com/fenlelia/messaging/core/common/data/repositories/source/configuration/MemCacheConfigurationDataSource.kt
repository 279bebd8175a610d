/*
 * Holds at most one configuration in memory, set by populate and removed by clear.
 */
package com.fenlelia.messaging.core.common.data.repositories.source.configuration

import com.fenlelia.messaging.core.common.data.model.Configuration

class MemCacheConfigurationDataSource : ConfigurationDataSource {

    private var configuration: Configuration? = null

    /**
     * Ignores userId, so every user gets the same stored value, or null when nothing is stored.
     */
    override suspend fun getConfiguration(userId: String) = configuration

    override fun populate(configuration1: Configuration) {
        this.configuration = configuration1
    }

    override fun clear() {
        this.configuration = null
    }
}
