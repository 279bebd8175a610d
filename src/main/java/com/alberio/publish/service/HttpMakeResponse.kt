/*
 * Exposes only the uid publicly; the private label still counts toward equality and toString.
 */
package com.alberio.publish.service

data class HttpMakeResponse(
    private val label: String,
    val uid: Int,
)
