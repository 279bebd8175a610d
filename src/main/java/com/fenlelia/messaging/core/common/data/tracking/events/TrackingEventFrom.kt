/*
 * Lists the allowed int codes for an event's origin. With @IntDef, lint can flag other ints passed
 * where the annotation is applied, and SOURCE retention drops the annotation after compilation.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
        TrackingEventFrom.FROM_CONVERSATION,
        TrackingEventFrom.FROM_INBOX,
        TrackingEventFrom.FROM_DIRECT_REPLY_MESSAGING_UI,
        TrackingEventFrom.FROM_DIRECT_REPLY_ANDROID_UI,
        TrackingEventFrom.FROM_INTEGRATION_VIEW,
        TrackingEventFrom.FROM_CONFIRM_SHARE_MESSAGE,
        TrackingEventFrom.FROM_UNDEFINED
)
annotation class TrackingEventFrom {
    companion object {
        const val FROM_CONVERSATION = 0
        const val FROM_INBOX = 1
        const val FROM_DIRECT_REPLY_MESSAGING_UI = 2
        const val FROM_DIRECT_REPLY_ANDROID_UI = 3
        const val FROM_INTEGRATION_VIEW = 4
        const val FROM_CONFIRM_SHARE_MESSAGE = 5
        /**
         * This is the constructors' default, and it lies outside the 0 to 5 range of the other
         * codes.
         */
        const val FROM_UNDEFINED = -1
    }
}
