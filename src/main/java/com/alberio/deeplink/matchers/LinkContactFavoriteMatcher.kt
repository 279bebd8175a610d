/*
 * Accepts any path under /contacta-favorito/ and exposes the adTitle key as a public constant.
 */
package com.alberio.deeplink.matchers

object LinkContactFavoriteMatcher : LinkMatcher {
    private val MATCHER_REGEX = "/contacta-favorito/.*".toRegex()

    const val AD_TITLE_PARAM = "adTitle"

    override fun matches(path: String) = MATCHER_REGEX.matches(path)
}
