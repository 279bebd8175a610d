/*
 * Immutable value holding the title, subject and text of shared content.
 */
package com.alberio.share.domain.model

data class ShareContentData(
    val title: String,
    val subject: String,
    val text: String
)
