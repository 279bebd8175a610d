package com.fenlelia.android.protection.imperva

import com.fenlelia.android.protection.ProtectionProvider

private const val HEADER_NAME = "X-D-Token"

class ImpervaProtectionProvider(
    private val impervaSdkWrapper: ImpervaSdkWrapper,
    private val impervaProtectedUrls: List<String>
) : ProtectionProvider {

    /**
     * Return a pair of header name (or null or if the URL is not protected) and its value
     */
    override fun getHeader(url: String): Pair<String, String>? {
        // Unprotected URLs never reach the SDK, so no token is requested for them.
        if (!isUrlProtected(url)) return null

        return getHeaderValue()?.let {
            HEADER_NAME to it
        }
    }

    /**
     * Each entry is compiled as a regex that must match the whole URL string, scheme and query
     * included.
     */
    private fun isUrlProtected(url: String): Boolean = impervaProtectedUrls.any { it.toRegex().matches(url) }

    /**
     * Any exception from the SDK yields null, so the request goes out without the header.
     */
    private fun getHeaderValue(): String? = try {
        impervaSdkWrapper.getToken()
    } catch (ignored: Exception) {
        // If token header could not be initialized we do nothing
        null
    }
}
