/*
 * Turns a failed renewal into an error result the UI can show. Only HTTP errors whose body parses
 * as RenewAdErrorDto produce server-supplied title, message and actions. Any other failure,
 * including an HTTP error with no body or malformed JSON, gets the default resource strings and a
 * single Retry action. Known action types are reordered by the fixed type set and unknown types
 * are dropped, so the result only ever contains HighlightAd or ContactEmail from the server.
 */
package com.alberio.renew

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.alberio.core.android.extensions.RawString
import com.alberio.core.android.extensions.ResString
import com.alberio.core.gson.DefaultGson
import com.alberio.core.sorting.sortWithSet
import com.alberio.renew.dto.RenewAdErrorDto
import com.alberio.renew.response.RenewAdErrorAction
import com.alberio.renew.response.RenewAdResponse
import com.alberio.shared.R
import retrofit2.HttpException

class RenewAdErrorMapper(
    defaultGson: DefaultGson
) {
    private val gson: Gson = defaultGson.gson

    /**
     * Network, timeout and other non-HTTP throwables never look at a body and always get the
     * default error.
     */
    fun map(throwable: Throwable): RenewAdResponse.Error {
        return when (throwable) {
            is HttpException -> mapHttpException(throwable)
            else -> getDefaultError()
        }
    }

    private fun mapHttpException(throwable: HttpException): RenewAdResponse.Error {
        val renewAdErrorDto = getBody(throwable)
        return if (renewAdErrorDto == null) {
            getDefaultError()
        } else {
            mapDto(renewAdErrorDto)
        }
    }

    /**
     * Returns null when there is no response or error body, or when Gson throws
     * JsonParseException. An empty body that Gson reads as null also ends in the default error
     * through the null check in mapHttpException.
     */
    private fun getBody(throwable: HttpException): RenewAdErrorDto? {
        return try {
            val errorBodyStream = throwable.response()?.errorBody()?.charStream()
            return if (errorBodyStream != null) {
                gson.fromJson(errorBodyStream, RenewAdErrorDto::class.java)
            } else {
                null
            }
        } catch (e: JsonParseException) {
            null
        }
    }

    /**
     * The title and description are used as RawString, so the server's text is shown as sent and
     * not taken from resources.
     */
    private fun mapDto(renewAdErrorDto: RenewAdErrorDto): RenewAdResponse.Error {
        return RenewAdResponse.Error(
            title = RawString(renewAdErrorDto.message.title),
            message = RawString(renewAdErrorDto.message.description),
            actions = mapActions(renewAdErrorDto)
        )
    }

    private fun getDefaultError(): RenewAdResponse.Error {
        return RenewAdResponse.Error(
            title = ResString(R.string.renew_error_default_title),
            message = ResString(R.string.renew_error_default_message),
            actions = listOf(RenewAdErrorAction.Retry)
        )
    }

    /**
     * Example: server actions [contactEmail, other, highlightAd] pass through sortWithSet keyed on
     * type, then mapNotNull drops "other". That leaves one HighlightAd and one ContactEmail, with
     * their order decided by sortWithSet and the set.
     */
    private fun mapActions(renewAdErrorDto: RenewAdErrorDto): List<RenewAdErrorAction> {
        return renewAdErrorDto.actions
            .sortWithSet(setOf(TYPE_HIGHLIGHT_AD, TYPE_CONTACT_EMAIL)) { it.type }
            .mapNotNull { action ->
                when (action.type) {
                    TYPE_CONTACT_EMAIL -> mapContactAction(action)
                    TYPE_HIGHLIGHT_AD -> RenewAdErrorAction.HighlightAd
                    else -> null
                }
            }
    }

    /**
     * A contact action must carry a target. A missing subject or body becomes an empty string.
     */
    private fun mapContactAction(contactEmailAction: RenewAdErrorDto.Action): RenewAdErrorAction {
        return RenewAdErrorAction.ContactEmail(
            target = contactEmailAction.target!!,
            subject = contactEmailAction.subject ?: "",
            body = contactEmailAction.body ?: ""
        )
    }

    companion object {
        private const val TYPE_HIGHLIGHT_AD = "highlightAd"
        private const val TYPE_CONTACT_EMAIL = "contactEmail"
    }
}
