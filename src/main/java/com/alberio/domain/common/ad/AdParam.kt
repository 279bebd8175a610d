/*
 * Pairs an ad parameter's id with its value, both kept as plain strings.
 */
package com.alberio.domain.common.ad

data class AdParam(
    val id: String,
    val value: String
)
