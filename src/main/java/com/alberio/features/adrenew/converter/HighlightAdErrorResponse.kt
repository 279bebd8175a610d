/*
 * Gson target for a highlight error body that holds a list of errors.
 */
package com.alberio.features.adrenew.converter

data class HighlightAdErrorResponse(val errors: List<ApiError>)
