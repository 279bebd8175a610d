/*
 * Checks whether a path, read as a Uri, can be opened through the ContentResolver.
 */
package com.alberio.data.pta.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

class ExistingContentProvider(context: Context) {

    private val contentResolver: ContentResolver

    init {
        contentResolver = context.contentResolver
    }

    fun exist(path: String): Boolean {
        val uri = Uri.parse(path)
        // A stream that opens shows the content is readable, and it is closed at once; a null
        // stream or any thrown exception gives false.
        return try {
            val stream = contentResolver.openInputStream(uri)
            stream?.close()
            stream != null
        } catch (exception: Exception) {
            return false
        }
    }
}
