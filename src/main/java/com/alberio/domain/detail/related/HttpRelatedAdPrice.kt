/*
 * Price of a related ad as an integer value plus a label string.
 */
package com.alberio.domain.detail.related

data class HttpRelatedAdPrice(
    val value: Int,
    val label: String
)
