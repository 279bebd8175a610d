/*
 * Defines asynchronous key-value storage: reads return Single, and writes and removal return
 * Completable.
 */
package com.alberio.core.storage

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface ReactiveStorageComponent {
  fun <T : Any> get(key: String, classOfT: Class<T>, defaultValue: T? = null): Single<T>

  /**
   * Each typed getter delegates to get with that type's class and the given default.
   */
  fun getLong(key: String, defaultValue: Long = 0L): Single<Long> =
    get(key, Long::class.java, defaultValue)

  fun getBoolean(key: String, defaultValue: Boolean = false): Single<Boolean> =
    get(key, Boolean::class.java, defaultValue)

  fun getString(key: String, defaultValue: String): Single<String> =
    get(key, String::class.java, defaultValue)

  /**
   * Argument order is key, ttl, value, unlike BlockingStorageComponent, which takes ttl last.
   */
  fun <T : Any> put(key: String, ttl: Long, valueToStore: T): Completable
  fun <T : Any> put(key: String, valueToStore: T): Completable

  fun remove(key: String): Completable
}
