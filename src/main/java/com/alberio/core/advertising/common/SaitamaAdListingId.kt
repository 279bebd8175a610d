/*
 * Identifies one ad card by its ID, its organic position within the page and its page number.
 */
package com.alberio.core.advertising.common

data class SaitamaAdListingId(val saitamaAdId: String, val organicPosition: Int, val page: Int)
