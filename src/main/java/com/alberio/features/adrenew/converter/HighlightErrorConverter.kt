/*
 * Turns failed highlight requests into a HighlightAdError. When a response is unsuccessful and
 * came from a POST to a URL containing v3/highlighted, the body is parsed with the shared Gson
 * instance into a list of errors. The error thrown carries the first error's message, or a
 * localized fallback when parsing yields nothing usable. Every other response returns without
 * effect.
 */
package com.alberio.features.adrenew.converter

import com.google.gson.JsonSyntaxException
import com.alberio.ads.R
import com.alberio.core.api.HttpCodeToExceptionConverter
import com.alberio.core.gson.DefaultGson
import com.alberio.core.localization.StringResourcesRepository
import okhttp3.Response

class HighlightErrorConverter(
    private val defaultGson: DefaultGson,
    private val resourcesRepository: StringResourcesRepository
) : HttpCodeToExceptionConverter {

    override fun throwBusinessExceptionWhenHttpCodeMatches(response: Response) {
        if (!response.isSuccessful && isAdHighlightResponse(response)) {
            val errorResponse = tryToParseErrorResponse(response)
            throw HighlightAdError(getFirstMessageOrDefault(errorResponse))
        }
    }

    private fun isAdHighlightResponse(response: Response): Boolean {
        val request = response.request
        // Both the URL substring and the POST method must match, so other methods on the same path
        // pass through untouched.
        return (request.url.toString().contains("v3/highlighted") && request.method == "POST")
    }

    private fun tryToParseErrorResponse(response: Response): HighlightAdErrorResponse? {
        return try {
            // Malformed JSON gives null instead of throwing, so the localized fallback message is
            // still used.
            if (response.body == null) return null

            val jsonErrorResponse = response.body?.string()
            return defaultGson.gson.fromJson(
                jsonErrorResponse,
                HighlightAdErrorResponse::class.java
            )
        } catch (exception: JsonSyntaxException) {
            null
        }
    }

    /**
     * A null response, a null or empty errors list, or a null first message each fall back to the
     * localized string; e.g. errors=[{code:x, message:Too soon}] yields Too soon.
     */
    private fun getFirstMessageOrDefault(errorResponse: HighlightAdErrorResponse?) =
        errorResponse?.errors?.getOrNull(0)?.message
            ?: resourcesRepository.get(R.string.error_message_highlight_ad_failed)
}
