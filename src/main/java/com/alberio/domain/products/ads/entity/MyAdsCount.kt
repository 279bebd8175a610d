/*
 * Per-state totals of the user's ads: sold, paused, active.
 */
package com.alberio.domain.products.ads.entity

data class MyAdsCount(
    val soldOnSite: Int,
    val paused: Int,
    val active: Int
)
