/*
 * Recognises ad-edit deep-link paths: the whole path must start with
 * /mis-anuncios/editar-anuncio/, and anything may follow.
 */
package com.alberio.deeplink.matchers

class LinkPtaEditMatcher : LinkMatcher {
    override fun matches(path: String): Boolean {
        return EDIT_MATCHER.toRegex().matches(path)
    }

    companion object {
        private const val EDIT_MATCHER = "/mis-anuncios/editar-anuncio/.*"
    }
}
