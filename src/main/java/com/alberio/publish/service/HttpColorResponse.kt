/*
 * Pairs a public label with a private uid, which still counts toward equality.
 */
package com.alberio.publish.service

data class HttpColorResponse(
    val label: String,
    private val uid: Int,
)
