package com.alberio.home.ui

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.ui.carousel.AdCarouselItemViewModel

/**
 * Impression listener that ignores every single-item impression, usable wherever such a callback
 * is required but nothing should be recorded.
 */
object ImpressionListenerNoOp : (ItemImpression<AdCarouselItemViewModel>) -> Unit {
    override fun invoke(it: ItemImpression<AdCarouselItemViewModel>) {}
}
