/*
 * Accepts ad links ending in a nine-digit id and .htm, such as /coches/seat-123456789.htm or
 * /anuncios/r123456789.htm.
 */
package com.alberio.deeplink.matchers

object LinkAdDetailMatcher : LinkMatcher {
    private val AD_DETAIL_REGEX = "/.*/.*-([0-9]{9})\\.htm".toRegex()
    private val AD_DETAIL_SHORT_REGEX = "/anuncios/r([0-9]{9})\\.htm".toRegex()

    override fun matches(path: String) = AD_DETAIL_REGEX.matches(path) || AD_DETAIL_SHORT_REGEX.matches(path)
}
