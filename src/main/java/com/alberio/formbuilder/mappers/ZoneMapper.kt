/*
 * Maps zone DTOs one-to-one into domain Zone objects, keeping their order.
 */
package com.alberio.formbuilder.mappers

import com.alberio.formbuilder.model.Zone
import com.alberio.formbuilder.models.ZoneDto

fun List<ZoneDto>.toDomain(): List<Zone> {
    return this.map { Zone(id = it.id, name = it.name) }
}
