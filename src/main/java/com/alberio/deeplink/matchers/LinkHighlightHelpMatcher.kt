/*
 * Accepts the exact /creditos/destaca-tu-anuncio path by comparing it against both constants.
 */
package com.alberio.deeplink.matchers

object LinkHighlightHelpMatcher : LinkMatcher {
    private const val MATCHER = "/creditos/destaca-tu-anuncio"
    private const val OLD_MATCHER = "/creditos/destaca-tu-anuncio"

    override fun matches(path: String) = path == MATCHER || path == OLD_MATCHER
}
