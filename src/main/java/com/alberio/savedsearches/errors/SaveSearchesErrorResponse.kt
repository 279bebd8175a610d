/*
 * Gson model of a saved-search error body, with empty defaults for every field.
 */
package com.alberio.savedsearches.errors

import com.google.gson.annotations.SerializedName

internal data class SaveSearchesErrorResponse(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("errors")
    val errors: List<ApiError> = emptyList()
) {

    /**
     * Joins the nested messages with ";"; for example, message "Bad" with errors "a" and "b" gives
     * Bad/n reason: {a;b}.
     */
    fun getFullErrorMessage() = if (errors.isEmpty()) {
        message
    } else {
        message + "/n reason: {${errors.joinToString(separator = ";", transform = ApiError::message)}" + "}"
    }

}
