/*
 * Event carrying the search text, with forPublish passed to the parent.
 */
package com.alberio.tracking.events.categoryPicker

data class BackPressedWhileSearching(
    val searchText: String,
    override val forPublish: Boolean,
) : IconCategoryPickerEvent(forPublish)
