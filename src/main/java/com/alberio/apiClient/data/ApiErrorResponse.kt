/*
 * Groups a list of ApiErrorDTO entries under a single errors field.
 */
package com.alberio.apiClient.data

data class ApiErrorResponse(
    val errors: List<ApiErrorDTO>
)
