/*
 * Carries the category names and category id a paywall refers to.
 */
package com.alberio.myAds.viewModel

data class Paywall(
    val categoryNames: String,
    val categoryId: String,
)
