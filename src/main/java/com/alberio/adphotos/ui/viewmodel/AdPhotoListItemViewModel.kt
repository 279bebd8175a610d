/*
 * Models the rows of an ad photo list: one add-more-photos entry, or a photo with optional remote
 * and local sources.
 */
package com.alberio.adphotos.ui.viewmodel

import android.net.Uri

sealed class AdPhotoListItemViewModel {
    object AddMorePhotos : AdPhotoListItemViewModel()
    data class Photo(
        val id: Int,
        val mainPhoto: Boolean,
        val remoteUrl: String?,
        val localUri: Uri?,
    ) : AdPhotoListItemViewModel()
}
