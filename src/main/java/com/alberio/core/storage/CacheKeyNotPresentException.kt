/*
 * Signals a missing cache key; equality compares the key, and no message is passed to Throwable.
 */
package com.alberio.core.storage

data class CacheKeyNotPresentException(private var cacheKey: String) : Throwable()
