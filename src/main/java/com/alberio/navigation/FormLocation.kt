/*
 * Holds required coordinates and nullable address parts, and is Serializable so instances can be
 * Java-serialized.
 */
package com.alberio.navigation

import java.io.Serializable

data class FormLocation(
    val latitude: Double,
    val longitude: Double,
    val city: String?,
    val province: String?,
    val zipCode: String?,
    val streetName: String?,
    val streetNumber: String?,
) : Serializable
