/*
 * Accepts only exact /mis-anuncios/, so subpaths like /mis-anuncios/privacidad/ are rejected.
 */
package com.alberio.deeplink.matchers

internal class LinkMyAdsMatcher : LinkMatcher {
    override fun matches(path: String) = path == MATCHER

    companion object {
        private const val MATCHER = "/mis-anuncios/"
    }
}
