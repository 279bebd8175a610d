package com.fenlelia.messaging.core.common.ui.utils.views

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Shows or hides a view by animating its height between zero and its measured height.
 */
object ExpanderAnimationHelper {

    private const val MILLISECONDS_PER_DIP = 1f

    @JvmStatic
    fun expand(view: View) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec((view.parent as? View)?.width ?: 0, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = view.measuredHeight
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE
        animate(view, targetHeight) { interpolatedTime ->
            if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
        }
    }

    @JvmStatic
    fun collapse(view: View) {
        val initialHeight = view.measuredHeight
        animate(view, initialHeight) { interpolatedTime ->
            if (interpolatedTime == 1f) {
                view.visibility = View.GONE
                initialHeight
            } else {
                initialHeight - (initialHeight * interpolatedTime).toInt()
            }
        }
    }

    private fun animate(view: View, distance: Int, heightAt: (Float) -> Int) {
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                view.layoutParams.height = heightAt(interpolatedTime)
                view.requestLayout()
            }

            override fun willChangeBounds() = true
        }
        animation.duration = (distance / view.resources.displayMetrics.density * MILLISECONDS_PER_DIP).toLong()
        view.startAnimation(animation)
    }
}
