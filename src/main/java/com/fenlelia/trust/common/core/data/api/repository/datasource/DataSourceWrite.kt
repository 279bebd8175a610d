/*
 * Suspending write-only source that stores a value under a key.
 */
package com.fenlelia.trust.common.core.data.api.repository.datasource

interface DataSourceWrite<K, V> {
    suspend fun put(key: K, value: V)
}
