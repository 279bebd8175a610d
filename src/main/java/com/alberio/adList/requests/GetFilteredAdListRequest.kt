/*
 * Request for one page of filtered ads with string key-value filters.
 */
package com.alberio.adList.requests

data class GetFilteredAdListRequest(
    val pag: Int,
    val resultsPerPage: Int,
    val timestamp: String?,
    val filters: Map<String, String>
)
