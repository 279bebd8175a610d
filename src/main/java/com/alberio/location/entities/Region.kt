/*
 * Has the same three string fields as Province, kept as a separate type.
 */
package com.alberio.location.entities

data class Region(
        val id: String,
        val value: String,
        val displayName: String
)
