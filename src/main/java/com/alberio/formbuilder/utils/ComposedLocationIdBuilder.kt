/*
 * Joins and splits location ids in the "province,locality" format.
 */
package com.alberio.formbuilder.utils

object ComposedLocationIdBuilder {
    fun encode(provinceId: String, localityId: String): String {
        return "$provinceId,$localityId"
    }

    fun decode(composedId: String): ComposedLocationId {
        val splitComposedId = composedId.split(",")
        // "12,345" gives ("12","345"). Parts after a second comma are dropped, and input without a
        // comma throws at index 1.
        return ComposedLocationId(splitComposedId[0], splitComposedId[1])
    }
}
