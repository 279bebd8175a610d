/*
 * Matches only the exact /mis-busquedas path, so a trailing slash makes it fail.
 */
package com.alberio.deeplink.matchers

object LinkSavedSearchesMatcher : LinkMatcher {
    override fun matches(path: String): Boolean {
        return path == MATCHER
    }

    private const val MATCHER = "/mis-busquedas"
}
