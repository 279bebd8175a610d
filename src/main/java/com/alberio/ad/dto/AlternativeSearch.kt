/*
 * An alternative result set with a title and strategy, generic over any ad type.
 */
package com.alberio.ad.dto

data class AlternativeSearch<T : AdDefinition>(
    val ads: List<T>,
    val title: String,
    val strategy: String
)
