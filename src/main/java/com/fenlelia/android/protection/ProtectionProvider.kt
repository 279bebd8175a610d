package com.fenlelia.android.protection

/**
 * Implementations decide per URL whether a header is attached to an outgoing request.
 */
interface ProtectionProvider {

    /**
     * Return a pair containing, if possible the header's name and value
     * or null if the URL is not protected
     */
    fun getHeader(url: String): Pair<String, String>?
}
