/*
 * Embeds the Compose report-abuse card in a classic view that serves as an ad-detail item, and
 * forwards its single click to the shared handler as a ReportAbuseClick event. As in the
 * related-ads view, each update call sets the content, and the composition is disposed when the
 * lifecycle owner is destroyed.
 */
package com.alberio.features.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.alberio.components.ui.theme.MATheme
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.ui.ReportAbuseClick
import com.alberio.features.addetail.ui.compose.DetailReportAbuseCard
import com.alberio.features.addetail.viewmodel.DetailReportAbuseViewModel

@SuppressLint("ViewConstructor")
internal class DetailReportAbuseView(
    context: Context,
    private val adDetailItemEventHandler: AdDetailItemEventHandler,
    lifecycleOwner: LifecycleOwner
) : DetailItemView<DetailReportAbuseViewModel>(context, adDetailItemEventHandler) {

    private val composeView = ComposeView(context)

    init {
        addView(composeView)
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner)
        )
    }

    private fun onReportAbuseClick() = adDetailItemEventHandler.handleDetailItemEvent(ReportAbuseClick)

    /**
     * The state argument is never read, so repeated calls only rebuild the same card.
     */
    override fun update(detailItemViewModel: DetailReportAbuseViewModel) {
        composeView.setContent {
            MATheme {
                DetailReportAbuseCard(onReportAbuseClick = ::onReportAbuseClick)
            }
        }
    }
}
