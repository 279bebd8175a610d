/*
 * Pairs a compiled blacklist regex with the hash of the word list it was built from.
 */
package com.alberio.domain.common.ads.blacklist

internal data class RegexForBlacklistedKeywords(
    val keywordsHash: Int,
    val regex: Regex
)
