/*
 * Accepts only the exact data-download path, which needs its trailing slash and is compared
 * case-sensitively.
 */
package com.alberio.deeplink.matchers

internal class LinkDataExportMatcher : LinkMatcher {
    override fun matches(path: String) = path == MATCHER

    companion object {
        private const val MATCHER = "/usuario/descargar-mis-datos/"
    }
}
