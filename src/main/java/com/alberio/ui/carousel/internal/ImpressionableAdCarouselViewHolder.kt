/*
 * Records which carousel ad a list row is showing so the impression tracker can query it. bind
 * stores the view model after the base binding, and both Impressionable methods read that stored
 * value.
 */
package com.alberio.ui.carousel.internal

import com.fenlelia.spain.impressiontracker.Impressionable
import com.alberio.kollection.internal.KollectionViewHolder
import com.alberio.ui.carousel.AdCarouselItemViewModel

internal class ImpressionableAdCarouselViewHolder(
    adCarouselItemView: AdCarouselItemView
) : KollectionViewHolder<AdCarouselItemViewModel>(adCarouselItemView, 0), Impressionable<AdCarouselItemViewModel> {

    private var currentViewModel: AdCarouselItemViewModel? = null

    override fun bind(viewModel: AdCarouselItemViewModel, payloads: List<Any?>) {
        super.bind(viewModel, payloads)
        currentViewModel = viewModel
    }

    /**
     * Using the ad id means repeated showings of the same ad give the same key; calling this
     * before any bind throws NullPointerException.
     */
    override fun distinctImpressionKey(): String {
        return currentViewModel!!.id
    }

    override fun impressionItem(): AdCarouselItemViewModel {
        return currentViewModel!!
    }
}
