/*
 * Carries only forPublish; the data class forwards it to the parent constructor.
 */
package com.alberio.tracking.events.categoryPicker

data class SearchClick(
    override val forPublish: Boolean,
) : IconCategoryPickerEvent(forPublish)
