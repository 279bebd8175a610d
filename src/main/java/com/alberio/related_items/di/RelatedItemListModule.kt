/*
 * Registers the related-items screen with Koin: the view model is built from runtime parameters
 * plus container-resolved collaborators, and the mapper is a new instance per request.
 */
package com.alberio.related_items.di

import com.alberio.related_items.RelatedItemListViewModel
import com.alberio.related_items.mapper.RelatedAdsMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object RelatedItemListModule {
    fun get() = module {
        // The parameters are bound by position, so callers must pass adId, categoryId and
        // isFromLeadAction in exactly this order.
        viewModel { (adId: String, categoryId: String, isFromLeadAction: Boolean) ->
            RelatedItemListViewModel(
                categoryId = categoryId,
                adId = adId,
                isFromLeadAction = isFromLeadAction,
                getRelatedAdsUseCase = get(),
                relatedAdsMapper = get(),
                navigator = get(),
                addOrRemoveCarouselAdFavoriteUseCase = get(),
                favoriteRepository = get(),
                trackingDispatcher = get()
            )
        }

        factory { RelatedAdsMapper(getVerticalUseCase = get()) }
    }
}
