/*
 * Recognises publish deep-link paths, and the regex must cover the whole path, so
 * /publicar-anuncios-gratis/ on its own also matches.
 */
package com.alberio.deeplink.matchers

class LinkPtaPublishMatcher : LinkMatcher {
    override fun matches(path: String): Boolean {
        return PUBLISH_MATCHER.toRegex().matches(path)
    }

    companion object {
        private const val PUBLISH_MATCHER = "/publicar-anuncios-gratis/.*"
    }
}
