/*
 * Accepts any path that begins with /mi-monedero, so /mi-monedero/historial also matches.
 */
package com.alberio.deeplink.matchers

object LinkMyWalletMatcher : LinkMatcher {
    private const val MATCHER = "/mi-monedero"

    override fun matches(path: String) = path.startsWith(MATCHER)
}
