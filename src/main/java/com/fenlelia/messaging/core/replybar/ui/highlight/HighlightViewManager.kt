/*
 * Keeps one highlight view, anchored with top gravity to a given view, and reuses it while it is
 * still attached or shown; also offers helpers to unwrap a Context to its Activity and to test
 * rect containment with an inset.
 */
package com.fenlelia.messaging.core.replybar.ui.highlight

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.view.View
import com.fenlelia.messaging.core.common.data.utils.isNull

open class HighlightViewManager {
    private var highlightView: Highlight.HighlightView? = null

    fun showHighlightForView(view: View, styleId: Int, callback: Highlight.Callback?) {
        if (!highlightView.isNull()) {
            val current = highlightView
            // An attached or shown highlight ends the call without building a new one; only one
            // that is neither is replaced below.
            if (current == null || current.isAttached() || current.isShown()) {
                // An attached but hidden highlight is shown again instead of being recreated
                if (highlightView?.isAttached() == true && highlightView?.isShown() == false) {
                    highlightView?.show()
                }
                return
            }
        }
        highlightView = HighlightViewImpl(
            context = view.context,
            styleId = styleId,
            gravity = Highlight.Gravity.TOP,
            closePolicy = ClosePolicy.TOUCH_INSIDE_NO_CONSUME.build(),
            showDuration = 0L,
            anchorView = view,
            animation = HighlightAnimation.DEFAULT,
            callback = callback
        )
        highlightView?.show()
    }

    fun removeHighlightForView() {
        highlightView?.remove()
    }

    /**
     * Insets the child by t per side, so it may overhang the parent by up to t: child
     * (0,0,100,100) with t=5 is tested as (5,5,95,95).
     */
    fun rectContainsRectWithTolerance(parentRect: Rect, childRect: Rect, t: Int): Boolean {
        return parentRect.contains(
            childRect.left + t,
            childRect.top + t,
            childRect.right - t,
            childRect.bottom - t
        )
    }

    fun getActivity(cont: Context?): Activity? {
        cont?.let {
            // Activity is checked first because it is itself a ContextWrapper.
            when (it) {
                is Activity -> return it
                is ContextWrapper -> return getActivity(it.baseContext)
            }
        }
        return null
    }

    fun hideHighlightIfShown() {
        highlightView?.let {
            if (it.isAttached() && it.isShown()) {
                it.closeByUser()
            }
        }
    }
}
