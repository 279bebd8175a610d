/*
 * Recognises reserved-favorite paths with a regex that must fit the whole path, and AD_TITLE_PARAM
 * is a public key constant for callers.
 */
package com.alberio.deeplink.matchers

/**
 * Example path: "/favorito-reservado/..."
 */
object LinkReservedFavoriteMatcher : LinkMatcher {
    const val AD_TITLE_PARAM = "adTitle"
    override fun matches(path: String): Boolean {
        return matcher.matches(path)
    }

    private val matcher = "/favorito-reservado/.*".toRegex()
}
