/*
 * Mirrors every Segment payload into the TaggingViewer, then passes it on unchanged. Identify
 * payloads become user attributes. Track payloads are sorted by event name into screen, click or
 * plain events, and each tag carries the event_version found under context.protocols, if any.
 */
package com.fenlelia.android.analytics.taggingviewer

import com.fenlelia.android.taggingviewer.TaggingViewer
import com.segment.analytics.Middleware
import com.segment.analytics.integrations.BasePayload
import com.segment.analytics.integrations.IdentifyPayload
import com.segment.analytics.integrations.TrackPayload

internal class TaggingViewerMiddleware : Middleware {

    private fun TrackPayload.isClick(): Boolean = event().contains("Clicked")
    /**
     * "Experiment Viewed" is excluded, so it falls through to the click test or tagEvent.
     */
    private fun TrackPayload.isScreen(): Boolean =
        event().contains("Viewed") && event() != "Experiment Viewed"

    /**
     * Yields null when context, protocols or event_version is missing or is not an integer string:
     * "3" gives 3, "v3" gives null.
     */
    private fun BasePayload.version(): Int? {
        return try {
            (get("context") as? Map<*, *>)
                ?.let { it["protocols"] as? Map<*, *> }
                ?.get("event_version")
                ?.toString()?.toInt()
        } catch (e: Throwable) {
            null
        }
    }

    override fun intercept(chain: Middleware.Chain) {
        val payload = chain.payload()
        val version = payload.version()
        when (payload) {
            is IdentifyPayload -> TaggingViewer.tagUserAttribute(
                "identify (${payload.userId()})",
                payload.traits().toStringMap(),
                version = version,
            )
            is TrackPayload -> when {
                // The screen test runs first, so a name holding both "Viewed" and "Clicked" is
                // tagged as a screen.
                payload.isScreen() -> TaggingViewer.tagScreen(
                    payload.event(),
                    payload.properties().toStringMap(),
                    version = version,
                )
                payload.isClick() -> TaggingViewer.tagClick(
                    payload.event(),
                    payload.properties().toStringMap(),
                    version = version,
                )
                else -> TaggingViewer.tagEvent(
                    payload.event(),
                    payload.properties().toStringMap(),
                    version = version,
                )
            }
        }
        // Payloads of other types are not tagged but still proceed.
        chain.proceed(payload)
    }
}
