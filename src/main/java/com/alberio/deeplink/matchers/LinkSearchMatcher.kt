/*
 * Matches search paths under /anuncios/ that end in .htm; the escaped dot is literal, so
 * /anuncios/ alone fails.
 */
package com.alberio.deeplink.matchers

class LinkSearchMatcher : LinkMatcher {
    override fun matches(path: String): Boolean {
        return MATCHER.toRegex().matches(path)
    }

    companion object {
        private const val MATCHER = "/anuncios/.*\\.htm"
    }
}
