/*
 * Fires tracking pixels for custom native ads, but only while the pixel feature flag is on. It
 * reads the ad's PIXEL1 and PIXEL2 text fields and has PixelUrlExtractor pull image URLs from
 * each. Every URL goes to PixelRepository, one field at a time.
 */
package com.fenlelia.android.saitama.infrastructure.google.admanager.nativead

import android.util.Log

import com.fenlelia.android.saitama.domain.experimentation.ExperimentationProvider
import com.fenlelia.android.saitama.domain.experimentation.LibFeatureFlag

internal class CustomAdListenerPixel(private val pixelUrlExtractor: PixelUrlExtractor,
                                     private val pixelRepository: PixelRepository,
                                    private val experimentationProvider: ExperimentationProvider)
    : CustomAdListener {
    override suspend fun onNotification(notification: CustomAdNotification) {
        if (!experimentationProvider.isFeatureEnabled(LibFeatureFlag.PIXEL_FIELD_IN_CUSTOM_RENDERER_FEATURE_FLAG)) {
            return
        }
        Log.d("Saitama-Notification", "onNotification ${notification.ad}")

        PIXELS.forEach {
            // A field the ad lacks gives null, which notifyForPixel skips.
            notifyForPixel(notification.ad.getText(it)?.toString())
        }
    }

    private fun notifyForPixel(pixelContent: String?) {
        try {
            if (pixelContent != null) {
                if (pixelUrlExtractor.isValid(pixelContent)) {
                    val urlsFrom = pixelUrlExtractor.getUrlFrom(pixelContent)
                    urlsFrom.forEach {
                        pixelRepository.getImage(it)
                    }
                }
            }
        } catch (error: Throwable) {
            Log.d("Saitama-Notification", "Error reading Pixel $error")
        }
    }

}

private val PIXELS = listOf("PIXEL1", "PIXEL2")
