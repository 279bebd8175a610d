/*
 * Base class for tracked error events. When the throwable is an ApiException, its status, title
 * and message are kept; otherwise all three stay null.
 */
package com.fenlelia.trust.common.core.tracking

import com.fenlelia.trust.common.core.http.ApiException

abstract class TrustErrorEvent(throwable: Throwable) : TrustEvent {
    private val code: Int?
    private val title: String?
    private val message: String?

    init {
        if (throwable is ApiException) {
            code = throwable.apiError.status
            title = throwable.apiError.title
            message = throwable.message
        } else {
            code = null
            title = null
            message = null
        }
    }

    fun code(): String = code?.toString() ?: "UNKNOWN"

    /**
     * For example, title "Not found" with message "x" gives "Not found. x"; without a title, only
     * the message remains.
     */
    fun description(): String = "${title?.plus(". ") ?: ""}$message"
}
