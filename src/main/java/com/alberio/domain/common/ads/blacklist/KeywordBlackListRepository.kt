/*
 * Builds the blacklist regex from the remote word list and caches it with the hash of that list,
 * so the regex is rebuilt only when the list's hash changes.
 */
package com.alberio.domain.common.ads.blacklist

import com.alberio.core.constants.RemoteConstantsRepository

class KeywordBlackListRepository(private val remoteConstantsRepository: RemoteConstantsRepository) {

    private var regexForBlacklistedKeywords: RegexForBlacklistedKeywords =
        RegexForBlacklistedKeywords("".hashCode(), Regex.fromLiteral(""))

    fun getBlacklistedWordsInRegex(): Regex {
        val remoteBlacklistedWords = remoteConstantsRepository.blacklistedWords
        val remoteBlacklistedWordsHash = remoteBlacklistedWords.hashCode()
        // The remote list is fetched on every call, and only its hash decides whether the cached
        // regex is reused.
        return if (regexForBlacklistedKeywords.keywordsHash == remoteBlacklistedWordsHash)
            regexForBlacklistedKeywords.regex
        else
            remoteBlacklistedWords.joinToString(separator = "|") { Regex.escape(it) }
                // no words: a regex that matches nothing (\b()\b would match every text)
                .let { (if (it.isEmpty()) "(?!)" else "\\b($it)\\b").toRegex(RegexOption.IGNORE_CASE) }
                .also {
                    regexForBlacklistedKeywords =
                        RegexForBlacklistedKeywords(remoteBlacklistedWordsHash, it)
                }
    }
}
