/*
 * Turns failed HTTP responses from saved-search endpoints into typed SaveSearchException
 * instances, thrown from the OkHttp chain. intercept proceeds with the request and then inspects
 * the response. Only unsuccessful responses whose URL contains both "users/" and "/savedsearches"
 * are parsed as a SaveSearchesErrorResponse and mapped by their code to an exception. All other
 * responses pass through unchanged.
 */
package com.alberio.savedsearches.errors

import com.google.gson.JsonSyntaxException
import com.alberio.core.gson.DefaultGson
import com.alberio.savedsearch.errors.SaveSearchException
import okhttp3.Interceptor
import okhttp3.Response

internal class SaveSearchesErrorInterceptor(private val defaultGson: DefaultGson) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request()).also {
        throwBusinessExceptionWhenUrlMatches(it)
    }

    private fun throwBusinessExceptionWhenUrlMatches(response: Response) {
        when {
            !response.isSuccessful && isSavedSearchResponse(response) -> {
                // A missing body or a JsonSyntaxException makes the parse return null, so a
                // GenericException without a message is thrown instead.
                val errorResponse = tryToParseErrorResponse(response) ?: throw SaveSearchException.GenericException()
                val savedSearchException = getSavedSearchException(errorResponse)
                // Once the exception is thrown the caller never receives this response, so it is
                // closed here first.
                response.close()
                throw savedSearchException
            }
            else -> {
                Unit
            }
        }
    }

    private fun isSavedSearchResponse(response: Response): Boolean {
        val url = response.request.url.toString()
        // These are plain substring checks, so a URL such as .../users/42/savedsearches/7 matches
        // as well as the collection path.
        return url.contains("users/") && url.contains("/savedsearches")
    }

    private fun tryToParseErrorResponse(response: Response) = try {
        if (response.body != null) {
            // string() consumes the body, so the body can only be read once.
            defaultGson.gson.fromJson(response.body?.string(), SaveSearchesErrorResponse::class.java)
        } else {
            null
        }
    } catch (exception: JsonSyntaxException) {
        null
    }

    /**
     * Maps the top-level code to an exception. For code 100 it takes the first nested error with a
     * known filter code; for example, nested codes [999, 103, 101] give Price, and Unknown is used
     * when none match.
     */
    private fun getSavedSearchException(saveSearchesErrorResponse: SaveSearchesErrorResponse): SaveSearchException =
        when (saveSearchesErrorResponse.code) {
            "060" -> SaveSearchException.DuplicatedSearchException()
            "500" -> SaveSearchException.SaveSearchLimitException(10)
            "100" -> saveSearchesErrorResponse.errors
                .firstNotNullOfOrNull {
                    when (it.code) {
                        "101" -> SaveSearchException.FiltersRequiredException.Car()
                        "102" -> SaveSearchException.FiltersRequiredException.Year()
                        "103" -> SaveSearchException.FiltersRequiredException.Price()
                        "108" -> SaveSearchException.FiltersRequiredException.TransactionType()
                        "109" -> SaveSearchException.FiltersRequiredException.Location()
                        "110" -> SaveSearchException.FiltersRequiredException.Job()
                        "116" -> SaveSearchException.FiltersRequiredException.DeeperCategoryLevelOrKeyword()
                        "117" -> SaveSearchException.FiltersRequiredException.RealEstate()
                        "125" -> SaveSearchException.FiltersRequiredException.DeeperLocation()
                        "600" -> SaveSearchException.FiltersRequiredException.MinimumFields()
                        else -> null
                    }
                }
                ?: SaveSearchException.FiltersRequiredException.Unknown()
            else -> SaveSearchException.GenericException(saveSearchesErrorResponse.getFullErrorMessage())
        }
}
