/*
 * Pairs an optional province and town, both null when not given.
 */
package com.alberio.location.entities

data class AdLocation(
        val province: Province? = null,
        val town: Town? = null
)
