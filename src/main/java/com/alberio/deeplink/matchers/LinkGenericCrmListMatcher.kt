/*
 * Accepts any path under /anuncios-para-ti/ as a whole-path match, and an empty suffix is allowed.
 */
package com.alberio.deeplink.matchers

object LinkGenericCrmListMatcher : LinkMatcher {
    private val MATCHER_REGEX = "/anuncios-para-ti/.*".toRegex()

    override fun matches(path: String) = MATCHER_REGEX.matches(path)
}
