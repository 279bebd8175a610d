/*
 * One entry of a highlight error body, holding a code and a message.
 */
package com.alberio.features.adrenew.converter

data class ApiError(
    val code: String,
    val message: String
)
