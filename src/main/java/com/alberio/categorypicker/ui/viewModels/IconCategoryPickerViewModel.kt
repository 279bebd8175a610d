/*
 * Sealed root of the icon category picker's display states.
 */
package com.alberio.categorypicker.ui.viewModels

sealed class IconCategoryPickerViewModel
