/*
 * Pairs a required Province with its Coordinates; neither field is nullable.
 */
package com.alberio.location

import com.alberio.location.entities.Coordinates
import com.alberio.location.entities.Province

data class ProvinceAndLocation(
    val province: Province,
    val coordinates: Coordinates
)
