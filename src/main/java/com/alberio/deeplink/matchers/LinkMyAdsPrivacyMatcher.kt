/*
 * Accepts only the exact /mis-anuncios/privacidad/ path, and the trailing slash is required.
 */
package com.alberio.deeplink.matchers

internal class LinkMyAdsPrivacyMatcher : LinkMatcher {

    override fun matches(path: String) = path == MATCHER

    companion object {
        private const val MATCHER = "/mis-anuncios/privacidad/"
    }
}
