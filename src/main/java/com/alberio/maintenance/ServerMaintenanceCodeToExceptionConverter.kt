/*
 * Checks HTTP responses for the 503 maintenance code on any URL. It hands that code, a
 * BackendMaintenanceException and a tracking callback to the HttpCodeToExceptionConverter helper.
 * The exception carries the request URL as its message, and the callback sends a
 * ServerMaintenanceModeEvent.
 */
package com.alberio.maintenance

import com.alberio.core.api.HttpCodeToExceptionConverter
import com.alberio.tracking.LazyTrackingDispatcherHolder
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.maintenance.ServerMaintenanceModeEvent
import okhttp3.Response

class ServerMaintenanceCodeToExceptionConverter(
    private val lazyTrackingDispatcherHolder: LazyTrackingDispatcherHolder
) : HttpCodeToExceptionConverter {

    private val serverMaintenanceHttpCode: Int = 503

    /**
     * Lazy, so the holder's global dispatcher is read only when the first maintenance event is
     * tracked, not when the converter is built.
     */
    private val trackingDispatcher: TrackingDispatcher by lazy {
        lazyTrackingDispatcherHolder.globalTrackingDispatcher
    }

    override fun throwBusinessExceptionWhenHttpCodeMatches(response: Response) {
        // The exception is created for every response checked, whether or not its code matches.
        throwExceptionForAllUrlsWhenHttpCode(
            response = response,
            httpCode = serverMaintenanceHttpCode,
            exception = BackendMaintenanceException(response.request.url.toString())
        ) {
            trackingDispatcher.trackEvent(ServerMaintenanceModeEvent)
        }
    }
}
