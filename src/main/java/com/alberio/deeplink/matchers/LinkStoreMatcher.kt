/*
 * Matches store paths under /tienda/ that end in .htm, and String.matches needs the whole path to
 * fit.
 */
package com.alberio.deeplink.matchers

class LinkStoreMatcher : LinkMatcher {
    companion object {
        private const val MATCHER = "/tienda/.*\\.htm"
    }

    override fun matches(path: String): Boolean {
        return path.matches(Regex(MATCHER))
    }
}
