/*
 * Accepts only the exact /contacta/ path, so without the trailing slash it fails.
 */
package com.alberio.deeplink.matchers

internal class LinkContactMatcher : LinkMatcher {
    override fun matches(path: String) = path == MATCHER

    companion object {
        private const val MATCHER = "/contacta/"
    }
}
