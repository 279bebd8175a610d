/*
 * Recognises recommended-favorite paths with a regex compiled once, and Regex.matches needs the
 * entire path to fit, as in /favorito-recomendado/123.
 */
package com.alberio.deeplink.matchers

/**
 * Example path: "/favorito-recomendado/..."
 */
object LinkRecommendedFavoriteMatcher : LinkMatcher {
    override fun matches(path: String): Boolean {
        return matcher.matches(path)
    }

    private val matcher = "/favorito-recomendado/.*".toRegex()
}
