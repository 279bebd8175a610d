/*
 * Holds one category found by search, with its id and display name.
 */
package com.alberio.categorypicker.ui.recommender.chooseCategory

data class SearchResultItem(
    val id: String,
    val name: String,
)
