/*
 * Renders the ad list's advertising rows in Compose. One row registers custom-format and
 * programmatic native renderers for its type with the Koin-injected AdvertisingProvider, then
 * shows the provider's ad container. The other row hands its ids to SaitamaAdsPreloader.
 */
package com.alberio.adList.ui.compose

import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import com.fenlelia.android.saitama.ui.SaitamaAdsPreloader
import com.alberio.adList.advertising.AdvertisingProvider
import com.alberio.adList.advertising.nativead.listing.custom.CustomNativeAdRowViewRenderer
import com.alberio.adList.advertising.nativead.listing.custom.NativeCustomFormatAdListingNativeAdCardViewModelMapper
import com.alberio.adList.advertising.nativead.listing.programmatic.NativeProgrammaticAdListingNativeAdCardViewModelMapper
import com.alberio.adList.advertising.nativead.listing.programmatic.ProgrammaticNativeAdRowViewRenderer
import com.alberio.adListCommon.viewModel.AdListRow

import org.koin.compose.koinInject

import timber.log.Timber

@Composable
fun AdvertisingSaitamaAdRow(
    viewModel: AdListRow.AdvertisingSaitamaAd
) {
    val provider = koinInject<AdvertisingProvider>()
    val customFormatMapper = koinInject<NativeCustomFormatAdListingNativeAdCardViewModelMapper>()
    val programmaticMapper =
        koinInject<NativeProgrammaticAdListingNativeAdCardViewModelMapper>()
    // Keyed on the row's type, so registration runs when the row enters composition and again only
    // when the type changes, not on every recomposition.
    LaunchedEffect(viewModel.type) {
        provider.registerNatives(
            CustomNativeAdRowViewRenderer(
                viewModel.type,
                customFormatMapper
            )
        )
        provider.registerNatives(
            ProgrammaticNativeAdRowViewRenderer(
                viewModel.type,
                programmaticMapper
            )
        )
    }
    // Reserves at least 250 dp of height; the trailing lambda only logs the listing id at debug
    // level.
    provider.SaitamaAdContainer(
        viewModel.saitamaAdListingId.saitamaAdId,
        viewModel.saitamaAdListingId.page,
        Modifier.heightIn(min = 250.dp)
    ) {
        Timber.tag("MAADVERTISING").d("Saitama ad loaded with id ${viewModel.saitamaAdListingId}")
    }
}

@Composable
fun AdvertisingSaitamaAdsPreloaderRow(
    viewModel: AdListRow.AdvertisingSaitamaAdsPreloader
) {
    // Each preload id becomes a SaitamaAdId built from its ad id and page.
    SaitamaAdsPreloader(
        viewModel.preloadIds.map { id ->
            SaitamaAdId(id.saitamaAdId, id.page)
        }
    )
}
