/*
 * Accepts any path under /mis-anuncios/destacar-anuncio/, and Regex.matches requires the whole
 * path to fit.
 */
package com.alberio.deeplink.matchers

object HighlightAdMatcher : LinkMatcher {
    private val MATCHER_REGEX = "/mis-anuncios/destacar-anuncio/.*".toRegex()

    override fun matches(path: String) = MATCHER_REGEX.matches(path)
}
