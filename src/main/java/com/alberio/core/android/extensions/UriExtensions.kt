/*
 * Bridges content URIs with networking and file sharing. It wraps a URI's content as an OkHttp
 * request body read through the ContentResolver, turns a local file into a FileProvider URI under
 * the app's images authority, and keeps persistable read and write grants on a URI.
 */
package com.alberio.core.android.extensions

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File
import java.io.IOException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.BufferedSink
import okio.source

private const val IMAGES_PROVIDER = "imagesprovider"

fun Uri.asRequestBody(contentResolver: ContentResolver): RequestBody {
    return object : RequestBody() {
        /**
         * A length of -1 tells OkHttp the size is unknown, so the body is streamed without a fixed
         * Content-Length.
         */
        override fun contentLength() = -1L

        override fun contentType() = contentResolver.getType(this@asRequestBody)?.toMediaTypeOrNull()

        @Throws(IOException::class)
        override fun writeTo(sink: BufferedSink) {
            // The stream is opened on each write and closed by use; a null stream becomes an
            // IOException, so the upload fails instead of sending an empty body.
            contentResolver
                .openInputStream(this@asRequestBody)
                ?.use { sink.writeAll(it.source()) }
                ?: throw IOException("Could not open ${this@asRequestBody}")
        }
    }
}

/**
 * The authority is the package name plus the images suffix, so it must match the authority of this
 * app's FileProvider.
 */
fun File.getUri(context: Context): Uri = FileProvider.getUriForFile(
    context,
    "${context.packageName}.$IMAGES_PROVIDER",
    this
)

fun Uri.requestPermanentPermissions(context: Context) {
    context.contentResolver.takePersistableUriPermission(
        this,
        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
    )
}
