/*
 * Pairs an optional street name with a required visibility flag, neither readable outside the
 * class.
 */
package com.alberio.publish.service

data class HttpStreet(
    private val name: String?,
    private val visible: Boolean,
)
