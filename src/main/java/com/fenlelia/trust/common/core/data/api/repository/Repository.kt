/*
 * Serves values from a list of caches before falling back to a data source. Reads check the caches
 * in the order they were added and return the first non-null hit. On a miss, the source result is
 * stored in every cache before it is returned.
 */
package com.fenlelia.trust.common.core.data.api.repository

import com.fenlelia.trust.common.core.data.api.repository.datasource.DataCache
import com.fenlelia.trust.common.core.data.api.repository.datasource.DataSourceRead

class Repository<K, V>(private val dataSource: DataSourceRead<K, V>) {
    private val dataCaches = mutableListOf<DataCache<K, V>>()

    fun addDataCache(cache: DataCache<K, V>) {
        dataCaches += cache
    }

    fun invalidate(key: K) {
        dataCaches.forEach { it.invalidate(key) }
    }

    suspend fun read(key: K): V {
        // The first cache to return non-null wins, so caches added earlier take priority over
        // later ones.
        dataCaches.forEach { cache ->
            val value = cache.get(key)
            if (value != null) {
                return value
            }
        }

        val result = dataSource.get(key)
        dataCaches.forEach { cache -> cache.put(key, result) }

        return requireNotNull(result)
    }
}
