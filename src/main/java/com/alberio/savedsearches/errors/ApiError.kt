/*
 * One code-and-message entry in the errors list of a saved-search error response.
 */
package com.alberio.savedsearches.errors

internal data class ApiError(val code: String, val message: String)
