/*
 * Suspending read-only source that produces the value for a key.
 */
package com.fenlelia.trust.common.core.data.api.repository.datasource

interface DataSourceRead<in K, out V> {
    suspend fun get(key: K): V
}
