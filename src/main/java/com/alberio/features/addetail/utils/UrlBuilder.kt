/*
 * Joins a base URL and query parameters, each name and value URL-encoded, in the map's order.
 */
package com.alberio.features.addetail.utils

import android.net.Uri

object UrlBuilder {

    fun buildUrl(baseUrl: String, queryParams: Map<String, String>): String =
        Uri.parse(baseUrl).buildUpon()
            .apply { queryParams.forEach { (name, value) -> appendQueryParameter(name, value) } }
            .build()
            .toString()
}
