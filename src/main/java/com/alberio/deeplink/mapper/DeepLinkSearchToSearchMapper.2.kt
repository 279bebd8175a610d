/*
 * Helpers for turning a deep-link search response into search values: reading an element's value
 * by display name, testing the category id, converting a search-filter vehicle brand into the
 * form-builder brand, and dropping elements by display name.
 */
package com.alberio.deeplink.mapper

import androidx.annotation.VisibleForTesting
import com.alberio.category.data.KnownCategories
import com.alberio.deeplink.data.DeepLinkSearchElement
import com.alberio.deeplink.data.DeepLinkSearchResponse
import com.alberio.formbuilder.model.VehicleBrand

/**
 * Returns the value of the first element whose display name equals key, and null when no element
 * matches.
 */
internal fun DeepLinkSearchResponse.getValueForKey(key: String): String? {
    return searchElements.find { it.displayName == key }?.value
}

internal fun DeepLinkSearchResponse.isCarCategory() = categoryId == KnownCategories.CARS.id

internal fun DeepLinkSearchResponse.isMotorbikeCategory() = categoryId in setOf("14", "930", "22", "23", "24", "25")

@VisibleForTesting
fun com.alberio.searchFilters.VehicleBrand.mapToDomainVehicleBrand(): VehicleBrand {
    return VehicleBrand(displayName = this.displayName, id = this.value)
}

@VisibleForTesting
fun List<DeepLinkSearchElement>.removePreProcessedItems(): List<DeepLinkSearchElement> {
    return this.filter {
        // marca and modelo must match exactly, while the rest match by prefix, so a name such as
        // precio_desde is also dropped.
        !(it.displayName == "marca" || it.displayName == "modelo" || it.displayName.startsWith("ano") || it.displayName.startsWith("cc") || it.displayName.startsWith("dorm") || it.displayName.startsWith("banos") || it.displayName.startsWith("precio"))
    }
}
