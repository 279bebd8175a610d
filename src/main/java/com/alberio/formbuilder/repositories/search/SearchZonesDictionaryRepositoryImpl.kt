/*
 * Turns a list of zones into selectable field data for a search form, always putting first an
 * entry with an empty id that stands for every zone. When that entry is the only one, the field is
 * built with no items and its two flags after the item list set to true. Otherwise those flags are
 * false.
 */
package com.alberio.formbuilder.repositories.search

import com.alberio.core.android.extensions.takeIfNotEmpty
import com.alberio.formbuilder.model.Zone
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.FieldData

class SearchZonesDictionaryRepositoryImpl : SearchZonesDictionaryRepository {

    override fun getFieldData(zones: List<Zone>): FieldData {
        // The leading item has an empty id. A zone with an empty name shows its id as its label
        // instead.
        val dataItems = listOf(DataItem(id = "", value = getAllZonesLabel())) + zones.map { zone ->
            DataItem(id = zone.id, value = zone.name.takeIfNotEmpty() ?: zone.id)
        }

        return buildFieldData(dataItems)
    }

    private fun buildFieldData(dataItems: List<DataItem>) =
        if (dataItems.size <= 1) {
            FieldData(
                null,
                null,
                null,
                emptyList(),
                true,
                true,
                false,
                emptyMap(),
                emptyList()
            )
        } else {
            FieldData(
                null,
                null,
                null,
                dataItems,
                false,
                false,
                false,
                emptyMap(),
                emptyList()
            )
        }

    private fun getAllZonesLabel() = "Todas las zonas"
}
