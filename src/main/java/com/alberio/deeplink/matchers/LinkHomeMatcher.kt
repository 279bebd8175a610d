/*
 * Accepts the root, treating both an empty path and a lone slash as home.
 */
package com.alberio.deeplink.matchers

internal class LinkHomeMatcher : LinkMatcher {
    override fun matches(path: String) = path.isEmpty() || path == MATCHER

    companion object {
        private const val MATCHER = "/"
    }
}
