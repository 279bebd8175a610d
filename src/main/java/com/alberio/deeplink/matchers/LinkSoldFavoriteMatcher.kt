/*
 * Recognises sold-favorite paths with a whole-path regex built once, and AD_TITLE_PARAM is a
 * public key name for callers.
 */
package com.alberio.deeplink.matchers

/**
 * Example path: "/favorito-vendido/..."
 */
object LinkSoldFavoriteMatcher : LinkMatcher {
    const val AD_TITLE_PARAM = "adTitle"
    override fun matches(path: String): Boolean {
        return matcher.matches(path)
    }

    private val matcher = "/favorito-vendido/.*".toRegex()
}
