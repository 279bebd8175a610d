/*
 * Matches the credit-recharge path by exact string equality, so any extra character, such as a
 * trailing slash, fails.
 */
package com.alberio.deeplink.matchers

class LinkRechargeCreditsMatcher : LinkMatcher {
    override fun matches(path: String): Boolean {
        return path == MATCHER
    }

    companion object {
        private const val MATCHER = "/creditos/recargar.php"
    }
}
