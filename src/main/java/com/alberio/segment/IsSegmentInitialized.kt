/*
 * Singleton callable that answers with a private boolean flag that starts false.
 */
package com.alberio.segment

internal object IsSegmentInitialized {
    operator fun invoke(): Boolean = segmentInitialized
    private var segmentInitialized: Boolean = false

    fun segmentHasBeenInitialized() {
        segmentInitialized = true
    }
}
