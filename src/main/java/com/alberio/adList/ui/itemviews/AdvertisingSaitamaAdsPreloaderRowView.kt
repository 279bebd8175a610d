/*
 * Fills a list row with a SaitamaAdsPreloader rendered inside a ComposeView supplied by the
 * caller. The view is added once at construction. Each bind casts the row to the preloader variant
 * and recomposes the container with that row's preload ids, converted to SaitamaAdId values.
 */
package com.alberio.adList.ui.itemviews

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import com.fenlelia.android.saitama.ui.SaitamaAdsPreloader
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.kollection.KollectionItemView
import org.koin.core.component.KoinComponent
import timber.log.Timber

@SuppressLint("ViewConstructor")
internal class AdvertisingSaitamaAdsPreloaderRowView(
    context: Context,
    private val container: ComposeView,
) : FrameLayout(context),
    KollectionItemView<AdListRow>,
    KoinComponent {

    init {
        Timber.tag("MAADVERTISING").d("AdvertisingSaitamaAdsPreloaderRowView init")
        addView(container)
    }

    override fun bind(viewModel: AdListRow) {
        // Any other AdListRow subtype makes this cast throw ClassCastException.
        viewModel as AdListRow.AdvertisingSaitamaAdsPreloader
        Timber.tag("MAADVERTISING")
            .d("Binding new saitama preloader ad row with id ${viewModel.id}  ${viewModel.preloadIds}")

        container.apply {
            setContent {
                // Each preload entry becomes SaitamaAdId(saitamaAdId, page) in list order. An
                // empty preloadIds list passes an empty list, and each bind replaces the previous
                // content.
                SaitamaAdsPreloader(
                    viewModel.preloadIds.map { SaitamaAdId(it.saitamaAdId, it.page) }
                )
            }
        }
    }
}
