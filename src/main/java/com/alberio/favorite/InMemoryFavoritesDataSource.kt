/*
 * Holds favourite ad ids in a mutable set so that checks can answer synchronously, without the
 * database. Adding an id twice keeps one copy, and removing an absent id does nothing.
 */
package com.alberio.favorite

class InMemoryFavoritesDataSource {
    private val inMemorySet: MutableSet<String> = mutableSetOf()

    fun add(adId: String) {
        inMemorySet.add(adId)
    }

    fun addAll(adIds: List<String>) {
        inMemorySet.addAll(adIds)
    }

    fun delete(adId: String) {
        inMemorySet.remove(adId)
    }

    fun deleteAll() {
        inMemorySet.clear()
    }

    fun isPresent(adId: String): Boolean = inMemorySet.contains(adId)
}
