package com.fenlelia.android.saitama.infrastructure.google.admanager.nativead

/**
 * Fires the tracking pixel found at the given URL.
 */
internal interface PixelRepository {
    fun getImage(pixelUrl: String)
}
