/*
 * Accepts paths under /favorito-pausado/ and exposes the adTitle key as a public constant.
 */
package com.alberio.deeplink.matchers

object LinkPausedFavoriteMatcher : LinkMatcher {
    private val MATCHER_REGEX = "/favorito-pausado/.*".toRegex()

    const val AD_TITLE_PARAM = "adTitle"

    override fun matches(path: String) = MATCHER_REGEX.matches(path)
}
