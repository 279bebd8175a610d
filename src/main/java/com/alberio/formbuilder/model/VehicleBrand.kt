/*
 * Holds a vehicle brand's label together with its form value.
 */
package com.alberio.formbuilder.model

data class VehicleBrand(
    val displayName: String,
    val value: String,
)
