/*
 * Groups property attributes as nullable values and nests its location details in a separate
 * request type.
 */
package com.alberio.publish.service

/**
 * No property has a default, so each one must be passed, even if only as null.
 */
data class HttpRealEstateAttributes(
    val bathrooms: Int?,
    val beachDistance: Int?,
    val bedRooms: Int?,
    val energyCertificate: String?,
    val extras: List<String>?,
    val floor: String?,
    val heating: String?,
    val hotWater: String?,
    val locationDetails: HttpLocationDetailsRequest?,
    val squareMeters: Int?,
    val referencePrice: Double?,
    val lastRentPrice: Double?,
    val touristRegistryCode: String?,
    val contentSharingAllowed: Boolean?,
    val garageType: String?,
    val ceilingHeight: String?
)
