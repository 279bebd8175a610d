/*
 * Hosts a Saitama ad inside a list row that is backed by a ComposeView passed in by the caller.
 * The ComposeView is added once in init, and each bind replaces its content. On bind, the row is
 * cast to the Saitama ad variant. Custom-format and programmatic native renderers for the row's
 * type are registered with the advertising provider. The content is then set to the provider's
 * SaitamaAdContainer, built from the row's ad id and page. All dependencies are lazy Koin
 * injections, resolved on first use.
 */
package com.alberio.adList.ui.itemviews

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import com.alberio.adList.advertising.AdvertisingProvider
import com.alberio.adList.advertising.nativead.listing.custom.CustomNativeAdRowViewRenderer
import com.alberio.adList.advertising.nativead.listing.custom.NativeCustomFormatAdListingNativeAdCardViewModelMapper
import com.alberio.adList.advertising.nativead.listing.programmatic.NativeProgrammaticAdListingNativeAdCardViewModelMapper
import com.alberio.adList.advertising.nativead.listing.programmatic.ProgrammaticNativeAdRowViewRenderer
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.experiments.featureFlags.SaitamaListCompositionStrategyFeatureFlag
import com.alberio.kollection.KollectionItemView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

@SuppressLint("ViewConstructor")
internal class AdvertisingSaitamaAdRowView(
    context: Context,
    private val saitamaContainer: ComposeView
) : FrameLayout(context),
    KollectionItemView<AdListRow>,
    KoinComponent {

    private val advertisingProvider: AdvertisingProvider by inject()
    private val saitamaListCompositionStrategyFeatureFlag: SaitamaListCompositionStrategyFeatureFlag by inject()
    private val nativeCustomFormatAdListingNativeAdCardViewModelMapper: NativeCustomFormatAdListingNativeAdCardViewModelMapper by inject()
    private val nativeProgrammaticAdListingNativeAdCardViewModelMapper: NativeProgrammaticAdListingNativeAdCardViewModelMapper by inject()

    init {
        Timber.tag("MAADVERTISING").d("AdvertisingSaitamaAdRowView init")

        // The flag is read only at construction, so changing it affects only rows created
        // afterwards. When it is off, the ComposeView keeps its default composition strategy.
        if (saitamaListCompositionStrategyFeatureFlag.isEnabled()) {
            saitamaContainer.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindow
            )
        }
        addView(saitamaContainer)
    }

    override fun bind(viewModel: AdListRow) {
        // This is an unchecked cast: binding any other AdListRow subtype throws
        // ClassCastException. After it, the smart cast lets later lines read saitamaAdListingId
        // and type.
        viewModel as AdListRow.AdvertisingSaitamaAd
        Timber.tag("MAADVERTISING")
            .d("Binding new saitama ad row with id ${viewModel.id} SaitamaAdId ${viewModel.saitamaAdListingId}")

        val nativeCustomFormatAdCardPositionRenderer = CustomNativeAdRowViewRenderer(
            viewModel.type,
            nativeCustomFormatAdListingNativeAdCardViewModelMapper
        )
        // New renderers are built from viewModel.type on every bind. A view rebound to a row of
        // another type therefore registers renderers for that type as well.
        advertisingProvider.registerNatives(nativeCustomFormatAdCardPositionRenderer)

        // Register native ad renderer for programmatic format
        val nativeProgrammaticAdCardPositionRenderer = ProgrammaticNativeAdRowViewRenderer(
            viewModel.type,
            nativeProgrammaticAdListingNativeAdCardViewModelMapper
        )
        advertisingProvider.registerNatives(nativeProgrammaticAdCardPositionRenderer)

        saitamaContainer.apply {
            // setContent replaces whatever the previous bind composed. The page becomes
            // positionIndex, and heightIn keeps the slot at least 250dp tall. remember(viewModel)
            // keeps one callback per bound row and creates a new one when the row changes.
            setContent {
                advertisingProvider.SaitamaAdContainer(
                    adConfigurationId = viewModel.saitamaAdListingId.saitamaAdId,
                    positionIndex = viewModel.saitamaAdListingId.page,
                    modifier = Modifier.heightIn(min = 250.dp),
                    onSaitamaLoaded = remember(viewModel) {
                        { Timber.tag("MAADVERTISING").d("Saitama ad loaded with id ${viewModel.saitamaAdListingId}") }
                    }
                )
            }
        }
    }
}
