/*
 * View helpers that estimate visibility by clipping a view's on-screen rectangle against every
 * ancestor and the display, and that remove a view from its parent group.
 */
package com.jalsalin.fuseappsdk.utils

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

val View.isPossiblyVisible: Boolean
    get() {
        if (!isShown || alpha <= 0f) {
            return false
        }

        val actualPosition = Rect()
        getGlobalVisibleRect(actualPosition)

        val tmpPosition = Rect()
        var parent: ViewParent? = parent

        while (parent is View) {
            parent.getGlobalVisibleRect(tmpPosition)
            // setIntersect shrinks actualPosition to its overlap with each ancestor's rectangle,
            // so any ancestor that clips the view completely ends the check with false.
            if (!actualPosition.setIntersect(actualPosition, tmpPosition)) {
                return false
            }

            parent = parent.parent
        }

        val resources = Resources.getSystem()
        val screen =
            Rect(
                0,
                0,
                resources.displayMetrics.widthPixels,
                resources.displayMetrics.heightPixels,
            )

        // The last test clips against the full display size, so a rectangle lying wholly
        // off-screen reports false.
        return actualPosition.intersect(screen)
    }

internal fun View.removeSelf() {
    val viewGroup = parent as? ViewGroup
    viewGroup?.removeView(this)
}
