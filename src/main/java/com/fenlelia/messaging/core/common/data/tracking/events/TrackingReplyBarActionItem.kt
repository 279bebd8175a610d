/*
 * Holds integer codes for reply-bar action items in tracking, with -1 for undefined; source
 * retention keeps the annotation out of compiled output.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class TrackingReplyBarActionItem {
    companion object {
        const val ACTION_ITEM_UNDEFINED = -1
        const val ACTION_ITEM_SHARE_LOCATION = 0
        const val ACTION_ITEM_PICK_DOCUMENTS = 1
        const val ACTION_ITEM_PICK_PICTURES = 2
        const val ACTION_ITEM_CAMERA = 3
    }
}
