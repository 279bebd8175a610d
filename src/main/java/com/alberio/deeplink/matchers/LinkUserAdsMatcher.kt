/*
 * Matches a user's ad-list paths under /anuncios-usuario/ that end in .htm, and it compiles the
 * regex on every call.
 */
package com.alberio.deeplink.matchers

class LinkUserAdsMatcher : LinkMatcher {
    companion object {
        private const val MATCHER_PATTERN = "/anuncios-usuario/.*\\.htm"
    }

    override fun matches(path: String): Boolean {
        return path.matches(Regex(MATCHER_PATTERN))
    }
}
