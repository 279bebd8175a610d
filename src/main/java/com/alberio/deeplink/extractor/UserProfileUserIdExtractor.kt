/*
 * Takes the user id from the trailing digits of a user-profile path.
 */
package com.alberio.deeplink.extractor

object UserProfileUserIdExtractor {

    private val USER_PROFILE_REGEX = "/anuncios-usuario/.*-(\\d*)\\.htm".toRegex()

    fun getUserId(uriPath: String?): String? {
        val matchResult = uriPath?.let { USER_PROFILE_REGEX.matchEntire(it) }
        // \d* also matches no digits, which gives "" rather than null.
        return matchResult?.groups?.get(1)?.value
    }
}
