/*
 * Holds one HAL link parsed by Gson and builds its URL. getUrl returns href unchanged when the
 * link is not templated; otherwise templateUrl finds each {...} expression with TEMPLATE_REGEX and
 * rebuilds href into a buffer through appendReplacement and appendTail. A {?a,b} expression
 * becomes a query string made from the params that are present, and a single {name} takes its
 * required value. Any other form, or a missing required value, throws HalException.
 */
package com.fenlelia.trust.common.core.http.hal

import com.fenlelia.trust.common.core.data.api.hal.HalException
import com.google.gson.annotations.SerializedName
import java.util.regex.Matcher
import java.util.regex.Pattern

data class HalReference(
    @SerializedName("href")
    private val href: String,
    @SerializedName("templated")
    val templated: Boolean = false
) {
    private fun templateUrl(params: Map<String, String>?): String {
        if (!templated) {
            throw HalException("HAL link is not templated, cannot apply params")
        }

        var url = href
        val pattern = Pattern.compile(TEMPLATE_REGEX)
        val matcher = pattern.matcher(url)
        val buffer = StringBuffer()
        while (matcher.find()) {
            if (matcher.groupCount() > 0) {
                val paramName = matcher.group(1)
                // The group is never empty, because the regex needs at least one character inside
                // the braces. For example, href "/registry/devices/{?alias,version}" with params
                // {version=2}: alias is absent, so the fold keeps null, and version then gives
                // "?version=2". With neither param present, the expression is removed entirely.
                when (paramName[0]) {
                    // Example variable: /registry/devices/{?alias,version}
                    '?' -> {
                        val paramNames = paramName.substring(1).split(',')
                        url = paramNames.fold<String, String?>(null) { result, paramName ->
                            val paramValue: String? = params?.get(paramName)
                            if (paramValue == null) {
                                result
                            } else if (result == null) {
                                "?$paramName=$paramValue"
                            } else {
                                "$result&$paramName=$paramValue"
                            }
                        } ?: ""

                        // Values are quoted, so a '$' or '\' in a value is copied literally by
                        // appendReplacement.
                        matcher.appendReplacement(buffer, Matcher.quoteReplacement(url))
                    }

                    // Only this case is supported right now
                    else -> {
                        // Leading operators other than '?' and comma lists such as {a,b} are
                        // rejected.
                        if (!Character.isLetterOrDigit(paramName[0])) {
                            throw HalException("HAL URI template expression '${paramName}' not supported!")
                        }
                        if (paramName.contains(',')) {
                            throw HalException("HAL URI template expression '${paramName}' not supported!")
                        }
                        val paramName = matcher.group(1)
                        val paramValue =
                            params?.get(paramName)
                                ?: throw HalException("Cannot template HAL url, missing required parameter '${paramName}'.")

                        matcher.appendReplacement(buffer, Matcher.quoteReplacement(paramValue))
                    }
                }
            }
        }
        // Copies the text after the last match; before this point url only holds scratch values.
        matcher.appendTail(buffer)
        url = buffer.toString()
        return url
    }

    fun getUrl(params: Map<String, String>? = null): String {
        return if (templated) {
            templateUrl(params)
        } else {
            href
        }
    }

    /**
     * Only HalException goes to failure; any other exception propagates to the caller.
     */
    fun getUrl(params: Map<String, String>? = null, failure: (Exception) -> Unit, success: (String) -> Unit) {
        try {
            val url = getUrl(params)
            success(url)
        } catch (e: HalException) {
            failure(e)
        }
    }

    companion object {
        const val TEMPLATE_REGEX = "\\{([^}]+)\\}"
    }
}
