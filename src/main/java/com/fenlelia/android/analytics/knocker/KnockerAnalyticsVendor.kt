/*
 * Receives notification callbacks from the Knocker SDK and forwards them as TrackingEvents to the
 * FenleliaAnalytics instance stored by onInit. Each of the three callbacks maps to one event name
 * and funnels into trackNotificationEvent, which applies the content-type filter and builds the
 * property map. onInit must run first for anything to be sent.
 */
package com.fenlelia.android.analytics.knocker

import android.content.Context
import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.AnalyticsVendor
import com.fenlelia.android.analytics.track.TrackingEvent
import com.oblera.knocker.android.model.KnockerNotification
import com.oblera.knocker.android.tracking.KnockerEventTracker

/**
 * Responsible for Analytics integration for push notification events from Knocker SDK.
 * Only notifications with the saved searches content type are tracked.
 */
public class KnockerAnalyticsVendor : KnockerEventTracker, AnalyticsVendor {

    companion object {
        private const val PUSH_NOTIFICATION_TAPPED_EVENT_NAME = "Push Notification Tapped"
        private const val PUSH_NOTIFICATION_DISMISSED_EVENT_NAME = "Push Notification Dismissed"
        private const val PUSH_NOTIFICATION_RECEIVED_EVENT_NAME = "Push Notification Received"

        private const val NOTIFICATION_ID_EVENT_PROPERTY_KEY = "notification_id"
        private const val CONTENT_EVENT_PROPERTY_KEY = "content"
        private const val DATA_EVENT_PROPERTY_KEY = "data"

        private const val CONTENT_TYPE_CROSS_ALERTS = "saved_searches"
    }

    /**
     * Set only by onInit; while it is null, the safe call in trackNotificationEvent makes every
     * callback a no-op, so notifications arriving earlier are neither queued nor replayed.
     */
    private var fenleliaAnalytics: FenleliaAnalytics? = null

    private fun trackNotificationEvent(
        eventName: String,
        notification: KnockerNotification,
        pushNotificationVersion: Int = 1
    ) {
        // Any contentType other than the saved_searches value returns here, before an event is
        // built or the analytics reference is touched.
        if (notification.contentType != CONTENT_TYPE_CROSS_ALERTS) return
        // The notification's id, content and data go into the map as they are, and the version
        // defaults to 1 unless the caller passes another.
        fenleliaAnalytics?.trackEvent(
            TrackingEvent(
                eventName = eventName,
                eventProperties = mapOf(
                    NOTIFICATION_ID_EVENT_PROPERTY_KEY to notification.notificationId,
                    CONTENT_EVENT_PROPERTY_KEY to notification.content,
                    DATA_EVENT_PROPERTY_KEY to notification.data,
                ),
                version = pushNotificationVersion
            )
        )
    }

    override fun onInit(fenleliaAnalytics: FenleliaAnalytics) {
        this.fenleliaAnalytics = fenleliaAnalytics
        // The reference is stored before delegating to the interface's default onInit, so the
        // field is already set when that default runs.
        super.onInit(fenleliaAnalytics)
    }

    override fun onNotificationDismissed(
        context: Context?,
        knockerNotification: KnockerNotification
    ) {
        trackNotificationEvent(
            PUSH_NOTIFICATION_DISMISSED_EVENT_NAME,
            knockerNotification
        )
    }

    override fun onNotificationRead(
        context: Context?,
        knockerNotification: KnockerNotification
    ) {
        // Taps are the only event sent with version 2. For example, a tap yields Push Notification
        // Tapped with version 2, while dismissed and received events keep the default of 1.
        trackNotificationEvent(
            PUSH_NOTIFICATION_TAPPED_EVENT_NAME,
            knockerNotification,
            pushNotificationVersion = 2
        )
    }

    override fun onNotificationReceived(
        context: Context?,
        knockerNotification: KnockerNotification
    ) {
        trackNotificationEvent(
            PUSH_NOTIFICATION_RECEIVED_EVENT_NAME,
            knockerNotification
        )
    }
}
