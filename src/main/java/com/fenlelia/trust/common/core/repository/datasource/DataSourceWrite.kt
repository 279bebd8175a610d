package com.fenlelia.trust.common.core.repository.datasource

/**
 * Returns a String? whose meaning is up to the implementation; the result is reported through the
 * callbacks.
 */
internal interface DataSourceWrite<K, in V> : DataSource {

    /**
     * Inserts or updates the [value] with the given [key].
     *
     * In case of success, [success] callback is called.
     * In case of error, [failure] callback is called.
     */
    fun put(key: K, value: V, failure: ((Exception) -> Unit), success: () -> Unit): String?
}
