/*
 * Accepts only the exact terms-of-use path, and a trailing slash makes it fail.
 */
package com.alberio.deeplink.matchers

internal class LinkLegalConditionsMatcher : LinkMatcher {
    override fun matches(path: String) = path == MATCHER

    companion object {
        private const val MATCHER = "/legal/condiciones-uso"
    }
}
