/*
 * Records which area each integration name is assigned to, keeping each name in a single area.
 */
package com.fenlelia.messaging.core.integration.ui

class IntegrationAreaMapper {
    private val map = hashMapOf<Int, ArrayList<String>>()

    fun add(@IntegrationArea integrationArea: Int, integrationName: String) {
        // Removing the name from every list first keeps it in at most one area; emptied lists
        // remain in the map, so isEmpty stays false after the first add.
        map.forEach {
            it.value.remove(integrationName)
        }
        if (map.containsKey(integrationArea)) {
            map[integrationArea]!!.add(integrationName)
        } else {
            map[integrationArea] = arrayListOf(integrationName)
        }
    }

    fun isEmpty() = map.isEmpty()

    fun isConfiguredArea(@IntegrationArea area: Int, name: String): Boolean {
        return map[area]?.contains(name) ?: false
    }

    // True unless the name is configured under an area other than the given one
    fun isNotConfiguredToDifferentArea(area: Int, name: String): Boolean {
        // The flag only moves from true to false, so one other area holding the name decides the
        // result; an empty map gives true.
        var mapContainsName = true
        map.forEach { configuration ->
            mapContainsName = if (mapContainsName && configuration.value.contains(name) && configuration.key != area) {
                false
            } else {
                mapContainsName
            }
        }
        return mapContainsName
    }
}
