/*
 * Builds an ampersand-joined query string from the fixed KEYWORDS list, pairing each key with its
 * primary segmentation value and URL-encoding only the value.
 */
package com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead.textlink

import android.net.Uri

import com.renvivan.adplacementmanager.domain.segmentation.Segmentation

class TextlinksDatalayerMacroService {
    companion object {
        val KEYWORDS = listOf("ad_publisher_type_id", "brand", "brand_id", "car_body", "city", "fuel", "km",
            "model", "model_id", "mts2", "power", "price", "property_id", "property_state_id", "property_sub_id",
            "region_level2", "rooms", "transaction_id", "transmission_id", "urlp", "version", "year")
    }

    /**
     * Keys without a value are dropped, and order follows KEYWORDS; brand=Seat and year=2020 give
     * "brand=Seat&year=2020", and no matches give an empty string.
     */
    fun toQueryParams(segmentation: Segmentation) = KEYWORDS
        .filter { segmentation.getPrimary(it)!=null }
        .map { it to segmentation.getPrimary(it)!! }
        .joinToString("&") { "${it.first}=${Uri.encode(it.second)}" }
}
