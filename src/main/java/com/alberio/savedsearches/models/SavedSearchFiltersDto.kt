/*
 * Models the filter payload of a saved search as a closed set of Gson-mapped variants for cars,
 * real estate, jobs and miscellaneous items. Each variant passes its own fixed
 * SavedSearchFilterDtoType to the base constructor, so the serialized "type" field always matches
 * the concrete class. Every variant overrides the base category and carries the field actually
 * mapped to "category".
 */
package com.alberio.savedsearches.models

import com.google.gson.annotations.SerializedName

/**
 * Gson reads fields up the class hierarchy, so the base category field is transient; otherwise
 * base and subclass would both claim the JSON name "category" and Gson would reject the type.
 * Callers can still read category through the base type.
 */
sealed class SavedSearchFiltersDto(
    @SerializedName("type") val type: SavedSearchFilterDtoType,
    @Transient open val category: IdValue?
) {
    /**
     * Category is required here, while every other criterion is nullable, and Gson leaves null
     * fields out when serializing by default.
     */
    data class Car(
        @SerializedName("location") val location: Location?,
        @SerializedName("category") override val category: IdValue,
        @SerializedName("brand") val brand: String?,
        @SerializedName("model") val model: String?,
        @SerializedName("models") val models: List<String>?,
        @SerializedName("price") val price: RangeFilter?,
        @SerializedName("financedPrice") val financedPrice: RangeFilter?,
        @SerializedName("certified") val certified: Boolean?,
        @SerializedName("warranty") val warranty: Boolean?,
        @SerializedName("year") val year: RangeFilter?,
        @SerializedName("color") val color: String?,
        @SerializedName("transmissionType") val transmissionType: TransmissionType?,
        @SerializedName("km") val km: RangeFilter?,
        @SerializedName("fuelType") val fuelType: String?,
        @SerializedName("doors") val doors: Int?,
        @SerializedName("engineHp") val engineHp: RangeFilter?,
        @SerializedName("sellerType") val sellerType: SellerType?,
        @SerializedName("transaction") val transaction: TransactionType?,
        @SerializedName("geo") val geolocation: Geolocation?,
        @SerializedName("environmentalLabels") val environmentalLabels: List<String>?,
        @SerializedName("seats") val seats: List<String>?,
        @SerializedName("loadCapacity") val loadCapacity: RangeFilter?,
        @SerializedName("maxWeight") val maxWeight: RangeFilter?
    ) : SavedSearchFiltersDto(SavedSearchFilterDtoType.CARS, category)

    /**
     * maxMetersToBeach is a single Int bound, while rooms, bathrooms and squareMeters take
     * RangeFilter values.
     */
    data class RealEstate(
        @SerializedName("location") val location: Location?,
        @SerializedName("category") override val category: IdValue,
        @SerializedName("transaction") val transaction: TransactionType?,
        @SerializedName("sellerType") val sellerType: SellerType?,
        @SerializedName("price") val price: RangeFilter?,
        @SerializedName("rooms") val rooms: RangeFilter?,
        @SerializedName("bathrooms") val bathrooms: RangeFilter?,
        @SerializedName("squareMeters") val squareMeters: RangeFilter?,
        @SerializedName("maxMetersToBeach") val maxMetersToBeach: Int?,
        @SerializedName("garage") val garage: Garage?,
        @SerializedName("geo") val geolocation: Geolocation?,
        @SerializedName("extras") val extras: List<String>?,
        @SerializedName("floors") val floors: List<String>?
    ) : SavedSearchFiltersDto(SavedSearchFilterDtoType.REAL_ESTATE, category)

    /**
     * Only location, transaction and geolocation narrow a job search beyond its required category.
     */
    data class Job(
        @SerializedName("location") val location: Location?,
        @SerializedName("category") override val category: IdValue,
        @SerializedName("transaction") val transaction: TransactionType?,
        @SerializedName("geo") val geolocation: Geolocation?
    ) : SavedSearchFiltersDto(SavedSearchFilterDtoType.JOB, category)

    /**
     * Misc is the only variant whose category may be null, so code reading category from the base
     * type must handle null.
     */
    data class Misc(
        @SerializedName("location") val location: Location?,
        @SerializedName("category") override val category: IdValue?,
        @SerializedName("transaction") val transaction: TransactionType?,
        @SerializedName("sellerType") val sellerType: SellerType?,
        @SerializedName("price") val price: RangeFilter?,
        @SerializedName("ship") val ship: Ship?,
        @SerializedName("business") val business: Business?,
        @SerializedName("geo") val geolocation: Geolocation?,
        @SerializedName("itemConditions") val itemConditions: List<String>?
    ) : SavedSearchFiltersDto(SavedSearchFilterDtoType.MISC, category)
}
