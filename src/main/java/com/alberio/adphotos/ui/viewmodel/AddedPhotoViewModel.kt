/*
 * Wraps a single path string as a value with data-class equality.
 */
package com.alberio.adphotos.ui.viewmodel

data class AddedPhotoViewModel(
    val path: String,
)
