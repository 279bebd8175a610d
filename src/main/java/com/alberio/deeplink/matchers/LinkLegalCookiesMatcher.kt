/*
 * Accepts only the exact cookie-policy path, and a trailing slash makes it fail.
 */
package com.alberio.deeplink.matchers

internal class LinkLegalCookiesMatcher : LinkMatcher {
    override fun matches(path: String) = path == MATCHER

    companion object {
        private const val MATCHER = "/legal/politica-cookies"
    }
}
