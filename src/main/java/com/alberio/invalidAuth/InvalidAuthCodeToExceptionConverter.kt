/*
 * Converts 403 responses on any URL into an InvalidAuthTokenException through the shared interface
 * helper. The helper also gets a callback that tracks the failed request as an
 * InvalidAuthTokenEvent.
 */
package com.alberio.invalidAuth

import com.alberio.core.api.HttpCodeToExceptionConverter
import com.alberio.tracking.LazyTrackingDispatcherHolder
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.InvalidAuthTokenEvent
import okhttp3.Response
import java.io.IOException

class InvalidAuthCodeToExceptionConverter(
    private val lazyTrackingDispatcherHolder: LazyTrackingDispatcherHolder
) : HttpCodeToExceptionConverter {

    /**
     * Resolved on first use rather than at construction, so building this converter does not touch
     * the global dispatcher.
     */
    private val trackingDispatcher: TrackingDispatcher by lazy {
        lazyTrackingDispatcherHolder.globalTrackingDispatcher
    }
    private val invalidAuthHttpCode = 403

    @Throws(IOException::class)
    override fun throwBusinessExceptionWhenHttpCodeMatches(response: Response) {
        // A new exception instance is created on every call, whether or not the response code
        // matches.
        throwExceptionForAllUrlsWhenHttpCode(
            response,
            invalidAuthHttpCode,
            InvalidAuthTokenException()
        ) { trackInvalidAuthResponse(response) }
    }

    private fun trackInvalidAuthResponse(response: Response) {
        // Only the request's string form is tracked, not the response.
        trackingDispatcher.trackEvent(InvalidAuthTokenEvent(response.request.toString()))
    }
}
