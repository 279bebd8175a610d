/*
 * Pairs a nullable numeric id with a nullable locality name.
 */
package com.alberio.publish.service

data class HttpRequestLocality(
    val id: Int?,
    val name: String?
)
