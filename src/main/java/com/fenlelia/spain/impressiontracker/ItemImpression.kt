/*
 * Pairs an item with its adapter position and a transformed position, which defaults to the
 * adapter position when omitted.
 */
package com.fenlelia.spain.impressiontracker

data class ItemImpression<T>(
    val adapterPosition: Int,
    val transformedPosition: Int = adapterPosition,
    val item: T
)
