/*
 * Maps each entry of an ad detail item list to the composable that draws it, and turns clicks and
 * other events on those composables into DetailItemAction values sent to one callback. The lazy
 * list calls invoke with an index, and the state at that index picks the branch. Each branch
 * passes along that state, one of three advertising providers, or lambdas wrapping onAction. No
 * state is kept between calls beyond the constructor values, so the items list must match the lazy
 * list's item count.
 */
package com.alberio.features.addetail.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.alberio.adList.advertising.AdvertisingProvider
import com.alberio.core.advertising.common.DetailAdBannerViewProvider
import com.alberio.core.advertising.common.DetailFooterAdBannerViewProvider
import com.alberio.features.addetail.viewmodel.DetailAdFooterState
import com.alberio.features.addetail.viewmodel.DetailAdServicesState
import com.alberio.features.addetail.viewmodel.DetailAdvertisingBannerState
import com.alberio.features.addetail.viewmodel.DetailCVState
import com.alberio.features.addetail.viewmodel.DetailCarfaxState
import com.alberio.features.addetail.viewmodel.DetailCertificateState
import com.alberio.features.addetail.viewmodel.DetailDescriptionState
import com.alberio.features.addetail.viewmodel.DetailExtraLocationsState
import com.alberio.features.addetail.viewmodel.DetailInsuranceState
import com.alberio.features.addetail.viewmodel.DetailItemViewModel
import com.alberio.features.addetail.viewmodel.DetailLocationState
import com.alberio.features.addetail.viewmodel.DetailMAEShippingState
import com.alberio.features.addetail.viewmodel.DetailMyLinkState
import com.alberio.features.addetail.viewmodel.DetailPetsAdviceState
import com.alberio.features.addetail.viewmodel.DetailRelatedAdsState
import com.alberio.features.addetail.viewmodel.DetailReportAbuseState
import com.alberio.features.addetail.viewmodel.DetailSellerCarouselState
import com.alberio.features.addetail.viewmodel.DetailSellerProfileState
import com.alberio.features.addetail.viewmodel.DetailSummaryState
import com.alberio.features.addetail.viewmodel.PaymentAndDeliveryBannerState
import com.alberio.ui.advertising.insurance.DetailInsurance
import com.alberio.ui.carfax.DetailCarfax
import com.alberio.ui.certified.DetailCertifiedCard

/**
 * Holds the item list and the providers shared by every row. The list is read by index on each
 * composition, so it must be the same list whose size drives the lazy list.
 */
internal class AdDetailItemContent(
    private val items: List<DetailItemViewModel>,
    private val detailFooterAdBannerViewProvider: DetailFooterAdBannerViewProvider,
    private val detailAdvertisingProvider: AdvertisingProvider,
    private val detailAdBannerViewProvider: DetailAdBannerViewProvider,
    private val onAction: (DetailItemAction) -> Unit
) {

    // Renders the detail item at the given index of the lazy list
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // An index outside 0 until items.size throws IndexOutOfBoundsException; for example, a
        // lazy list sized to 5 that reads a 4-item list fails at index 4. The is checks smart-cast
        // itemViewModel, so each branch can read that state's own fields.
        when (val itemViewModel = items[index]) {
            is DetailAdFooterState -> DetailAdFooter(detailFooterAdBannerViewProvider = detailFooterAdBannerViewProvider)
            is DetailAdServicesState -> {
                // The two banner branches get only a view provider. The services card gets both
                // its state and detailAdvertisingProvider.
                DetailAdServices(
                    state = itemViewModel,
                    advertisingProvider = detailAdvertisingProvider
                )
            }
            is DetailAdvertisingBannerState -> DetailAdBanner(detailAdBannerViewProvider = detailAdBannerViewProvider)
            is DetailCVState -> DetailCVCard(itemViewModel)
            is DetailCarfaxState -> DetailCarfax({ onAction(DetailCarfaxClick(itemViewModel)) })
            is DetailCertificateState -> DetailCertifiedCard(itemViewModel.certifiedName, { onAction(DetailCertificateClick) })
            is DetailDescriptionState -> DetailDescriptionCard(itemViewModel)
            is DetailExtraLocationsState -> DetailExtraLocations(itemViewModel, { onAction(DetailExtraLocationsClick) })
            is DetailInsuranceState -> DetailInsurance(
                insuranceType = itemViewModel.categoryLabelResId,
                logoUrl = itemViewModel.twintailMarketplaceOptions.twintailProductId.insuranceLogoUrl,
                onClick = { onAction(DetailInsuranceClick(itemViewModel)) }
            )
            is DetailLocationState -> DetailLocationMap(itemViewModel)
            // This branch matches by equality rather than an is check, so it is taken only when
            // the item equals this state value. Its click sends a fixed action with no payload.
            DetailMAEShippingState -> DetailMAEShippingCard({ onAction(DetailMAEShippingClick) })
            is DetailMyLinkState -> DetailMyLinkCard({ onAction(DetailMyLinkClick(itemViewModel)) })
            // Like the shipping row, this branch matches by equality, and the pets advice click
            // carries no data.
            DetailPetsAdviceState -> DetailPetsAdviceCard({ onAction(DetailPetsAdviceClick) })
            is DetailRelatedAdsState -> DetailRelatedAds(
                itemViewModel,
                { onAction(RelatedAdClick(it)) },
                { onAction(RelatedAdFavoriteClick(it)) },
                { onAction(RelatedAdShown(it)) },
                { onAction(RelatedAdsScrolled(it)) },
                { onAction(RelatedAdsSeeMoreClick(it)) }
            )
            // Report abuse also matches by equality and sends an action with no payload. The
            // related-ads branch above differs: each of its five callbacks forwards the value it
            // receives.
            DetailReportAbuseState -> DetailReportAbuseCard({ onAction(DetailReportAbuseClick) })
            is DetailSellerCarouselState -> DetailSellerCarousel(
                itemViewModel,
                { onAction(SellerCarouselSeeAllClick) },
                { onAction(SellerAdClick(it)) },
                { onAction(SellerAdFavoriteClick(it)) },
                { onAction(SellerAdShown(it)) }
            )
            is DetailSellerProfileState -> DetailSellerProfileCard(itemViewModel, { onAction(DetailSellerProfileClick) })
            is DetailSummaryState -> DetailSummaryCard(
                itemViewModel,
                { onAction(SummaryFavoriteClick(it)) },
                { onAction(SummaryShareClick(it)) },
                { onAction(SummaryImageClick(it)) },
                { onAction(SummaryPriceInfoClick) }
            )
            is PaymentAndDeliveryBannerState -> {
                // The click action wraps the whole banner state, so whatever handles onAction gets
                // the same instance that was drawn.
                DetailSummaryBanner(itemViewModel, { onAction(PaymentAndDeliveryBannerClick(itemViewModel)) })
            }
        }
    }
}
