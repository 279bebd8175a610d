/*
 * Immutable pair of available and locked credit counts with data-class equality.
 */
package com.alberio.credits.data

data class CreditBalance(
    val available: Int,
    val locked: Int
)
