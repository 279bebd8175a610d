/*
 * Groups vehicle attributes as nullable values, and every property has a default, so an instance
 * can be built by naming any subset.
 */
package com.alberio.publish.service

/**
 * contentSharingAllowed defaults to false rather than null but stays nullable, so a caller can
 * still pass null explicitly.
 */
data class HttpMotorAttributes(
    val makeId: Int? = null,
    val modelId: Int? = null,
    val doors: Int? = null,
    val fuel: String? = null,
    val year: Int? = null,
    val horsePower: Int? = null,
    val kilometers: Int? = null,
    val transmission: String? = null,
    val color: List<String>? = null,
    val contentSharingAllowed: Boolean? = false,
    val make: String? = null,
    val model: String? = null,
    val loadCapacity: Int? = null,
    val axles: Int? = null,
    val maxWeight: Int? = null,
    val workingHours: Int? = null,
    val shipLength: Int? = null,
    val displacement: Int? = null
)
