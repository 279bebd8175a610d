/*
 * Holds a HAL link href and, for templated links, expands {name} and {?a,b} expressions with the
 * given params. Non-templated links are returned as they are.
 */
package com.fenlelia.trust.common.core.data.api.hal

import com.google.gson.annotations.SerializedName
import java.util.regex.Matcher
import java.util.regex.Pattern

data class HalReference(
    @SerializedName("href") private val href: String,
    @SerializedName("templated") val templated: Boolean = false
) {
    companion object {
        /**
         * Captures the text between one pair of braces, without the braces; because '}' is
         * excluded, the capture is never empty.
         */
        internal const val TEMPLATE_REGEX = "\\{([^}]+)\\}"
    }

    private fun templateUrl(params: Map<String, String>?): String {
        // Supported expressions:
        //   - Simple expression: /api/events/{id}
        //   - Optional query parameters: /api/events{?user_id,page,size}
        //
        if (!templated) throw HalException("HAL link is not templated, cannot apply params")
        val pattern = Pattern.compile(TEMPLATE_REGEX)
        val matcher = pattern.matcher(href)
        val result = StringBuffer()
        while (matcher.find()) {
            if (matcher.groupCount() > 0) {
                val expression = matcher.group(1)
                // Handles the query form. For example, "/api/events{?user_id,page,size}" with
                // page=2 and size=10 becomes "/api/events?page=2&size=10". Names that are missing
                // are skipped, and if none are present the whole expression is dropped.
                if (expression[0] == '?') {
                    var queryString: String? = null
                    for (param in expression.substring(1).split(',')) {
                        params?.get(param)?.let { value ->
                            queryString = if (queryString == null) {
                                "?$param=$value"
                            } else {
                                "$queryString&$param=$value"
                            }
                        }
                    }
                    matcher.appendReplacement(result, Matcher.quoteReplacement(queryString ?: ""))
                } else {
                    // A simple expression must start with a letter or digit and name a single
                    // variable, so forms such as "{+path}" or "{a,b}" are rejected.
                    if (!expression[0].isLetterOrDigit() || expression.contains(',')) {
                        throw HalException("HAL URI template expression '$expression' not supported!")
                    }
                    val key = matcher.group(1)
                    // For example, "/api/events/{id}" with id=42 becomes "/api/events/42". A
                    // missing required value throws instead of leaving the braces in place.
                    params?.get(key)
                            ?.let { matcher.appendReplacement(result, Matcher.quoteReplacement(it)) }
                            ?: throw HalException("Cannot template HAL url, missing required parameter '$key'.")
                }
            }
        }
        // Copies the text after the last expression, which is the whole href when nothing matched.
        matcher.appendTail(result)
        return result.toString()
    }

    fun getUrl(params: Map<String, String>? = null): String = if (templated) templateUrl(params) else href
}
