/*
 * Tracks a map field's error messages and location as Compose state; each is seeded once from the
 * field and replaced only through its own update method.
 */
package com.alberio.formbuilder.fields.compose.utils

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.oblera.formbuilder.entities.LocationMap
import com.oblera.formbuilder.entities.MapField

class MapFieldWrapper(
    private val id: String,
    val fieldRef: MapField
) {
    // The field may report no error list at all
    var errorMessagesState: List<String> by mutableStateOf(fieldRef.errorMessages ?: emptyList())
        private set
    /**
     * Starts as fieldRef.location, which may be null; updateLocation(null) clears it.
     */
    private var locationState: LocationMap? by mutableStateOf(fieldRef.location)

    fun updateErrors(newErrors: List<String>) {
        errorMessagesState = newErrors
    }

    fun updateLocation(newLocation: LocationMap?) {
        locationState = newLocation
    }
}
