/*
 * Maps chip ids to the labels used for tracking. Several ids collapse onto one label, and ids
 * missing from the map yield null.
 */
package com.alberio.adList.viewmodel

object ActiveSearchFiltersTrackingLabelBuilder {

    const val CATEGORY_AF_TRACKING_LABEL = "category"
    const val SELLER_TYPE_AF_TRACKING_LABEL = "seller_type"
    const val LOCATION_AF_TRACKING_LABEL = "location" //ccaa, province o municipality
    const val BRAND_AF_TRACKING_LABEL = "brand"
    const val MODEL_AF_TRACKING_LABEL = "model"
    const val PRICE_AF_TRACKING_LABEL = "price"
    const val POWER_AF_TRACKING_LABEL = "potency"
    const val CC_AF_TRACKING_LABEL = "engine_capacity"
    const val COLOR_AF_TRACKING_LABEL = "colors"
    const val TRANSMISSION_AF_TRACKING_LABEL = "transmission"
    const val AGE_AF_TRACKING_LABEL = "age"
    const val KM_AF_TRACKING_LABEL = "kms"
    const val FUEL_AF_TRACKING_LABEL = "fuel"
    const val ROOM_AF_TRACKING_LABEL = "rooms"
    const val BATH_AF_TRACKING_LABEL = "baths"
    const val SQUARE_METERS_AF_TRACKING_LABEL = "m2"
    const val AD_TYPE_AF_TRACKING_LABEL = "ad_type"
    const val BOAT_LENGTH_AF_TRACKING_LABEL = "boat_length"
    const val DISTANCE_TO_BEACH_AF_TRACKING_LABEL = "distance_to_beach"
    /**
     * Unlike the other labels, this one equals the chip id itself.
     */
    const val ITEM_CONDITION_LABEL = "itemCondition"

    /**
     * Many-to-one mapping: "location", "ccaa", "province", "municipality" and "zona" all report as
     * "location", and both car and motorbike make ids report as "brand". Chip ids such as
     * "palabras", "numpuertas" or "models" have no entry.
     */
    private val activeSearchFilterTrackingLabel = hashMapOf(
        "cat" to CATEGORY_AF_TRACKING_LABEL,
        "vendedor" to SELLER_TYPE_AF_TRACKING_LABEL,
        "location" to LOCATION_AF_TRACKING_LABEL,
        "ccaa" to LOCATION_AF_TRACKING_LABEL,
        "province" to LOCATION_AF_TRACKING_LABEL,
        "municipality" to LOCATION_AF_TRACKING_LABEL,
        "zona" to LOCATION_AF_TRACKING_LABEL,
        "carMake" to BRAND_AF_TRACKING_LABEL,
        "motorbikeMake" to BRAND_AF_TRACKING_LABEL,
        "carModel" to MODEL_AF_TRACKING_LABEL,
        "motorbikeModel" to MODEL_AF_TRACKING_LABEL,
        "price" to PRICE_AF_TRACKING_LABEL,
        "potencia" to POWER_AF_TRACKING_LABEL,
        "cc" to CC_AF_TRACKING_LABEL,
        "color" to COLOR_AF_TRACKING_LABEL,
        "cajacambio" to TRANSMISSION_AF_TRACKING_LABEL,
        "year" to AGE_AF_TRACKING_LABEL,
        "kms" to KM_AF_TRACKING_LABEL,
        "combustible" to FUEL_AF_TRACKING_LABEL,
        "rooms" to ROOM_AF_TRACKING_LABEL,
        "bathrooms" to BATH_AF_TRACKING_LABEL,
        "squareMeters" to SQUARE_METERS_AF_TRACKING_LABEL,
        "demanda" to AD_TYPE_AF_TRACKING_LABEL,
        "eslorah" to BOAT_LENGTH_AF_TRACKING_LABEL,
        "playa" to DISTANCE_TO_BEACH_AF_TRACKING_LABEL,
        "itemCondition" to ITEM_CONDITION_LABEL,
    )

    /**
     * Returns the mapped label or null. Because no stored value is null, this gives the same
     * result as a plain get. For example, "kms" gives "kms" and FiltersButtonViewModel.ID gives
     * null.
     */
    internal fun getTrackingLabel(id: String) =
        if (activeSearchFilterTrackingLabel.containsKey(id))
            activeSearchFilterTrackingLabel[id]
        else
            null
}
