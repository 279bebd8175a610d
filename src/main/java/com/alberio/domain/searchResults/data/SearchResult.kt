/*
 * Immutable domain model of one search result as the app uses it, with seller, contact info and ad
 * parameters held as domain types; the data class supplies equals, hashCode, toString and copy.
 */
package com.alberio.domain.searchResults.data

import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.domain.common.ad.AdContactInfo
import com.alberio.domain.common.ad.AdParam
import com.alberio.domain.common.ad.Seller
import com.alberio.domain.common.type.AdId

data class SearchResult(
    val adId: AdId,
    val seller: Seller,
    val title: String,
    val description: String,
    val isFavorite: Boolean,
    val isPublicProfileEnabled: Boolean,
    val isHighlighted: Boolean,
    val isNew: Boolean,
    val publishedSince: String?,
    val adContactInfo: AdContactInfo,
    val photos: List<String>,
    val thumbnails: List<String>,
    val provinceName: String,
    val townName: String?,
    val price: String?,
    val adParams: List<AdParam>,
    val isProfessional: Boolean,
    val isReserved: Boolean
) {
    /**
     * Only phone1 of the contact info is checked; phone2 is never consulted.
     */
    fun hasPhone(): Boolean = adContactInfo.phone1.isNotNullOrEmpty()
}
