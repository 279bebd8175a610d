package com.fenlelia.android.analytics.braze.traitcache

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.segment.analytics.Traits

class TraitsCacheDiffer(private val cacheStore: CacheStore) {

    private val gson = Gson()

    // excluded keys are compared with the cache, but no matter what, they are always added to the traits
    // whenever there is a previous cache.
    private val excludedKeys = listOf("anonymousId")

    private fun getCachedTraits(): Traits {
        cacheStore.get().let { cachedJson ->
            if (cachedJson.isNullOrEmpty()) return Traits()

            val type = object : TypeToken<Map<String, Any>>() {}.type
            // Gson reads every JSON number back as a Double, so an Int trait comes back from the
            // cache as 2.0.
            val map: Map<String, Any> = gson.fromJson(cachedJson, type)
            return map.asTraits()
        }
    }

    /**
     * Numbers match by their double value, so Int 2 and cached Double 2.0 count as equal.
     */
    private fun haveSameNumberValue(o1: Any?, o2: Any?): Boolean {
        if (o1 is Number && o2 is Number) {
            return (o1.toDouble() == o2.toDouble())
        }
        return false
    }

    private fun storeInCache(input: Traits) {
        val json = gson.toJson(input)
        cacheStore.save(json)
    }

    /**
     * @see CacheStore.clear
     */
    fun clearCache() {
        cacheStore.clear()
    }

    /**
     * Compares the input traits with the cached traits and returns the ones that are new or changed,
     * plus the excluded keys, which are always returned.
     *
     * All values passed to this methods are cached before comparison, even if they are not returned
     * in the diff map.
     *
     * @param input the new traits to compare with the cached ones.
     * @return the differences or the input traits if there was no previous cache.
     */
    fun diff(input: Traits): Traits {
        val cachedTraits = getCachedTraits()
        // The input is stored before the comparison, so a null-valued trait is saved but never
        // reported.
        storeInCache(input)

        // An empty cache means either no previous call or a previous call with no traits; in both
        // cases every input trait is returned.
        if (cachedTraits.isEmpty()) {
            // if there are no cached traits, all the traits are new.
            return input
        }
        val newTraits = Traits()

        input.forEach {
            val inputKey = it.key
            // Null input values are skipped and never sent as changes.
            val inputValue = it.value ?: return@forEach
            val cachedValue = cachedTraits.get(inputKey)
            // traits that were not cached yet
            if (cachedValue == null) {
                newTraits[inputKey] = inputValue
                return@forEach
            }
            // numbers are compared by their double value, so equal numbers of different types count as unchanged
            if (cachedValue != inputValue && !haveSameNumberValue(cachedValue, inputValue)) {
                // traits that have same keys but different values
                newTraits[inputKey] = inputValue
                return@forEach
            }
            // If some excluded keys must be always added, add them here
            if (excludedKeys.contains(inputKey)) {
                newTraits[inputKey] = inputValue
            }
        }
        return newTraits
    }
}
