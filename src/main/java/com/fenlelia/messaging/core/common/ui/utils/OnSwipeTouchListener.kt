/*
 * Turns raw touch events on a view into swipe and tap callbacks. Each event goes to a
 * GestureDetector, and its inner listener classifies flings by axis, distance and speed.
 * Subclasses must handle top and bottom swipes and clicks, while the left and right swipe hooks
 * have empty bodies.
 */
package com.fenlelia.messaging.core.common.ui.utils

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

private const val SWIPE_THRESHOLD: Int = 100
private const val SWIPE_VELOCITY_THRESHOLD: Int = 100

public abstract class OnSwipeTouchListener(context: Context) : View.OnTouchListener {
    private val gestureDetector: GestureDetector

    init {
        // GestureListener is an inner class so it can call the outer listener's callback hooks.
        gestureDetector = GestureDetector(context, GestureListener())
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    public abstract fun onSwipeTop()

    public abstract fun onSwipeBottom()

    public open fun onSwipeLeft() {}

    public open fun onSwipeRight() {}

    public abstract fun onClick()

    public inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        // Returning true claims the down event, so the detector keeps receiving the move and up
        // events it needs to report flings and taps.
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            var result = false
            try {
                // A fling with no recorded start event is reported as not handled.
                if (e1 == null) return false
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                // The larger axis decides the direction. For example, diffX = -150 and diffY = 40
                // with velocityX = -800 counts as horizontal, passes both thresholds of 100 and
                // calls onSwipeLeft.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                        result = true
                    }
                } else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        onSwipeBottom()
                    } else {
                        onSwipeTop()
                    }
                    result = true
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return result
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Every completed single tap counts as a click and is consumed.
            onClick()
            return true
        }
    }
}
