/*
 * Builds the carousel of the seller's other ads for the detail screen. It returns null when there
 * is no seller carousel or when its ad list is empty. It needs an Android Context to format the
 * description from the seller's name and total ad count. It also needs
 * AdCarouselParamsLabelBuilder to produce each card's price title. At most eight ads become cards,
 * and each one is mapped by toCarouselViewModel with its position.
 */
package com.alberio.features.addetail.viewmodel.mapper

import android.content.Context
import com.alberio.ad.dto.AdDetail
import com.alberio.ad.dto.AdItemList
import com.alberio.ad.isJobCategory
import com.alberio.ad.isServicesCategory
import com.alberio.adListCommon.viewModel.mapper.AdCarouselParamsLabelBuilder
import com.alberio.core.android.extensions.ResString
import com.alberio.core.android.extensions.toTextValue
import com.alberio.domain.common.ads.listings.logic.GetCarouselAdsUseCaseResult
import com.alberio.features.addetail.R
import com.alberio.features.addetail.seller.SellerCarousel
import com.alberio.features.addetail.viewmodel.DetailSellerCarouselState
import com.alberio.ui.adCards.AdCardInfoViewModel
import com.alberio.ui.adCards.AdCardViewModel
import com.alberio.ui.adCards.AdLocationViewModel
import com.alberio.ui.adCards.PaymentAndDeliveryStatus
import com.alberio.ui.carousel.AdCarouselItemViewModel
import com.alberio.ui.carousel.AdCarouselViewModel

/**
 * context is used only to format the description string. adCarouselParamsBuilder is called once
 * per shown card.
 */
class DetailSellerCarouselViewModelMapper(
    private val context: Context,
    private val adCarouselParamsBuilder: AdCarouselParamsLabelBuilder
) {

    fun map(adDetail: AdDetail, sellerCarousel: SellerCarousel?): DetailSellerCarouselState? {
        // A missing carousel and one with an empty adList both give null.
        return if (sellerCarousel != null && sellerCarousel.adList.isNotEmpty()) {
            // sellerName and totalAds are passed to the format string in that order. totalAds can
            // exceed the cards shown: 20 ads give a description of 20 but only 8 cards, while a
            // list of 3 shows 3. Prices are hidden when the viewed ad is a job or services ad.
            DetailSellerCarouselState(
                carousel = AdCarouselViewModel(
                    title = ResString(R.string.new_detail_label_seller_carousel_title),
                    description = context.getString(
                        R.string.new_detail_label_seller_carousel_description,
                        sellerCarousel.sellerName,
                        sellerCarousel.totalAds
                    ).toTextValue(),
                    infoLink = "https://www.marketplace.example/legal/condiciones-uso?platform=android&hideFooter=true" +
                        "&hideHeader=true#publicidad",
                    type = GetCarouselAdsUseCaseResult.SearchCarouselType.UNKNOWN,
                    elements = sellerCarousel.adList.take(8).mapIndexed { index, adItem ->
                        adItem.toCarouselViewModel(
                            index = index,
                            shouldPriceBeVisible = !adDetail.isJobCategory && !adDetail.isServicesCategory
                        )
                    }
                )
            )
        } else {
            null
        }
    }

    /**
     * photo is the first thumbnail, or null when photosThumbs is empty. Unlike the related-ads
     * card, detail here is built from each item. The unnamed arguments are positional, so
     * their order must follow AdCardInfoViewModel's parameters.
     */
    private fun AdItemList.toCarouselViewModel(
        index: Int,
        shouldPriceBeVisible: Boolean = true,
        showFavoriteButton: Boolean = true
    ) = AdCarouselItemViewModel(
        adCardViewModel = AdCardViewModel(
            adId = id,
            photo = photosThumbs.getOrNull(0),
            photoCount = 0,
            adInfo = AdCardInfoViewModel(
                title = title,
                date = "",
                location = AdLocationViewModel(false, false, ""),
                price = price,
                null,
                false,
                false,
                detail = adCarouselParamsBuilder.build(this),
                false,
                false,
                false,
                false,
                false,
                false,
                paymentAndDeliveryStatus = PaymentAndDeliveryStatus.Unavailable,
                isFavorite = favorite,
                false,
                false,
                false,
                showFavoriteButton = showFavoriteButton,
                shouldPriceBeVisible = shouldPriceBeVisible,
                previousPrice = previousPrice
            )
        ),
        position = index
    )
}
