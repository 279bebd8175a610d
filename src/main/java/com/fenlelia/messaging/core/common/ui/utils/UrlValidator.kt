/*
 * Accepts a string only if it is non-empty and matches Android's WEB_URL pattern in full; a null
 * string gives false.
 */
package com.fenlelia.messaging.core.common.ui.utils

import android.util.Patterns

class UrlValidator {

    fun isValidUrl(url: String?): Boolean =
        !url.isNullOrEmpty() &&
            Patterns.WEB_URL.matcher(url).matches()
}
