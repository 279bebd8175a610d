/*
 * Holds one extra's display name and value, both non-null strings.
 */
package com.alberio.addetail.viewmodel

data class AdExtraViewModel(
    val extraName: String,
    val extraValue: String
)
