/*
 * Holds the title, subject and text of content to be shared.
 */
package com.alberio.navigation.share

data class ShareContent(val title: String, val subject: String, val text: String)
