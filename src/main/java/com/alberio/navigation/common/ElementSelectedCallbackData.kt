/*
 * Carries the chosen category and an optional title to the selection callback.
 */
package com.alberio.navigation.common

data class ElementSelectedCallbackData(val selectedCategory: SelectedCategory, val title: String?)
