/*
 * Collects fixed integer codes, grouped by numeric range, for blocking users, picking attachments
 * and notification actions.
 */
package com.fenlelia.messaging.core.common.utils

object RequestCodes {
    const val BLOCK_USER_REQUEST_CODE = 101
    const val BLOCK_USER_RESULT_CODE = 102
    const val FILE_PICKER_ATTACHMENT_REQUEST_CODE = 300
    const val CAMERA_ATTACHMENT_REQUEST_CODE = 301
    const val PICTURE_PICKER_ATTACHMENT_REQUEST_CODE = 302
    const val LOCATION_ATTACHMENT_REQUEST_CODE = 303
    /**
     * Negative, so it differs from every attachment code above.
     */
    const val INVALID_ATTACHMENT_REQUEST_CODE = -1
    const val DISMISS_NOTIFICATION_REQUEST_CODE = 5001
    const val DIRECT_REPLY_REQUEST_CODE = 5000
}
