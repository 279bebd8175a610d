/*
 * Pairs a picker id with its parcelable data; not itself parcelable.
 */
package com.alberio.navigation.itemcondition

data class ItemConditionPickerNavigationParams(
  val id: String,
  val data: ItemConditionPickerNavigationData
)
