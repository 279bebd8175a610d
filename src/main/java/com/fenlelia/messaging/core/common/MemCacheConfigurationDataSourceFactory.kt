/*
 * A singleton factory function that returns a new MemCacheConfigurationDataSource on every
 * invocation, so separate calls never share one cache.
 */
package com.fenlelia.messaging.core.common

import com.fenlelia.messaging.core.common.data.repositories.source.configuration.MemCacheConfigurationDataSource

internal object MemCacheConfigurationDataSourceFactory : () -> MemCacheConfigurationDataSource {
    override fun invoke(): MemCacheConfigurationDataSource {
        return MemCacheConfigurationDataSource()
    }
}
