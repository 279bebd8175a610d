/*
 * Keeps the selection of a list's rows and its edit mode for a presenter. While in edit mode a
 * click selects or unselects a row instead of opening it; cancel, back and delete leave edit mode
 * and clear the selection. Every change is reported to the ItemsSelectedListener.
 */
package com.alberio.savedSearch

class ListItemSelectorPresenterDelegate {

    interface ItemsSelectedListener {
        fun onItemSelectionChanged(selectedItems: Set<String>)

        fun onEditModeChanged(isInEditMode: Boolean)
    }

    private var listener: ItemsSelectedListener? = null
    private var isInEditMode: Boolean = false
    private var selectedItems: Set<String> = emptySet()

    fun setItemsSelectedListener(listener: ItemsSelectedListener) {
        this.listener = listener
    }

    /**
     * Returns true when the click was taken as a selection change, so the caller must not open the
     * row.
     */
    fun onItemClicked(id: String): Boolean {
        if (!isInEditMode) return false
        selectedItems = if (id in selectedItems) selectedItems - id else selectedItems + id
        listener?.onItemSelectionChanged(selectedItems)
        return true
    }

    /**
     * Returns true when back only left edit mode.
     */
    fun onBackButtonPressed(): Boolean {
        if (!isInEditMode) return false
        exitEditMode()
        return true
    }

    fun onCancelClicked() = exitEditMode()

    fun onDeleteClicked() = exitEditMode()

    private fun exitEditMode() {
        val wasInEditMode = isInEditMode
        isInEditMode = false
        if (selectedItems.isNotEmpty()) {
            selectedItems = emptySet()
            listener?.onItemSelectionChanged(selectedItems)
        }
        if (wasInEditMode) listener?.onEditModeChanged(false)
    }
}
