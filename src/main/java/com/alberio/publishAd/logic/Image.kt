/*
 * Immutable value that pairs an image's src string with its alt string.
 */
package com.alberio.publishAd.logic

data class Image(
    val src: String,
    val alt: String
)
