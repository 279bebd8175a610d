/*
 * Chooses which integration providers appear in an area by reading the shared configuration.
 */
package com.fenlelia.messaging.core.integration.ui

import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider

class IntegrationAreaFilter(private val cnf: IntegrationConfiguration = IntegrationConfiguration) {

    /**
     * With no mapping, the default area gets every provider and other areas get none. Otherwise
     * the default area keeps providers that are not mapped to another area. Example: with default
     * 0 and mapping 1→[x], the list [x, y] gives [y] for area 0 and [x] for area 1.
     */
    fun filter(list: List<IntegrationProvider>, area: Int): List<IntegrationProvider> {
        return if (cnf.mapper.isEmpty()) {
            if (cnf.defaultArea == area) list else emptyList()
        } else {
            list.filter {
                if (cnf.defaultArea == area) {
                    cnf.mapper.isNotConfiguredToDifferentArea(area, it.name)
                } else {
                    cnf.mapper.isConfiguredArea(area, it.name)
                }
            }
        }
    }
}
