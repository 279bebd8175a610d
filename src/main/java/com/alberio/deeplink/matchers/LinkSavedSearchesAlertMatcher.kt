/*
 * Matches the saved-alerts listing, that is any path starting with /mis-alertas/, using a
 * singleton regex that must fit the whole path.
 */
package com.alberio.deeplink.matchers

/**
 * Example path: "/mis-alertas/..."
 */
object LinkSavedSearchesAlertMatcher : LinkMatcher {
    override fun matches(path: String): Boolean {
        return MATCHER.matches(path)
    }

    private val MATCHER = "/mis-alertas/.*".toRegex()
}
