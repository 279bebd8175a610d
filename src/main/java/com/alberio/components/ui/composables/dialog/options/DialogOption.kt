/*
 * Holds one option of a dialog list; image has no fixed type and may be null.
 */
package com.alberio.components.ui.composables.dialog.options

data class DialogOption(
  val id: String,
  val image: Any?,
  val text: String,
  val isSelected: Boolean,
  val isNew: Boolean,
)
