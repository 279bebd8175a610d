/*
 * A key-value cache that can be read, filled and invalidated per key.
 */
package com.fenlelia.trust.common.core.data.api.repository.datasource

interface DataCache<in K, V> {
    fun get(key: K): V?

    fun put(key: K, value: V)

    fun invalidate(key: K)
}
