/*
 * Matches only /mi-cuenta/ exactly, and here the trailing slash is required.
 */
package com.alberio.deeplink.matchers

object LinkUserProfileSettingsMatcher : LinkMatcher {
    override fun matches(path: String): Boolean {
        return path == MATCHER
    }

    private const val MATCHER = "/mi-cuenta/"
}
