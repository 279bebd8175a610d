/*
 * Matches paths beginning with /vender-mi-coche-a-un-concesionario/; the regex must cover the
 * whole path, and the part after the prefix may be empty.
 */
package com.alberio.deeplink.matchers

object SellCarToProfessionalDealerMatcher : LinkMatcher {
    private val MATCHER_REGEX = "/vender-mi-coche-a-un-concesionario/.*".toRegex()
    override fun matches(path: String): Boolean {
        return MATCHER_REGEX.matches(path)
    }
}
