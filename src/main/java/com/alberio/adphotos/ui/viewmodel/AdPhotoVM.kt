/*
 * Holds one ad photo whose id can be reassigned after creation.
 */
package com.alberio.adphotos.ui.viewmodel

import android.net.Uri

data class AdPhotoVM(
    var id: Int,
    private val mainPhoto: Boolean = false,
    val remoteUrl: String? = null,
    val localUri: Uri? = null,
    private val position: Int = 0,
)
