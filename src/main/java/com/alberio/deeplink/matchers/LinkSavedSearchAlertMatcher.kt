/*
 * Matches saved-search alert paths, and the middle .* can span slashes, so
 * /alertas/a/b/ver-anuncios/ also matches.
 */
package com.alberio.deeplink.matchers

/**
 * Example path: "/alertas/.../ver-anuncios/..."
 */
object LinkSavedSearchAlertMatcher : LinkMatcher {
    override fun matches(path: String): Boolean {
        return MATCHER.matches(path)
    }

    private val MATCHER = "/alertas/.*/ver-anuncios/.*".toRegex()
}
