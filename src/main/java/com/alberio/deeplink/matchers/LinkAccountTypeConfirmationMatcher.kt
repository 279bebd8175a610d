/*
 * Accepts only this exact path with its trailing slash, with no prefix or regex matching.
 */
package com.alberio.deeplink.matchers

object LinkAccountTypeConfirmationMatcher : LinkMatcher {
    private const val MATCHER = "/mi-cuenta/tipo-de-cuenta/"

    override fun matches(path: String) = path == MATCHER
}
