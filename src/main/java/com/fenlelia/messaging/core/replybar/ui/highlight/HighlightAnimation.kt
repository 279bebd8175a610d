package com.fenlelia.messaging.core.replybar.ui.highlight

/**
 * How a highlight fades in when it is shown.
 */
enum class HighlightAnimation(val fadeInMillis: Long) {
    DEFAULT(fadeInMillis = 300L)
}
