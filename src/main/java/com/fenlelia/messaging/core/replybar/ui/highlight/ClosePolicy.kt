package com.fenlelia.messaging.core.replybar.ui.highlight

/**
 * When a highlight closes on a touch, and whether that touch still reaches the views below it.
 */
class ClosePolicy private constructor(val closesOnTouchInside: Boolean, val consumesTouch: Boolean) {

    class Builder(private val closesOnTouchInside: Boolean, private val consumesTouch: Boolean) {
        fun build() = ClosePolicy(closesOnTouchInside, consumesTouch)
    }

    companion object {
        val TOUCH_INSIDE_NO_CONSUME = Builder(closesOnTouchInside = true, consumesTouch = false)
    }
}
