/*
 * Holds one trait: its id, a value of any type, and whether it is essential.
 */
package com.alberio.segment.internal.data

data class SegmentTrait(
    val id: SegmentAttributeId,
    val value: Any,
    val isEssential: Boolean,
)
