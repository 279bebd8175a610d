package com.fenlelia.android.analytics.braze.traitcache

/**
 * An interface to implement a persistence layer for caching Segment traits.
 */
interface CacheStore {
    /**
     * Should return the saved traits JSON string.
     */
    fun get(): String?

    /**
     * Saves the traits to the persistence layer.
     *
     * @param json the traits JSON string.
     */
    fun save(json: String)

    /**
     * Clears the cache.
     */
    fun clear()
}
