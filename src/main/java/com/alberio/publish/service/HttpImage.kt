/*
 * Describes an image by id and nullable url; sorting stays private but still counts toward
 * equality.
 */
package com.alberio.publish.service

data class HttpImage(
    val id: String,
    private val sorting: Int,
    val url: String?,
)
