/*
 * Reports a selection click identified only by its label and forPublish.
 */
package com.alberio.tracking.events.categoryPicker

data class IconCategorySelectionClicked(
    val label: String,
    override val forPublish: Boolean
) : IconCategoryPickerEvent(forPublish)
