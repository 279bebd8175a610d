/*
 * Accepts /calidad/anuncio-obsoleto followed by anything, even without a separating slash.
 */
package com.alberio.deeplink.matchers

object LinkObsoleteAdMatcher : LinkMatcher {
    private val MATCHER_REGEX = "/calidad/anuncio-obsoleto.*".toRegex()

    override fun matches(path: String) = MATCHER_REGEX.matches(path)
}
