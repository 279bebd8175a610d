/*
 * Holds a suggestion key and label, plus a removable flag that defaults to false.
 */
package com.alberio.components.ui.composables

data class Suggestion(val key: String, val label: String, val isRemovable: Boolean = false)
