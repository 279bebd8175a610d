/*
 * Accepts the exact password-reset path or its older .php form, and each instance holds no state.
 */
package com.alberio.deeplink.matchers

internal class LinkChangePasswordMatcher : LinkMatcher {
    override fun matches(path: String) = path == MATCHER || path == OLD_MATCHER

    companion object {
        private const val MATCHER = "/restablecer-contrasena"
        private const val OLD_MATCHER = "/security/password/change_password.php"
    }
}
