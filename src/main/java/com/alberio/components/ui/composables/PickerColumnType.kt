/*
 * Tells picker columns holding months apart from those holding years.
 */
package com.alberio.components.ui.composables

internal enum class PickerColumnType { Month, Year }
