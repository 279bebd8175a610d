/*
 * Singleton matcher whose regex is compiled once and must cover the whole path, so the part after
 * /recommended-ads/ may be empty.
 */
package com.alberio.deeplink.matchers

/**
 * Example path: "/recommended-ads/..."
 */
object LinkRecommendedAdListMatcher : LinkMatcher {
    override fun matches(path: String): Boolean {
        return matcher.matches(path)
    }

    private val matcher = "/recommended-ads/.*".toRegex()
}
