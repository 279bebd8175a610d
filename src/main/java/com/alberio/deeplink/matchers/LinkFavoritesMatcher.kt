/*
 * Accepts only the exact /seleccion/ path, so /seleccion without the slash is rejected.
 */
package com.alberio.deeplink.matchers

internal class LinkFavoritesMatcher : LinkMatcher {
    override fun matches(path: String) = path == MATCHER

    companion object {
        private const val MATCHER = "/seleccion/"
    }
}
