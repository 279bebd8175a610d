package com.alberio.segment.internal

import org.koin.core.KoinComponent
import org.koin.core.get

class LazySegmentHolder: KoinComponent {
    /**
     * Looks the wrapper up in Koin on every call, so nothing is resolved when the holder is
     * created.
     */
    fun getSegmentWrapper(): SegmentWrapper = get()
}
