/*
 * Has no payload apart from forPublish, which is handed to the parent.
 */
package com.alberio.tracking.events.categoryPicker

data class SearchByTextBoxUsed(
    override val forPublish: Boolean,
) : IconCategoryPickerEvent(forPublish)
