/*
 * One backend error: code, message, optional exception details and field.
 */
package com.alberio.apiClient.data

data class ApiErrorDTO(
    val code: String,
    val message: String,
    val exception: ApiExceptionDTO?,
    val field: String?
)
