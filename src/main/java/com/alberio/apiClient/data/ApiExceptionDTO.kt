/*
 * Exception details attached to an ApiErrorDTO: a stack trace and a message.
 */
package com.alberio.apiClient.data

data class ApiExceptionDTO(
    val stacktrace: String,
    val message: String
)
