package com.fenlelia.messaging.core.common.utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Builds content URIs for files through the app's FileProvider declared under the given authority.
 */
internal class MessagingUriProvider : UriProvider {
    override fun provideUriForFile(context: Context, authority: String, file: File): Uri? =
        FileProvider.getUriForFile(context, authority, file)
}
