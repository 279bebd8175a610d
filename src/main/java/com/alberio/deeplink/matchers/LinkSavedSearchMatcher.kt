/*
 * Matches one saved search, which needs another slash after /mis-busquedas/, so /mis-busquedas/x/
 * matches but /mis-busquedas/x does not.
 */
package com.alberio.deeplink.matchers

class LinkSavedSearchMatcher : LinkMatcher {
    override fun matches(path: String): Boolean {
        return MATCHER.toRegex().matches(path)
    }

    companion object {
        private const val MATCHER = "/mis-busquedas/.*/.*"
    }
}
