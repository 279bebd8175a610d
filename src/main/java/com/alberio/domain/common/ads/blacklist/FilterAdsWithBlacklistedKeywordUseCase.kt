/*
 * Decides whether an ad should be hidden because its normalized title or description contains a
 * blacklisted word, using the repository's cached regex.
 */
package com.alberio.domain.common.ads.blacklist

import com.alberio.ad.dto.AdDefinition
import com.alberio.core.android.extensions.normalize

import timber.log.Timber

class FilterAdsWithBlacklistedKeywordUseCase(
    private val keywordBlackListRepository: KeywordBlackListRepository
) {

    fun shouldExcludeAd(ad: AdDefinition): Boolean {

        val normalizedAdTitle = ad.title.normalize()
        val normalizedAdDescription = ad.description.normalize()

        val blacklistedWordsInRegex = keywordBlackListRepository.getBlacklistedWordsInRegex()

        // The description is only searched when the title has no match. The regex is
        // case-insensitive, so case differences after normalization do not matter.
        val containsBlackListedKeyword =
            blacklistedWordsInRegex.containsMatchIn(normalizedAdTitle) ||
            blacklistedWordsInRegex.containsMatchIn(normalizedAdDescription)

        if (containsBlackListedKeyword) Timber.d("Ad with id: ${ad.id} blocked")
        return containsBlackListedKeyword
    }
}
