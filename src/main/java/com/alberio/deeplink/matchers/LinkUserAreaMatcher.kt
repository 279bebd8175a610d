/*
 * Matches only the exact /user-account path, compared as plain strings.
 */
package com.alberio.deeplink.matchers

object LinkUserAreaMatcher : LinkMatcher {
    override fun matches(path: String): Boolean {
        return path == MATCHER
    }

    private const val MATCHER = "/user-account"
}
