package com.fenlelia.trust.feedback.common

/** The state of a text input, which its drawable state shows: untouched, focused, being typed, valid. */
enum class FeedbackState {
    INIT,
    FOCUSED,
    TYPING,
    VALID,
}
