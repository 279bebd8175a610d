/*
 * Defines synchronous key-value storage with typed reads, boolean and string helpers, prefix
 * removal and writes with or without a ttl.
 */
package com.alberio.core.storage

interface BlockingStorageComponent {
  fun <T : Any> get(key: String, classOfT: Class<T>, defaultValue: T? = null): T?
  fun getString(key: String, defaultValue: String?): String? = get(key, String::class.java, defaultValue)
  /**
   * Uses the boxed Boolean class and returns defaultValue when get yields null.
   */
  fun getBoolean(key: String, defaultValue: Boolean = false): Boolean =
    get(key, Boolean::class.javaObjectType, defaultValue) ?: defaultValue
  fun clearAllKeysStartingWith(keyPrefix: String)

  fun <T : Any> put(key: String, valueToStore: T, ttl: Long)
  fun <T : Any> put(key: String, valueToStore: T)
}
