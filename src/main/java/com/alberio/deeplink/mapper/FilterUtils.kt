/*
 * Encodes a search range as one comma-joined string.
 */
package com.alberio.deeplink.mapper

import com.alberio.currentSearch.RangeSearchValue

fun getRangeSearchValue(id: String, from: String?, to: String?): RangeSearchValue {
    // A null bound becomes empty, so from 100 with no upper bound gives the value 100, with a
    // trailing comma.
    return RangeSearchValue(id, listOf(from.orEmpty(), to.orEmpty()).joinMultipleValues())
}

fun List<String>.joinMultipleValues() = joinToString(separator = ",")
