package com.fenlelia.android.analytics.config

import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.track.TrackingEvent

interface OnEventSentListener {
    /**
     * Called with the analytics instance so that listeners can send follow-up calls.
     */
    fun onEventSent(analytics: FenleliaAnalytics, trackingEvent: TrackingEvent)
}
