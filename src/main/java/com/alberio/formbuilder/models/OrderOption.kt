/*
 * Builds the listing sort choices as DataItem pairs, each made of a localized label and an order
 * key. Every label is read from StringResourcesRepository once, when the object is constructed.
 * The isScapeFromMonolithListingFeatureFlagEnabled flag picks, for each option, either the plain
 * OrderValue key or its _MS counterpart. Relevance and distance have a single key and ignore the
 * flag. The all map then resolves a stored key from either key set back to its option.
 */
package com.alberio.formbuilder.models

import com.alberio.core.localization.StringResourcesRepository
import com.alberio.currentSearch.OrderValue
import com.alberio.shared.R
import com.oblera.formbuilder.entities.DataItem

/**
 * Both constructor values are used only during construction, so a later change to the flag does
 * not affect an existing instance.
 */
class OrderOption(
    stringResourcesRepository: StringResourcesRepository,
    isScapeFromMonolithListingFeatureFlagEnabled: Boolean,
) {
    /**
     * Relevance gets the same key whichever way the flag is set.
     */
    val relevance = DataItem(
        text = stringResourcesRepository.get(R.string.label_sorted_by_relevance),
        value = OrderValue.RELEVANCE.key,
    )

    /**
     * With the flag on, value is OrderValue.DATE_MS.key, and with it off it is
     * OrderValue.DATE.key. The same either-or choice repeats for every option below except
     * distance.
     */
    val date = DataItem(
        text = stringResourcesRepository.get(R.string.label_sorted_by_date),
        value = if (isScapeFromMonolithListingFeatureFlagEnabled) {
            OrderValue.DATE_MS.key
        } else {
            OrderValue.DATE.key
        },
    )

    val cheapest = DataItem(
        text = stringResourcesRepository.get(R.string.label_sorted_by_cheapest),
        value = if (isScapeFromMonolithListingFeatureFlagEnabled) {
            OrderValue.CHEAPEST_MS.key
        } else {
            OrderValue.CHEAPEST.key
        },
    )
    val mostExpensive = DataItem(
        text = stringResourcesRepository.get(R.string.label_sorted_by_most_expensive),
        value = if (isScapeFromMonolithListingFeatureFlagEnabled) {
            OrderValue.MOST_EXPENSIVE_MS.key
        } else {
            OrderValue.MOST_EXPENSIVE.key
        },
    )

    val carNewer = DataItem(
        text = stringResourcesRepository.get(R.string.label_sorted_by_newest),
        value = if (isScapeFromMonolithListingFeatureFlagEnabled) {
            OrderValue.NEWEST_MS.key
        } else {
            OrderValue.NEWEST.key
        },
    )
    val carOlder = DataItem(
        text = stringResourcesRepository.get(R.string.label_sorted_by_oldest),
        value = if (isScapeFromMonolithListingFeatureFlagEnabled) {
            OrderValue.OLDEST_MS.key
        } else {
            OrderValue.OLDEST.key
        },
    )

    val carKilometers = DataItem(
        text = stringResourcesRepository.get(R.string.label_sorted_by_car_kilometers),
        value = if (isScapeFromMonolithListingFeatureFlagEnabled) {
            OrderValue.CAR_KILOMETERS_MS.key
        } else {
            OrderValue.CAR_KILOMETERS.key
        },
    )

    val tractorKilometers = DataItem(
        text = stringResourcesRepository.get(R.string.label_sorted_by_tractor_kilometers),
        value = if (isScapeFromMonolithListingFeatureFlagEnabled) {
            OrderValue.TRACTOR_KILOMETERS_MS.key
        } else {
            OrderValue.TRACTOR_KILOMETERS.key
        },
    )

    val boatLength = DataItem(
        text = stringResourcesRepository.get(R.string.label_sorted_by_boat_length),
        value = if (isScapeFromMonolithListingFeatureFlagEnabled) {
            OrderValue.BOAT_LENGTH_MS.key
        } else {
            OrderValue.BOAT_LENGTH.key
        },
    )

    val squareMeters = DataItem(
        text = stringResourcesRepository.get(R.string.label_sorted_by_square_meters),
        value = if (isScapeFromMonolithListingFeatureFlagEnabled) {
            OrderValue.SQUARE_METERS_MS.key
        } else {
            OrderValue.SQUARE_METERS.key
        },
    )

    /**
     * Distance, like relevance, has one key that does not depend on the flag.
     */
    val distance = DataItem(
        text = stringResourcesRepository.get(R.string.label_sorted_by_distance),
        value = OrderValue.DISTANCE.key,
    )

    /**
     * The plain key and the _MS key of an option both point to the same DataItem, so a key saved
     * under either scheme resolves to that option, and the option's value follows the current
     * flag. For example, with the flag off, all[OrderValue.CHEAPEST_MS.key] returns cheapest,
     * which carries OrderValue.CHEAPEST.key. Any key that is not listed here gives null on lookup.
     */
    val all = mapOf(
        OrderValue.DATE.key to date,
        OrderValue.DATE_MS.key to date,
        OrderValue.RELEVANCE.key to relevance,
        OrderValue.CHEAPEST.key to cheapest,
        OrderValue.CHEAPEST_MS.key to cheapest,
        OrderValue.MOST_EXPENSIVE.key to mostExpensive,
        OrderValue.MOST_EXPENSIVE_MS.key to mostExpensive,
        OrderValue.NEWEST.key to carNewer,
        OrderValue.NEWEST_MS.key to carNewer,
        OrderValue.OLDEST.key to carOlder,
        OrderValue.OLDEST_MS.key to carOlder,
        OrderValue.CAR_KILOMETERS.key to carKilometers,
        OrderValue.CAR_KILOMETERS_MS.key to carKilometers,
        // The tractor's plain key is the car's ("kilometraje"), so only its _MS key is listed.
        OrderValue.TRACTOR_KILOMETERS_MS.key to tractorKilometers,
        OrderValue.BOAT_LENGTH.key to boatLength,
        OrderValue.BOAT_LENGTH_MS.key to boatLength,
        OrderValue.SQUARE_METERS.key to squareMeters,
        OrderValue.SQUARE_METERS_MS.key to squareMeters,
        OrderValue.DISTANCE.key to distance,
    )
}
