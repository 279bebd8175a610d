/*
 * Detail item for a main location plus further locations, with a string resource as title and a
 * flag named for whether more info exists. Equality checks all four fields, and the location list
 * matches only with the same strings in the same order.
 */
package com.alberio.features.addetail.viewmodel

import androidx.annotation.StringRes

class NewDetailExtraLocationsState(
    @StringRes
    val title: Int,
    val isThereMoreInfo: Boolean,
    val mainLocation: String,
    val extraLocations: List<String>,
) : DetailItemViewModel() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewDetailExtraLocationsState) return false

        if (title != other.title) return false
        if (isThereMoreInfo != other.isThereMoreInfo) return false
        if (mainLocation != other.mainLocation) return false
        if (extraLocations != other.extraLocations) return false

        return true
    }

    override fun hashCode(): Int {
        // title is a resource id and hashes as its Int value, so two different ids differ even if
        // their resources hold identical text.
        var result = title.hashCode()
        result = 31 * result + isThereMoreInfo.hashCode()
        result = 31 * result + mainLocation.hashCode()
        result = 31 * result + extraLocations.hashCode()
        return result
    }

    override fun toString(): String {
        return "NewDetailExtraLocationsState(" +
            "title=$title, " +
            "isThereMoreInfo=$isThereMoreInfo, " +
            "mainLocation=$mainLocation, " +
            "extraLocations=$extraLocations" +
            ")"
    }
}
