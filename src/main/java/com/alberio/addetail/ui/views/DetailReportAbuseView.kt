/*
 * Shows a fixed report-abuse row whose whole surface is clickable. A tap sends the
 * ReportAbuseClick event to the handler.
 */
package com.alberio.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import com.alberio.addetail.ui.AdDetailItemEventHandler
import com.alberio.addetail.ui.ReportAbuseClick
import com.alberio.addetail.viewmodel.DetailReportAbuseViewModel
import com.alberio.ads.R

@SuppressLint("ViewConstructor")
class DetailReportAbuseView(
    context: Context,
    private val adDetailItemEventHandler: AdDetailItemEventHandler
) : DetailItemView<DetailReportAbuseViewModel>(context, adDetailItemEventHandler) {

    init {
        // Passing this as root attaches the inflated layout as a child.
        FrameLayout.inflate(context, R.layout.view_detail_report_abuse, this)
        setOnClickListener { adDetailItemEventHandler.handleDetailItemEvent(ReportAbuseClick) }
    }

    /**
     * Nothing here depends on model data, so update does nothing.
     */
    override fun update(detailItemViewModel: DetailReportAbuseViewModel) {
    }
}
