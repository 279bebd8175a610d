/*
 * Matches only the exact /cuenta-verificada path, with no prefix or trailing slash allowed.
 */
package com.alberio.deeplink.matchers

object LinkUserValidationMatcher : LinkMatcher {
    override fun matches(path: String): Boolean {
        return path == MATCHER
    }

    private const val MATCHER = "/cuenta-verificada"
}
