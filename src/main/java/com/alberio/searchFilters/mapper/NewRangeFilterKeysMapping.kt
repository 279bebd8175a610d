/*
 * Renames the old load-capacity and max-weight range keys to their From/To names, leaving every
 * other key and all values unchanged. FiltersTranslator reuses the same table.
 */
package com.alberio.searchFilters.mapper

class NewRangeFilterKeysMapping {

    companion object {
        internal val newRangeFilterKeysMapping = mapOf(
            "loadCapacityd" to "loadCapacityFrom",
            "loadCapacityh" to "loadCapacityTo",
            "maxWeightd" to "maxWeightFrom",
            "maxWeighth" to "maxWeightTo"
        )
    }

    fun toNewFilters(
        oldFilters: Map<String, String>
    ): Map<String, String> {
        val newMap = mutableListOf<Pair<String, String>>()
        for (entry in oldFilters.entries) {
            var (key, value) = entry
            newRangeFilterKeysMapping[key]?.let { newKey ->
                key = newKey
            }
            newMap.add(Pair(key, value))
        }
        // If both an old key and its new name are present, toMap keeps whichever entry came later.
        return newMap.toMap()
    }
}
