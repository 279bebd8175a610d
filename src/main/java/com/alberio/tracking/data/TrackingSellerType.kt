/*
 * Tells private sellers from professional ones, and toSegmentSegmentType maps each to a fixed
 * lowercase string.
 */
package com.alberio.tracking.data

enum class TrackingSellerType {
    PRIVATE,
    PRO,
    ;

    fun toSegmentSegmentType(): String {
        return when (this) {
            PRIVATE -> "private"
            PRO -> "professional"
        }
    }
}
