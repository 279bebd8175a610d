/*
 * Province id and name, mapped one-to-one into SearchFilterProvince.
 */
package com.alberio.ai.search.data.api.model

internal data class FilterProvinceResponse(
    val id: String,
    val name: String
)
