/*
 * Detail item holding a map position; without coordinates it falls back to 0.0, 0.0, and equality
 * and hash defer to Coordinates.
 */
package com.alberio.features.addetail.viewmodel

import com.alberio.location.entities.Coordinates

class NewDetailLocationState(val coordinates: Coordinates = Coordinates(0.0, 0.0)) : DetailItemViewModel() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewDetailLocationState) return false

        if (coordinates != other.coordinates) return false

        return true
    }

    override fun hashCode(): Int {
        return coordinates.hashCode()
    }

    override fun toString(): String {
        return "NewDetailLocationState(coordinates=$coordinates)"
    }
}
