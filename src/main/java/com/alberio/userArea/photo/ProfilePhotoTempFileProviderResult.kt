/*
 * Outcome of creating the temp photo Uri: either the content Uri or the caught exception.
 */
package com.alberio.userArea.photo

import android.net.Uri

sealed class ProfilePhotoTempFileProviderResult {
    data class Success(val uri: Uri) : ProfilePhotoTempFileProviderResult()
    data class Error(val exception: Exception) : ProfilePhotoTempFileProviderResult()
}
