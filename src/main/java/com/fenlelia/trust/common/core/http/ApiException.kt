package com.fenlelia.trust.common.core.http

/** An error answer of a trust API: its status and title ([apiError]) and its detail as the message. */
class ApiException(val apiError: ApiError, message: String?) : Exception(message)

data class ApiError(val status: Int?, val title: String?)
