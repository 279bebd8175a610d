/*
 * Holds one advert's data as a single immutable value, with a few required fields and many
 * optional attributes that cover vehicles, property, animals and profile lists.
 */
package com.alberio.publish.request

import com.alberio.publish.service.HttpBackground
import com.alberio.publish.service.HttpEducation
import com.alberio.publish.service.HttpLanguage
import com.alberio.publish.service.HttpMedia
import com.alberio.publish.service.HttpRequestLocation

/**
 * Only adId, userId, category, transactionType, description and location are non-null. No
 * parameter has a default, so every caller must pass all of them, with null for each attribute
 * that does not apply. As a data class, equality and hashCode compare every field, and the lists
 * compare element by element. copy(price = 10.0) yields a new request that differs only in that
 * field.
 */
data class AdRequest(
    val adId: String,
    val userId: String,
    val category: Int,
    val transactionType: String,
    val title: String?,
    val description: String,
    val price: Double?,
    val sellerType: String?,
    val location: HttpRequestLocation,
    val images: HttpMedia?,
    val phone: String?,
    val secondaryPhone: String?,
    val packageWeight: String?,
    val itemCondition: String?,
    val make: String?,
    val makeId: Int?,
    val model: String?,
    val modelId: Int?,
    val bodyTypeAndDoors: String?,
    val doors: Int?,
    val fuel: String?,
    val year: Int?,
    val versionId: Int?,
    val horsePower: Int?,
    val kilometers: Int?,
    val transmission: String?,
    val color: List<String>?,
    val contentSharingAllowed: Boolean?,
    val displacement: Int?,
    val axles: Int?,
    val loadCapacity: Int?,
    val maxWeight: Int?,
    val shipLength: Double?,
    val workingHours: Int?,
    val seats: String?,
    val environmentalLabel: String?,
    val zoologicalNucleus: String?,
    val bathrooms: Int?,
    val beachDistance: Int?,
    val bedRooms: Int?,
    val energyCertificate: String?,
    val extras: List<String>?,
    val floor: String?,
    val heating: String?,
    val hotWater: String?,
    val streetName: String?,
    val streetVisible: Boolean?,
    val zone: String?,
    val zoneId: Int?,
    val squareMeters: Int?,
    val referencePrice: Double?,
    val lastRentPrice: Double?,
    val touristRegistryCode: String?,
    val realEstateContentSharingAllowed: Boolean?,
    val ceilingHeight: Double?,
    val garageType: String?,
    val backgrounds: List<HttpBackground>?,
    val languages: List<HttpLanguage>?,
    val educations: List<HttpEducation>?
)
