/*
 * Holds a classification result; only the nullable suggestions are readable outside it, while id,
 * modelVersion and service stay private.
 */
package com.alberio.publish.service

data class HttpCarClassificationResponse(
    private val id: String,
    private val modelVersion: String,
    private val service: String,
    val suggestions: HttpSuggestionsResponse?,
)
