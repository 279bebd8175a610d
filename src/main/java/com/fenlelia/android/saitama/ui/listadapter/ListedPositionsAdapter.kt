package com.fenlelia.android.saitama.ui.listadapter

import com.fenlelia.android.saitama.domain.error.BadConfigurationError
import com.fenlelia.android.saitama.domain.position.SaitamaAdId

/**
 * Store ad positions used in the page
 *
 * @param orderOfListedPositions a map indicating the position in the page, the id
 * and the type of every ad item.
 * @param rowsPerPage  the number of rows in each page
 */
class ListedPositionsAdapter(
    private val orderOfListedPositions: Map<Int, AdapterPosition>,
    private val rowsPerPage: Int,
) {

    /**
     * Page keys must stay below rowsPerPage and at least one row per page must stay organic,
     * otherwise getPositionInWrapper would divide by zero.
     */
    init {
        orderOfListedPositions.forEach {
            if (it.key >= rowsPerPage) {
                throw BadConfigurationError("Positions equal or greater than $rowsPerPage")
            }
        }
        if (orderOfListedPositions.size >= rowsPerPage) {
            throw BadConfigurationError("NumberOfAds equal or greater than $rowsPerPage")
        }
    }

    /**
     * Walks rows in order, marking ad rows true, until every wrapped item has a row. With
     * rowsPerPage 5, an ad at key 1 and 3 items the result is false, true, false, false: four
     * rows.
     */
    private fun calculatedListedPositions(numberOfItemsInWrappedAdapter: Int): List<Boolean> {
        var numberOfOrganicAdsLeft = numberOfItemsInWrappedAdapter
        val calculatedListedPositions = ArrayList<Boolean>()
        var position = 0
        while (numberOfOrganicAdsLeft > 0) {
            if (isSaitamaAdPosition(position) || isPreLoadSaitamaAdPosition(position)) {
                calculatedListedPositions.add(true)
            } else {
                calculatedListedPositions.add(false)
                numberOfOrganicAdsLeft--
            }
            position++
        }
        return calculatedListedPositions
    }

    private fun getNumberOfAdsBeforePosition(position: Int): Int {
        val positionInPage = getPositionInCurrentPage(position)
        // Every full page before this one holds exactly orderOfListedPositions.size ads.
        val numberOfAdsBeforeThisPosition = orderOfListedPositions.size * (position / rowsPerPage)
        return orderOfListedPositions.keys.count { it <= positionInPage } + numberOfAdsBeforeThisPosition
    }

    /**
     * Return the count of items
     */
    fun getItemCount(numberOfItemsInWrappedAdapter: Int) =
        calculatedListedPositions(numberOfItemsInWrappedAdapter).size

    /**
     * Return a SaitamaAdId on ads position. Return null when position is not an ad position
     */
    fun getPositionId(position: Int): SaitamaAdId? {
        val positionInCurrentPage = getPositionInCurrentPage(position)

        return orderOfListedPositions[positionInCurrentPage]?.positionId?.value?.let {
            SaitamaAdId(
                configurationId = it,
                page = position / rowsPerPage,
            )
        }
    }

    /**
     * Translate a position in the list (including saitama items) to the position in the current page
     *
     * @param positionInWrapper
     */
    fun getPositionInCurrentPage(positionInWrapper: Int) = positionInWrapper % rowsPerPage

    /**
     * Translate a position in the list (including saitama items) to the position in wrapped adapter
     *
     * @param position
     */
    fun getPositionInWrappedAdapter(position: Int): Int =
        (position - getNumberOfAdsBeforePosition(position)).let {
            // Results at or below zero are clamped to 0, so ad rows at the start of the list map
            // to the first wrapped item.
            if (it <= 0) {
                0
            } else {
                it
            }
        }

    /**
     * Translate a position in the wrapped adapter to the position in the list (including saitama items)
     *
     * @param positionInWrappedAdapter
     */
    fun getPositionInWrapper(positionInWrappedAdapter: Int): Int {
        val adsNumber = orderOfListedPositions.size
        val organicAdsNumber = rowsPerPage - adsNumber

        // Each page holds rowsPerPage minus the ad count organic items. With rowsPerPage 5 and one
        // ad, wrapped item 6 lands on page 1 at offset 2.
        val page = positionInWrappedAdapter / organicAdsNumber
        val positionInPage = positionInWrappedAdapter % organicAdsNumber

        val numberOfAdsBeforeThisPage = page * adsNumber
        // Subtracting each key's index turns ad keys into organic offsets. This relies on the map
        // iterating its keys in ascending order.
        val numberOfAdsInThisPage =
            orderOfListedPositions.keys.mapIndexed { index, p -> p - index }
                .count { it <= positionInPage }
        return positionInWrappedAdapter + numberOfAdsBeforeThisPage + numberOfAdsInThisPage
    }

    /**
     * Return true if the position is a position for preload Saitama item
     *
     * @param position the item position in the global list
     */
    fun isPreLoadSaitamaAdPosition(position: Int): Boolean {
        val positionInCurrentPage = getPositionInCurrentPage(position)
        // Preload rows use the type -100001, while plain ad rows use the default -100000.
        return orderOfListedPositions[positionInCurrentPage]?.type == -100001
    }

    /**
     * Return true if the position is an ad position
     *
     * @param position the item position in the global list
     */
    fun isSaitamaAdPosition(position: Int): Boolean {
        val positionInCurrentPage = getPositionInCurrentPage(position)
        return orderOfListedPositions[positionInCurrentPage]?.type == -100000
    }
}
