/*
 * Location filter in which region and province can each be null on its own.
 */
package com.alberio.ai.search.entity

data class SearchFilterLocation(
    val region: SearchFilterRegion?,
    val province: SearchFilterProvince?
)
