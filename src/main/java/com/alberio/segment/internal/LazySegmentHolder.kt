/*
 * Fetches SegmentWrapper from Koin on each call, not at construction.
 */
package com.alberio.segment.internal

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class LazySegmentHolder: KoinComponent {
    fun getSegmentWrapper(): SegmentWrapper = get()
}
