package com.fenlelia.messaging.core.common.ui.utils.views.image

/**
 * Told of each move of the image by a drag, in pixels.
 */
interface OnViewDragListener {
    fun onDrag(dx: Float, dy: Float)
}
