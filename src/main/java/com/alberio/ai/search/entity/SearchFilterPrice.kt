/*
 * Price range filter whose from and to Int bounds are both required.
 */
package com.alberio.ai.search.entity

data class SearchFilterPrice(
    val from: Int,
    val to: Int
)
