/*
 * Accepts only the exact privacy-policy path, and a trailing slash makes it fail.
 */
package com.alberio.deeplink.matchers

internal class LinkLegalPrivacyMatcher : LinkMatcher {
    override fun matches(path: String) = path == MATCHER

    companion object {
        private const val MATCHER = "/legal/politica-privacidad"
    }
}
