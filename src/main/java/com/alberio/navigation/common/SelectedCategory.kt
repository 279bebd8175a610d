/*
 * Either no category, or a chosen one; the private name still counts in equals and hashCode.
 */
package com.alberio.navigation.common

sealed class SelectedCategory {
    object None : SelectedCategory()
    data class Some(val categoryId: String, private val categoryName: String) : SelectedCategory()
}
