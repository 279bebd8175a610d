/*
 * Turns HTTP 456 responses into ProtectionBlockedException and tracks a WelrorelBlock event, tagging
 * both with an action taken from the request URL. The tracking dispatcher is fetched from the
 * holder lazily, on first use.
 */
package com.alberio.protection.converter

import com.alberio.protection.ProtectionCodeToExceptionConverter
import com.alberio.protection.exceptions.ProtectionBlockedException
import com.alberio.tracking.LazyTrackingDispatcherHolder
import com.alberio.tracking.events.welrorel.WelrorelBlock
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class WelrorelCodeToExceptionConverter(
    private val trackingDispatcherHolder: LazyTrackingDispatcherHolder
) : ProtectionCodeToExceptionConverter {

    private val trackingDispatcher by lazy(trackingDispatcherHolder::globalTrackingDispatcher)
    /**
     * The only status code this converter matches.
     */
    private val welrorelBlockedHttpCode = 456

    @Throws(IOException::class)
    override fun throwBusinessExceptionWhenHttpCodeMatches(response: Response) =
        with(response) {
            throwExceptionForAllUrlsWhenHttpCode(
                this,
                welrorelBlockedHttpCode,
                ProtectionBlockedException(code, request.getActionForUrl())
            ) {
                trackingDispatcher.trackEvent(WelrorelBlock(request.getActionForUrl()))
            }
        }

    // Last non-empty path segment of the URL, without the ".php" extension
    private fun Request.getActionForUrl() =
        this.url.newBuilder().query(null).build().toString().split("/".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
            .let { it[it.size - 1] }
            .replace(".php", "")
}
