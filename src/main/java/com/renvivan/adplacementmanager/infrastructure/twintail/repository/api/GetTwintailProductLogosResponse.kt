/*
 * Gson-mapped response body holding a product id and its list of logos.
 */
package com.renvivan.adplacementmanager.infrastructure.twintail.repository.api

import com.google.gson.annotations.SerializedName

data class GetTwintailProductLogosResponse(
    @SerializedName("logos")
    val logos: List<TwintailProductLogoDTO>,
    @SerializedName("id")
    val id: String
)
