/*
 * Accepts any path under /bajada-precio/, matched against the whole path string.
 */
package com.alberio.deeplink.matchers

object LinkPriceDropMatcher : LinkMatcher {
    private val MATCHER_REGEX = "/bajada-precio/.*".toRegex()

    override fun matches(path: String) = MATCHER_REGEX.matches(path)
}
