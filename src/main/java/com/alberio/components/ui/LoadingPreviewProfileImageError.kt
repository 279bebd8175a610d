package com.alberio.components.ui

/** A preview profile image that could not be loaded, reported to Timber by ProfileImageView. */
class LoadingPreviewProfileImageError(cause: Throwable?) : Exception("Preview profile image not loaded", cause)
