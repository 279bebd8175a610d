/*
 * Hides how the API client's base URL string is chosen.
 */
package com.fenlelia.android.saitama.infrastructure.configuration

internal interface SaitamaApiClientUrlProvider {

    fun provide(): String
}
