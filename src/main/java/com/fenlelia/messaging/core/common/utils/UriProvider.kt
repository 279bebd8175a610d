/*
 * Maps a file and authority string to a Uri, or null; usable as a lambda.
 */
package com.fenlelia.messaging.core.common.utils

import android.content.Context
import android.net.Uri

import java.io.File

fun interface UriProvider {
    fun provideUriForFile(
        context: Context,
        authority: String,
        file: File,
    ): Uri?
}
