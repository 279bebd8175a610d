/*
 * Declares the callbacks the auction detail presenter uses to drive its screen: rendering the view
 * model, bid confirmation and validation, bid results, load errors and the empty view.
 */
package com.alberio.features.auctiondetail.ui

import com.alberio.core.android.extensions.TextValue
import com.alberio.core.base.BaseUi
import com.alberio.core.base.NavigationAwareComponent

interface AuctionDetailUi : BaseUi, NavigationAwareComponent {
    fun hideEmptyView()
    fun showBidValidationDialog(bidAmount: String, onConfirm: () -> Unit)
    fun update(viewModel: AuctionDetailViewModel)
    fun showPostBidSuccess()
    fun showBidValidationError(errorMessage: TextValue)
    fun showPostBidError(error: Throwable)
    fun showGetBidError(throwable: Throwable)
}
