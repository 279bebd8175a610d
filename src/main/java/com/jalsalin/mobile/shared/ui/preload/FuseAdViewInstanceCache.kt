/*
 * Keeps a bounded list of preloaded ad view instances whose entries expire after a set time. A
 * coroutine mutex guards the list, so saving, lookups and purges never interleave. saveInstance
 * stamps each entry with the clock's current time. peekInstance and pollInstance scan the list
 * oldest first with a caller-supplied Matcher. purgeExpired drops entries past the expiry
 * duration. A lookup never returns an expired instance or one reporting a load error. Such an
 * entry stays in the list until it is polled or purged.
 */
package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlin.time.toDuration

/**
 * Time-bounded cache storage for a single type of ad view instance.
 */
class FuseAdViewInstanceCache<V, I : FuseBaseAdViewInstance<V>> private constructor(
  private val maxCacheSize: Int = 20,
  private val expiryDuration: Duration = EXPIRY_DURATION,
  private val clock: Clock = Clock.System,
) {

  /**
   * Maps null arguments to the defaults of 20 items and one hour, and always uses the system
   * clock.
   */
  constructor(maxCacheSize: Int?, expiryDuration: Duration?) : this(
    maxCacheSize ?: 20,
    expiryDuration ?: EXPIRY_DURATION,
  )

  private val mutex = Mutex()
  private val cache = mutableListOf<CacheItem<V, I>>()

  /**
   * Used for log lines, and read only while the mutex is held.
   */
  private val cacheDescription: String
    get() = "cache: <${cache.joinToString(", ") { it.instance.instanceId }}>"

  /**
   * @param remove when true, the instance is removed from the list before being returned
   */
  private suspend fun findInstance(matcher: Matcher<V, I>, remove: Boolean): I? {
    return mutex.withLock {
      // Only the first match in insertion order is considered, even if it turns out to be expired
      // and a later match is still fresh.
      val item = cache.firstOrNull { matcher.matchInstance(it.instance) }
      if (item != null) {
        if (remove) {
          // Removal happens before the validity check, so polling an expired or failed instance
          // discards it from the cache and still returns null.
          cache.remove(item)
          FuseLogger.debug("[Preload cache] Removed [${item.instance.instanceId}], $cacheDescription")
        }
        if (!item.expired(clock, expiryDuration) && item.instance.loadError() == null) return@withLock item.instance
      }
      return@withLock null
    }
  }

  /**
   * Returns an ad view instance that matches a given [Matcher] but does not remove it from the cache.
   * @param matcher the method of matching a cache item to return
   */
  suspend fun peekInstance(matcher: Matcher<V, I>): I? = findInstance(matcher, remove = false)

  /**
   * Returns an ad view instance that matches a given [Matcher] and removes it from the cache.
   * @param matcher the method of matching a cache item to return
   */
  suspend fun pollInstance(matcher: Matcher<V, I>): I? = findInstance(matcher, remove = true)

  internal suspend fun purgeExpired(): Unit = mutex.withLock {
    // Expiry is judged against the same clock and duration that lookups use.
    if (cache.removeAll { it.expired(clock, expiryDuration) }) {
      FuseLogger.debug("[Preload cache] Purged expired items, $cacheDescription")
    }
  }

  /**
   * Inserts an instance in the cache if there is room and the instance is not already cached.
   * @return true if the instance was saved
   */
  suspend fun saveInstance(instanceBuilder: () -> I?): Boolean {
    return mutex.withLock {
      // The builder runs only while there is room. With 20 of 20 slots filled, no instance is
      // built and false is returned.
      val instance = if (cache.size < maxCacheSize) instanceBuilder() else null
      if (instance == null) return@withLock false
      // A duplicate is detected with the instance's equals. The built duplicate is then dropped
      // without being stored.
      if (cache.any { it.instance == instance }) return@withLock false
      cache.add(CacheItem(clock.now(), instance))
      FuseLogger.debug("[Preload cache] Added [${instance.instanceId}], $cacheDescription")
      return@withLock true
    }
  }

  /**
   * Lets callers choose the match rule, such as a comparison on request params.
   */
  fun interface Matcher<V, I : FuseBaseAdViewInstance<V>> {
    fun matchInstance(instance: I): Boolean
  }

  class CacheItem<V, I : FuseBaseAdViewInstance<V>>(val timestamp: Instant, val instance: I) {
    fun expired(clock: Clock, duration: Duration): Boolean {
      // The comparison is strictly greater, so an item exactly one hour old counts as still valid.
      return clock.now() - timestamp > duration
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CacheItem<*, *>) return false

      if (timestamp != other.timestamp) return false
      if (instance != other.instance) return false

      return true
    }

    override fun hashCode(): Int {
      var result = timestamp.hashCode()
      result = 31 * result + instance.hashCode()
      return result
    }

    override fun toString(): String {
      return "CacheItem(timestamp=$timestamp, instance=$instance)"
    }
  }

  companion object {
    /**
     * Default lifetime of a cached entry.
     */
    private val EXPIRY_DURATION = 1.toDuration(DurationUnit.HOURS)
  }
}
