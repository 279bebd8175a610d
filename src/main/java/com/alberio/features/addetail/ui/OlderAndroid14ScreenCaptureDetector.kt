/*
 * Watches the device's external image collection and calls a callback when a changed entry's
 * display name looks like a screen capture. After register(), a ContentObserver on the given
 * Handler receives each change URI until unregister() is called. A URI that falls under the images
 * collection is queried for its display name. The name is lowercased and matched against a fixed
 * keyword set, and a match invokes onScreenCaptureDetected. Without read-storage permission, a
 * change is only logged and nothing is queried.
 */
package com.alberio.features.addetail.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.MediaStore
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import java.util.Locale
import timber.log.Timber

class OlderAndroid14ScreenCaptureDetector(
    private val contentResolver: ContentResolver,
    handler: Handler,
    private val onScreenCaptureDetected: () -> Unit,
    @SuppressLint("UnusedPrivateMember")
    private val context: Context,
) : ScreenCaptureDetector {

    @SuppressLint("InlinedApi")
    @RequiresPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    private val contentObserver = object : ContentObserver(handler) {
        // Holds the string form of the last URI that was queried, so a repeated notification for
        // that same URI is skipped.
        private var latestFileName = ""

        @SuppressLint("InlinedApi")
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            super.onChange(selfChange, uri)
            // A null URI or the URI just handled is ignored, so one new image that fires several
            // notifications triggers the callback at most once in a row.
            if (uri != null && latestFileName != uri.toString()) {
                val uriPath = uri.toString()
                // Only react to changes inside the external images collection
                if (uriPath.contains(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())) {
                    if (hasReadPermissions(context)) {
                        @Suppress("InlinedApi")
                        val items = arrayOf(MediaStore.Images.Media.DISPLAY_NAME)
                        @Suppress("InlinedApi")
                        val order = MediaStore.Images.Media.DATE_ADDED + " DESC"
                        // This is recorded before the query runs, so a URI whose query returns no
                        // row is still not queried again on its next notification.
                        latestFileName = uri.toString()
                        // Rows are sorted by DATE_ADDED descending, so moveToFirst lands on the
                        // newest row the URI matches.
                        val cursor = contentResolver.query(uri, items, null, null, order)
                        cursor?.use {
                            if (cursor.moveToFirst()) {
                                val columnIndex = cursor.getColumnIndexOrThrow(items[0])
                                // Lowercasing lets mixed-case names match the lowercase keywords;
                                // for example "Screenshot_01.png" becomes "screenshot_01.png",
                                // which contains "screenshot".
                                val fileName = cursor.getString(columnIndex)!!.lowercase(Locale.getDefault())
                                if (fileName.containsAny(expectedPaths)) {
                                    onScreenCaptureDetected.invoke()
                                }
                            }
                        }
                    } else {
                        Timber.i("Screen capture detected but read permissions not granted")
                    }
                }
            }
        }
    }

    /**
     * Returns true when at least one element of the set is a substring of the receiver; an empty
     * set gives false.
     */
    private fun String.containsAny(list: Set<String>): Boolean {
        return list.any { this.contains(it) }
    }

    @SuppressLint("InlinedApi")
    private fun hasReadPermissions(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            },
        ) == PackageManager.PERMISSION_GRANTED
    }

    @SuppressLint("InlinedApi")
    override fun register() {
        // Passing true for descendants means URIs of individual items inside the collection are
        // delivered, not only the collection URI itself.
        contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            contentObserver,
        )
    }

    override fun unregister() {
        contentResolver.unregisterContentObserver(contentObserver)
    }

    companion object {
        /**
         * Keywords are matched as substrings of the lowercased display name, so
         * "captura_pantalla.jpg" matches through "captura".
         */
        private val expectedPaths = setOf("screenshot", "capture", "captura")
    }
}
