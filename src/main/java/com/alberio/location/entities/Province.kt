/*
 * Identifies a province by id, value and displayName, all non-null strings.
 */
package com.alberio.location.entities

data class Province(
    val id: String,
    val value: String,
    val displayName: String
)
