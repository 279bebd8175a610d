/*
 * Contract that turns a list of zones into field data for the search form.
 */
package com.alberio.formbuilder.repositories.search

import com.alberio.formbuilder.model.Zone
import com.oblera.formbuilder.entities.FieldData

interface SearchZonesDictionaryRepository {
    fun getFieldData(zones: List<Zone>): FieldData
}
