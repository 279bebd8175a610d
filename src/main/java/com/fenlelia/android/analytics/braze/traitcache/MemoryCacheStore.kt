/*
 * Holds the traits JSON in a plain field, so it lasts only as long as this instance.
 */
package com.fenlelia.android.analytics.braze.traitcache

class MemoryCacheStore : CacheStore {
    private var value: String? = null

    override fun get(): String? {
        return value
    }

    override fun save(json: String) {
        value = json
    }

    override fun clear() {
        value = null
    }
}
