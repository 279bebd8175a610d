/*
 * Matches only the bare /anuncios/ path, which LinkSearchMatcher rejects because it lacks .htm.
 */
package com.alberio.deeplink.matchers

class LinkSearchNoFiltersMatcher : LinkMatcher {
    override fun matches(path: String): Boolean {
        return path == MATCHER
    }

    companion object {
        private const val MATCHER = "/anuncios/"
    }
}
