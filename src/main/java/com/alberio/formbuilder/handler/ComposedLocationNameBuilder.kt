/*
 * Joins a locality and province as "locality, province" and splits such a string back on ", " into
 * a ComposedLocalityName.
 */
package com.alberio.formbuilder.handler

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object ComposedLocationNameBuilder {

    fun encode(provinceName: String, localityName: String): String =
        "$localityName, $provinceName"

    fun decode(composedName: String): ComposedLocalityName {
        // Destructuring throws if the split yields fewer than two parts, and ignores any parts
        // beyond the second.
        val (locality, province) = composedName.split(", ")
        return ComposedLocalityName(
            province,
            locality
        )
    }
}
