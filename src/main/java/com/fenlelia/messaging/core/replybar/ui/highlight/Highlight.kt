package com.fenlelia.messaging.core.replybar.ui.highlight

/**
 * A highlight is a small bubble pointing at a view of the reply bar or of an integration, closed
 * by the user or by the code.
 */
object Highlight {

    enum class Gravity { TOP }

    interface HighlightView {
        fun isAttached(): Boolean
        fun isShown(): Boolean
        fun show()
        fun remove()
        fun closeByUser()
    }

    fun interface Callback {
        /**
         * fromUser is true when the user closed the highlight; containsTouch when the closing touch
         * fell inside it.
         */
        fun onHighlightClose(highlight: HighlightView, fromUser: Boolean, containsTouch: Boolean)
    }
}
