/*
 * Maps failed ad renewal responses to typed AdRenewError subclasses. For an unsuccessful response
 * whose URL contains both v3/ads and renew, the body is parsed into an error code and a message,
 * and the code selects which subclass is thrown. A successful or non-matching response returns
 * normally. A missing or blank message is replaced by a localized fallback string.
 */
package com.alberio.features.adrenew.converter

import com.google.gson.JsonSyntaxException
import com.alberio.ads.R
import com.alberio.core.api.HttpCodeToExceptionConverter
import com.alberio.core.gson.DefaultGson
import com.alberio.core.localization.StringResourcesRepository
import okhttp3.Response

class RenewLimitCodeToExceptionConverter(
    private val defaultGson: DefaultGson,
    private val resourcesRepository: StringResourcesRepository
) : HttpCodeToExceptionConverter {

    override fun throwBusinessExceptionWhenHttpCodeMatches(response: Response) {
        if (!response.isSuccessful && isAdRenewResponse(response)) {
            val errorResponse = tryToParseErrorResponse(response)
            // An absent or malformed body can't be classified, so the generic renewal error is
            // thrown with the localized fallback.
            if (errorResponse == null) {
                throw UnknownRenewalError(resourcesRepository.get(R.string.error_message_renew_ad_failed))
            }
            // Gson can leave the non-null errorMessage field null when the key is missing, so it
            // is read as nullable and replaced by the fallback.
            val parsedMessage: String? = errorResponse.errorMessage
            val errorMessage = parsedMessage ?: resourcesRepository.get(R.string.error_message_renew_ad_failed)
            // Codes are compared as strings; e.g. {error:2, errorMessage:null} throws
            // CarRenewalLimitReachedError with the fallback text, while an unlisted code such as 7
            // throws UnknownRenewalError.
            when (errorResponse.error) {
                ERROR_RENEWAL_ALREADY_RENEWED_TODAY -> throw AdAlreadyRenewedTodayError(errorMessage)
                ERROR_RENEWAL_LIMIT_REACHED -> throw CarRenewalLimitReachedError(errorMessage)
                ERROR_RENEWAL_NOT_ALLOWED_FIRST_DAY -> throw RenewalNotAllowedFirstDayError(errorMessage)
                else -> throw UnknownRenewalError(errorMessage)
            }
        }
    }

    private fun isAdRenewResponse(response: Response): Boolean {
        val url = response.request.url.toString()
        // Matching is by substring on the full URL, query included, with no HTTP method check,
        // unlike the highlight converter.
        return url.contains("v3/ads") && url.contains("renew")
    }

    private fun tryToParseErrorResponse(response: Response): AdRenewErrorResponse? {
        return try {
            if (response.body == null) return null

            val jsonErrorResponse = response.body?.string()
            return defaultGson.gson.fromJson(jsonErrorResponse, AdRenewErrorResponse::class.java)
        } catch (exception: JsonSyntaxException) {
            null
        }
    }

    /**
     * Server-defined renewal error codes, received as strings in the error field.
     */
    private companion object {
        const val ERROR_RENEWAL_ALREADY_RENEWED_TODAY = "1"
        const val ERROR_RENEWAL_LIMIT_REACHED = "2"
        const val ERROR_RENEWAL_NOT_ALLOWED_FIRST_DAY = "3"
    }
}
