/*
 * Holds a carousel item view and records each bound view model, so impression tracking can read
 * the item and its id as the key.
 */
package com.alberio.ui.carousel.internal

import com.fenlelia.spain.impressiontracker.Impressionable
import com.alberio.kollection.internal.KollectionViewHolder
import com.alberio.ui.carousel.AdCarouselItemViewModel

internal class ImpressionableNewAdCarouselViewHolder(adCarouselItemView: NewAdCarouselItemView) :
    KollectionViewHolder<AdCarouselItemViewModel>(adCarouselItemView, 0), Impressionable<AdCarouselItemViewModel> {

    private var currentViewModel: AdCarouselItemViewModel? = null

    override fun bind(viewModel: AdCarouselItemViewModel, payloads: List<Any>) {
        super.bind(viewModel, payloads)
        currentViewModel = viewModel
    }

    override fun distinctImpressionKey(): String {
        // Throws if called before bind, because currentViewModel stays null until then; the same
        // holds for impressionItem.
        return currentViewModel!!.id
    }

    override fun impressionItem(): AdCarouselItemViewModel {
        return currentViewModel!!
    }

}
