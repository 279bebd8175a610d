/*
 * Treats any link whose path segments include mis-valoraciones as a feedback link, and can read
 * its token query parameter.
 */
package com.alberio.deeplink.matchers

import android.net.Uri

object LinkTrustRatingMatcher : LinkMatcher {
    private fun isFeedbackUrl(uri: Uri): Boolean {
        // A null segment list counts as no match.
        return uri.pathSegments?.contains("mis-valoraciones") ?: false
    }

    fun getFeedbackTokenFromUri(uri: Uri): String? {
        return uri.getQueryParameter("token")
    }

    override fun matches(path: String): Boolean {
        val uri = Uri.parse(path) ?: return false

        return isFeedbackUrl(uri)
    }
}
