/*
 * Parcelable album entry with its id, optional name, image count and cover image URI.
 */
package com.oblera.ui.gallerypicker.models

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Bucket(
    var id: String,
    var name: String?,
    var numImages: Int,
    var image: Uri
) : Parcelable
