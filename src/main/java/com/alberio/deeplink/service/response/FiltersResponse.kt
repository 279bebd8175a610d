/*
 * Describes the filter block of a search as Gson maps it from JSON, with one property per filter
 * key. Ranged filters such as price, year, km and surface share RangeFilter, and lists carry
 * multi-choice values. Car and motorbike makes and models get their own typed fields beside the
 * plain brand and model strings. SearchResponse holds one instance as its filters part.
 */
package com.alberio.deeplink.service.response

import com.google.gson.annotations.SerializedName
import com.alberio.deeplink.service.response.filter.CategoryFilterResponse
import com.alberio.deeplink.service.response.filter.FuelType
import com.alberio.deeplink.service.response.filter.Garage
import com.alberio.deeplink.service.response.filter.LocationResponse
import com.alberio.deeplink.service.response.filter.MotorBrandResponse
import com.alberio.deeplink.service.response.filter.MotorModelResponse
import com.alberio.deeplink.service.response.filter.RangeFilter
import com.alberio.deeplink.service.response.filter.SellerType
import com.alberio.deeplink.service.response.filter.TransactionType
import com.alberio.deeplink.service.response.filter.TransmissionType

data class FiltersResponse(
    @SerializedName("location")
    val location: LocationResponse?,
    @SerializedName("category")
    val category: CategoryFilterResponse?,
    @SerializedName("price")
    val price: RangeFilter?,
    @SerializedName("transaction")
    val transaction: TransactionType?,
    @SerializedName("financedPrice")
    val financedPrice: RangeFilter?,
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
    @SerializedName("environmentalLabel")
    val environmentalLabels: List<String>?,
    @SerializedName("seats")
    val seats: List<String>?,
    @SerializedName("loadCapacity")
    val loadCapacity: RangeFilter?,
    @SerializedName("maxWeight")
    val maxWeight: RangeFilter?,
    @SerializedName("hasWarranty")
    val warranty: Boolean?,
    @SerializedName("isCertified")
    val certified: Boolean?,
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("model")
    val model: List<String>?,
    @SerializedName("carMake")
    val carMake: MotorBrandResponse?,
    @SerializedName("motorbikeMake")
    val motorbikeMake: MotorBrandResponse?,
    @SerializedName("carModel")
    val carModels: List<MotorModelResponse>?,
    @SerializedName("motorbikeModel")
    val motorbikeModels: List<MotorModelResponse>?,
    @SerializedName("shipLength")
    val shipLength: RangeFilter?,
    @SerializedName("cc")
    val cc: RangeFilter?,
    @SerializedName("garageType")
    val garageType: Garage?,
    @SerializedName("reExtras")
    val reExtras: List<String>?,
    @SerializedName("bedrooms")
    val rooms: RangeFilter?,
    @SerializedName("bathrooms")
    val bathrooms: RangeFilter?,
    @SerializedName("surface")
    val surface: RangeFilter?,
    @SerializedName("beachDistance")
    val beachDistance: RangeFilter?,
    @SerializedName("floor")
    val floor: List<String>?,
    @SerializedName("publicationDate")
    val publicationDate: RangeFilter?,
    @SerializedName("isShippable")
    val isShippable: Boolean?,
    @SerializedName("itemCondition")
    val itemCondition: List<String>?
)
