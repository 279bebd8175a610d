/*
 * Accepts only exact /mis-mensajes/, so conversation paths under /mis-mensajes/id/ are rejected
 * here.
 */
package com.alberio.deeplink.matchers

internal class LinkMyMessagesMatcher : LinkMatcher {
    override fun matches(path: String) = path == MATCHER

    companion object {
        private const val MATCHER = "/mis-mensajes/"
    }
}
