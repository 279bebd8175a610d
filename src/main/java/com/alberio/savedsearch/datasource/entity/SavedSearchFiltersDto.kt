/*
 * Models saved-search filters as a sealed family of Gson DTOs, one subclass per listing kind, each
 * a data class whose JSON keys come from its @SerializedName annotations. Each subclass passes a
 * fixed SavedSearchFilterDtoType to the base constructor, so the "type" key of a serialized object
 * always matches the concrete class. Code holding the base type can read category without knowing
 * the subclass, because each subclass overrides it. Range filters such as price or year are nested
 * RangeFilter objects rather than separate min and max keys.
 */
package com.alberio.savedsearch.datasource.entity

import com.google.gson.annotations.SerializedName

sealed class SavedSearchFiltersDto(
    @SerializedName("type")
    val type: SavedSearchFilterDtoType,
    @Transient
    open val category: IdValue?
) {

    /**
     * Car carries CARS as its type and has the widest filter set, with ranges for price, financed
     * price, year, km and engine power. Its geolocation property is read and written under the
     * JSON key "geo".
     */
    data class Car(
        @SerializedName("location")
        val location: Location?,
        @SerializedName("category")
        override val category: IdValue,
        @SerializedName("brand")
        val brand: String?,
        @SerializedName("model")
        val model: String?,
        @SerializedName("price")
        val price: RangeFilter?,
        @SerializedName("financedPrice")
        val financedPrice: RangeFilter?,
        @SerializedName("certified")
        val certified: Boolean?,
        @SerializedName("warranty")
        val warranty: Boolean?,
        @SerializedName("year")
        val year: RangeFilter?,
        @SerializedName("color")
        val color: String?,
        @SerializedName("transmissionType")
        val transmissionType: TransmissionType?,
        @SerializedName("km")
        val km: RangeFilter?,
        @SerializedName("fuelType")
        val fuelType: FuelType?,
        @SerializedName("doors")
        val doors: Int?,
        @SerializedName("engineHp")
        val engineHp: RangeFilter?,
        @SerializedName("sellerType")
        val sellerType: SellerType?,
        @SerializedName("transaction")
        val transaction: TransactionType?,
        @SerializedName("geo")
        val geolocation: Geolocation?
    ) : SavedSearchFiltersDto(SavedSearchFilterDtoType.CARS, category)

    /**
     * RealEstate carries REAL_ESTATE as its type. Its rooms, bathrooms and squareMeters filters
     * are ranges, while maxMetersToBeach is a single upper bound.
     */
    data class RealEstate(
        @SerializedName("location")
        val location: Location?,
        @SerializedName("category")
        override val category: IdValue,
        @SerializedName("transaction")
        val transaction: TransactionType?,
        @SerializedName("sellerType")
        val sellerType: SellerType?,
        @SerializedName("price")
        val price: RangeFilter?,
        @SerializedName("rooms")
        val rooms: RangeFilter?,
        @SerializedName("bathrooms")
        val bathrooms: RangeFilter?,
        @SerializedName("squareMeters")
        val squareMeters: RangeFilter?,
        @SerializedName("maxMetersToBeach")
        val maxMetersToBeach: Int?,
        @SerializedName("garage")
        val garage: Garage?,
        @SerializedName("geo")
        val geolocation: Geolocation?
    ) : SavedSearchFiltersDto(SavedSearchFilterDtoType.REAL_ESTATE, category)

    /**
     * Job carries JOB as its type and has the fewest filters, with no price or seller type.
     */
    data class Job(
        @SerializedName("location")
        val location: Location?,
        @SerializedName("category")
        override val category: IdValue,
        @SerializedName("transaction")
        val transaction: TransactionType?,
        @SerializedName("geo")
        val geolocation: Geolocation?
    ) : SavedSearchFiltersDto(SavedSearchFilterDtoType.JOB, category)

    /**
     * Misc carries MISC as its type and adds nested ship and business filters to the shared
     * location, category, transaction, seller type, price and geo fields.
     */
    data class Misc(
        @SerializedName("location")
        val location: Location?,
        @SerializedName("category")
        override val category: IdValue,
        @SerializedName("transaction")
        val transaction: TransactionType?,
        @SerializedName("sellerType")
        val sellerType: SellerType?,
        @SerializedName("price")
        val price: RangeFilter?,
        @SerializedName("ship")
        val ship: Ship?,
        @SerializedName("business")
        val business: Business?,
        @SerializedName("geo")
        val geolocation: Geolocation?
    ) : SavedSearchFiltersDto(SavedSearchFilterDtoType.MISC, category)
}
