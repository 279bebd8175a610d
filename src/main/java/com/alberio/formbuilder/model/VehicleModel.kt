/*
 * Holds a vehicle model's label together with its form value.
 */
package com.alberio.formbuilder.model

data class VehicleModel(
    val displayName: String,
    val value: String,
)
