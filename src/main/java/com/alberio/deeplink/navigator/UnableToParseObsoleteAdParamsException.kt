/*
 * Error raised when an obsolete-ad deep link URL cannot be parsed.
 */
package com.alberio.deeplink.navigator

data class UnableToParseObsoleteAdParamsException(
    private val url: String
) : Throwable("Unable to parse params for url $url")
