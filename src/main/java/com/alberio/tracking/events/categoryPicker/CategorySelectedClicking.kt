/*
 * Event naming the picked category, passing forPublish up to the parent.
 */
package com.alberio.tracking.events.categoryPicker

data class CategorySelectedClicking(
    val categoryName: String,
    override val forPublish: Boolean,
) : IconCategoryPickerEvent(forPublish)
