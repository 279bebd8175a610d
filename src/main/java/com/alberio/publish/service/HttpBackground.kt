/*
 * Holds a from value, a description and a to value, which may be null.
 */
package com.alberio.publish.service

data class HttpBackground(
    val from: String,
    val to: String?,
    val description: String,
)
