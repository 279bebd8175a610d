/*
 * Sets out what the ad detail screen must offer: rendering a view model, turning partial loading
 * on and off, separate errors for filtered ads, failed fresh fetches and failed fetches, opening
 * an ad report, and scrolling to the photos card.
 */
package com.alberio.features.addetail.ui

import com.alberio.addetail.FilteredAdInDetailException
import com.alberio.core.base.BaseUi
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.screenContext.ReportScreenContext
import com.alberio.features.addetail.viewmodel.AdDetailViewModel

interface AdDetailUi : BaseUi, NavigationAwareComponent {
    fun update(viewModel: AdDetailViewModel)
    fun showPartialLoading()
    fun hidePartialLoading()
    fun showFilteredAdError(error: FilteredAdInDetailException)
    fun showErrorFetchingFreshAdDetail(error: Throwable)
    fun showErrorFetchingAdDetail(error: Throwable)
    fun showAdReport(adId: String, adDetail: ReportScreenContext)
    fun scrollToAdPhotosCard(size: Int)
}
