/*
 * Start and stop contract for screen capture detectors; calls should come in register/unregister
 * pairs.
 */
package com.alberio.features.addetail.ui

interface ScreenCaptureDetector {
    fun register()
    fun unregister()
}
