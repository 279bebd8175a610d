/*
 * Wraps the presenter's ViewState so a comment fragment can pass it to CommentPresenter as its
 * cache.
 */
package com.fenlelia.trust.feedback.input.ui

internal data class CommentCache(
        val viewState: ViewState
    )
