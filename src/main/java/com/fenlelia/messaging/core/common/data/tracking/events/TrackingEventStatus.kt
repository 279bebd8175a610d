/*
 * Holds integer status codes for tracking events; source retention drops the annotation at compile
 * time, leaving only the constants.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class TrackingEventStatus {
    companion object {
        const val STATUS_UNDEFINED = -1

        const val STATUS_EXECUTING = 5
        const val STATUS_COMPLETED = 6
        const val STATUS_FAILED = 7
    }
}
