/*
 * Movement filter options; from returns the entry whose key matches exactly, or null.
 */
package com.alberio.wallet.data

enum class MovementFilterValue(val key: String) {
    NONE("NONE"),
    IN("IN"),
    OUT("OUT");

    companion object {
        infix fun from(key: String): MovementFilterValue? = entries.firstOrNull { it.key.equals(key) }
    }
}
