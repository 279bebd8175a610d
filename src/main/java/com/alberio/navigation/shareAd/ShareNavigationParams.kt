/*
 * Holds the subject, body text and title that the share builder fills in.
 */
package com.alberio.navigation.shareAd

data class ShareNavigationParams(
    val subject: String,
    val text: String,
    val title: String
)
