/*
 * Selects, orders and relabels a car ad's attributes for display. map keeps the attributes with
 * allowed raw keys and passes them to sortWithSet with carAttributesOrder and the raw key. It then
 * appends a zip code entry when one is given and converts every entry to its formatted label and
 * value.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.mappers

import com.alberio.core.android.extensions.plusIfNotNull
import com.alberio.core.sorting.sortWithSet
import com.alberio.data.common.dtos.Attribute
import com.alberio.data.common.dtos.Field
import com.alberio.data.common.dtos.Value
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BAttribute

object C2BCarAttributesMapper {

    private const val ZIPCODE_KEY = "zipcode"
    private const val VERSION_KEY = "version"
    private const val TRANSMISSION_KEY = "transmission"
    private const val FUEL_KEY = "fuel"
    private const val DOORS_KEY = "doors"
    private const val MAKE_KEY = "make"
    private const val MODEL_KEY = "model"
    private const val YEAR_KEY = "year"
    private const val KILOMETERS_KEY = "kilometers"
    private const val ZIPCODE_LABEL = "Código Postal"

    /**
     * Matching uses the exact raw key, so an attribute with any other key or letter case is
     * dropped, while two entries with the same allowed key both survive.
     */
    private val allowedCarAttributes = listOf(
        DOORS_KEY,
        FUEL_KEY,
        KILOMETERS_KEY,
        MAKE_KEY,
        MODEL_KEY,
        TRANSMISSION_KEY,
        YEAR_KEY,
        VERSION_KEY
    )

    private val carAttributesOrder = setOf(
        MAKE_KEY,
        MODEL_KEY,
        VERSION_KEY,
        YEAR_KEY,
        KILOMETERS_KEY,
        DOORS_KEY,
        FUEL_KEY,
        TRANSMISSION_KEY
    )

    /**
     * The zip code has no label of its own, so a fixed label and key are used, and the same string
     * fills both the raw and the formatted value.
     */
    private fun buildZipCodeAttribute(zipCode: String): Attribute {
        return Attribute(
            field = Field(ZIPCODE_LABEL, ZIPCODE_KEY),
            value = Value(zipCode, zipCode)
        )
    }

    private fun List<Attribute>.mapToC2BCarAttributes(): List<C2BAttribute> {
        return this.map { attribute ->
            C2BAttribute(
                label = attribute.field.formatted,
                value = attribute.value.formatted
            )
        }
    }

    /**
     * For example, attributes fuel, color and make with zipcode 28001 keep fuel and make, pass
     * through the sort and then get the zip code entry at the end; a null zipcode adds nothing.
     */
    fun map(attributes: List<Attribute>, zipcode: String?): List<C2BAttribute> {
        return attributes
            .filter { attribute ->
                allowedCarAttributes.any { attribute.field.raw == it }
            }
            .sortWithSet(carAttributesOrder) { it.field.raw }
            // The zip code is appended after sorting, only when present
            .plusIfNotNull { zipcode?.let { zip -> buildZipCodeAttribute(zipCode = zip) } }
            .mapToC2BCarAttributes()
    }
}
