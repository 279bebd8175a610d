package com.alberio.adphotos.ui.adapter

/** A photo cell that the user may drag to another place of the grid. */
interface DraggingItem {
    fun showDraggingState(dragging: Boolean)
}
