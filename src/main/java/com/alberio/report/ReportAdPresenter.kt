/*
 * Sends an ad report and decides what the dialog shows next. complainAd first records a tracking
 * event. It then runs adAgent.reportAd with schedulers, loading indicators and error logging
 * applied, and keeps the subscription for disposal on destroy. On completion, the reason code
 * picks the outcome: a few codes ask for more information, and any other code confirms receipt.
 */
package com.alberio.report

import com.alberio.ad.AdAgent
import com.alberio.core.base.BasePresenter
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.logErrorsInTimber
import com.alberio.core.rx.showAndHideLoading
import com.alberio.core.screenContext.ReportScreenContext
import com.alberio.report.model.IncompleteReport
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.report.AdReportedEvent
import io.reactivex.rxjava3.kotlin.subscribeBy

class ReportAdPresenter (
    private val adAgent: AdAgent,
    private val trackingDispatcher: TrackingDispatcher
) : BasePresenter<ReportAdUi>() {

    /**
     * Never reassigned here, so every tracked event carries AD_DETAIL.
     */
    private var reportScreenContext: ReportScreenContext = ReportScreenContext.AD_DETAIL

    /**
     * Codes 2, 5 and 10 map to Fraud, Offensive and IllegalContent, which lead to the
     * complete-report step. Any other code, such as 7, falls to else and shows the success
     * message.
     */
    private fun onReportAdCompleted(complainType: Int) {
        when (complainType) {
            2 -> view.showAdComplainNeedMoreInfo(IncompleteReport.Fraud)
            5 -> view.showAdComplainNeedMoreInfo(IncompleteReport.Offensive)
            10 -> view.showAdComplainNeedMoreInfo(IncompleteReport.IllegalContent)
            else -> view.showAdComplainReceivedSuccessfully()
        }
    }

    fun complainAd(adId: String, complainType: Int) {
        // Tracking runs before the request, so the event is sent even if the report fails.
        trackingDispatcher.trackEvent(AdReportedEvent(adId, complainType, reportScreenContext))
        disposeOnDestroy(
            adAgent.reportAd(adId, complainType)
                .applySchedulers()
                .showAndHideLoading(view)
                .logErrorsInTimber()
                .subscribeBy(
                    onError = { view.showError(it) },
                    onComplete = { onReportAdCompleted(complainType) }
                )
        )
    }
}
