/*
 * Holds a longitude and latitude pair; both default to 0.0 when omitted.
 */
package com.alberio.location.entities

data class Coordinates(
    val longitude: Double = 0.0,
    val latitude: Double = 0.0
)
