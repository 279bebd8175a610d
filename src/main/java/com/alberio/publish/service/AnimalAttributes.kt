/*
 * Holds an optional zoological nucleus for animal ads, which is null when omitted.
 */
package com.alberio.publish.service

data class AnimalAttributes(
    val zoologicalNucleus: String? = null
)
