/*
 * Declares one operation that takes an Activity, a file list, a selected index, a MIME type and
 * message details.
 */
package com.fenlelia.messaging.core.common.utils

import android.app.Activity
import java.io.File
import java.util.Date

interface FileOpener {
    fun execute(
        context: Activity,
        files: List<File>,
        selectedFilePosition: Int,
        mimeType: String,
        messageText: String,
        messageDate: Date,
        messageStatus: Int
    )
}
