/*
 * Like the clicking event, but it also keeps the typed search text.
 */
package com.alberio.tracking.events.categoryPicker

data class CategorySelectedSearching(
    val categoryName: String,
    val searchText: String,
    override val forPublish: Boolean,
) : IconCategoryPickerEvent(forPublish)
