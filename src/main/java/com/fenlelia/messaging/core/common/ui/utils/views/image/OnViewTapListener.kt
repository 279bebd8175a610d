package com.fenlelia.messaging.core.common.ui.utils.views.image

import android.view.View

/**
 * Told of a single tap on the view, at view coordinates.
 */
interface OnViewTapListener {
    fun onViewTap(view: View, x: Float, y: Float)
}
