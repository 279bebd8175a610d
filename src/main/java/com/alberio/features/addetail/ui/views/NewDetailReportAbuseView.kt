/*
 * Hosts a Compose report-abuse card inside a classic view and turns taps on it into a
 * ReportAbuseClick event for the shared AdDetailItemEventHandler. The ComposeView is attached at
 * construction but stays blank until update is first called, because only update sets its content.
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
import com.alberio.features.addetail.ui.compose.NewDetailReportAbuseCard
import com.alberio.features.addetail.viewmodel.NewDetailReportAbuseState

@SuppressLint("ViewConstructor")
class NewDetailReportAbuseView(
    context: Context,
    private val adDetailItemEventHandler: AdDetailItemEventHandler,
    lifecycleOwner: LifecycleOwner,
) : DetailItemView<NewDetailReportAbuseState>(context, adDetailItemEventHandler) {
    /**
     * Built eagerly so it is already a child; its composition is disposed only when lifecycleOwner
     * is destroyed, so detaching and reattaching the view keeps it.
     */
    private val composeView = ComposeView(context).also {
        addView(it)
        it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner))
    }

    private fun onReportAbuseClick() {
        adDetailItemEventHandler.handleDetailItemEvent(ReportAbuseClick)
    }

    /**
     * The state is not passed to the card, so each call puts back the same card.
     */
    override fun update(detailItemViewModel: NewDetailReportAbuseState) {
        composeView.setContent {
            MATheme {
                NewDetailReportAbuseCard(
                    onReportAbuseClick = ::onReportAbuseClick,
                )
            }
        }
    }
}
