/*
 * Maps ad positions to distance labels, shifting each new page's page-relative positions to
 * list-wide ones before merging, and reads labels back with a one-position tolerance.
 */
package com.alberio.domain.common.ads.listings.data

import com.alberio.core.android.extensions.takeIfNotEmpty

data class SearchResultsDistanceFromUser(
    private val positionToDistance: Map<Int, String> = emptyMap()
) {

    private fun correctIndex(mapEntry: Map.Entry<Int, String>, page: Int): Int {
        val itemsPerPage = 30
        // With 30 items per page, key 4 on page 3 becomes 4 + 60 = 64; page 1 adds nothing.
        val pageLeftOver = (page - 1) * itemsPerPage
        return mapEntry.key + pageLeftOver
    }

    fun addPositionsForPage(
        page: Int,
        searchResultsDistanceFromUser: SearchResultsDistanceFromUser?
    ) = searchResultsDistanceFromUser?.let { newResultsDistanceFromUser ->
        val convertedMap = newResultsDistanceFromUser.positionToDistance.mapKeys { correctIndex(it, page) }
        // On a key clash the new page's label wins; a null argument returns this unchanged.
        copy(positionToDistance = this.positionToDistance + convertedMap)
    } ?: this

    // Falls back to the neighbouring positions when the exact one has no label
    fun findLabelForPosition(position: Int): String? {
        return positionToDistance[position].takeIfNotEmpty()
            ?: positionToDistance[position - 1].takeIfNotEmpty()
            ?: positionToDistance[position + 1].takeIfNotEmpty()
    }

    fun hasAdsDistance(): Boolean = positionToDistance.isEmpty().not()
}
