/*
 * Renders an auction's status panel from an AuctionStatusViewModel. The update method either hides
 * the whole view for a null model, or resets every optional section and then reveals what the
 * model holds: the time-left or closed label, the status icon, the bid-status text, the color bar
 * and at most one action button. Both colors come from BidStatusViewModelColorExtension applied to
 * the user's bid status. Button taps go to the two lateinit callbacks.
 */
package com.alberio.ui.auctions.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.fenlelia.android.extensions.view.bindView
import com.alberio.components.ui.MainButton
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.setText
import com.alberio.core.android.extensions.show
import com.alberio.ui.auctions.R

class AuctionStatusView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private val auctionMainActionButton: MainButton by bindView(R.id.auctionMainActionButton)
  private val auctionNeutralActionButton: Button by bindView(R.id.auctionNeutralActionButton)
  private val auctionActionContainer: ViewGroup by bindView(R.id.auctionActionContainer)
  private val auctionStatusColorBar: View by bindView(R.id.auctionStatusColorBar)
  private val wonAuctionIcon: ImageView by bindView(R.id.bidStatusIconIcon)
  private val bidStatusTextView: TextView by bindView(R.id.bidStatusTextView)
  private val timeLeftTextView: TextView by bindView(R.id.timeLeftTextView)
  private val openStatusContainer: ViewGroup by bindView(R.id.openStatusContainer)
  private val auctionClosedTextView: TextView by bindView(R.id.auctionClosedTextView)
  private val auctionStatusContainer: ViewGroup by bindView(R.id.auctionStatusContainer)

  init {
    // Inflates with attachToRoot true, so the layout's children become direct content of this
    // FrameLayout.
    LayoutInflater.from(context).inflate(R.layout.view_auction_status, this, true)
  }

  /**
   * Read only at click time, so it must be assigned before the first tap or Kotlin throws
   * UninitializedPropertyAccessException.
   */
  lateinit var onMainActionButtonClick: () -> Unit
  lateinit var onNeutralActionButtonClick: () -> Unit

  /**
   * Resets visibility so a section shown by one update does not linger into the next; the buttons
   * need no reset because their container is hidden here.
   */
  private fun hideAllViews() {
    openStatusContainer.hide()
    auctionClosedTextView.hide()
    wonAuctionIcon.hide()
    auctionActionContainer.hide()
  }

  private fun setListeners() {
    auctionNeutralActionButton.setOnClickListener { onNeutralActionButtonClick() }
    auctionMainActionButton.setOnClickListener { onMainActionButtonClick() }
  }

  /**
   * Main and neutral setup are mirror images, so exactly one of the two buttons is visible after
   * either runs.
   */
  private fun setupMainButton(viewModel: AuctionStatusViewModel.AuctionStatusActionButton) {
    auctionMainActionButton.setText(viewModel.buttonText)
    auctionNeutralActionButton.hide()
    auctionMainActionButton.show()
  }

  private fun setupNeutralButton(viewModel: AuctionStatusViewModel.AuctionStatusActionButton) {
    auctionNeutralActionButton.show()
    auctionMainActionButton.hide()
    auctionNeutralActionButton.setText(viewModel.buttonText)
  }

  fun update(viewModel: AuctionStatusViewModel?) {
    // A null model hides this whole view and leaves the children as the last update set them.
    viewModel ?: run {
      this.hide()
      return
    }

    this.show()
    hideAllViews()

    // A non-null timeLeft marks the auction as open; null shows the closed label instead.
    if (viewModel.timeLeft != null) {
      openStatusContainer.show()
      timeLeftTextView.setText(viewModel.timeLeft)
    } else {
      auctionClosedTextView.show()
    }

    viewModel.auctionStatusIcon?.let {
      wonAuctionIcon.show()
      wonAuctionIcon.setImageResource(it)
    }

    bidStatusTextView.setTextColor(with(BidStatusViewModelColorExtension) { viewModel.userBidStatus.getTextStatusColor(this@AuctionStatusView) })
    // Clears the text when there is no label, so a label from an earlier model does not remain.
    viewModel.userBidStatus.labelResId?.let { bidStatusTextView.setText(it) } ?: run { bidStatusTextView.text = null }

    // With no action button the container stays hidden from hideAllViews.
    viewModel.actionButton?.let {
      auctionActionContainer.show()
      when (it.buttonStatus) {
        AuctionStatusViewModel.ButtonStatus.MAIN -> setupMainButton(it)
        AuctionStatusViewModel.ButtonStatus.SECONDARY -> setupNeutralButton(it)
      }
    }

    auctionStatusColorBar.setBackgroundColor(
      with(BidStatusViewModelColorExtension) { viewModel.userBidStatus.getBackgroundStatusColor(this@AuctionStatusView) }
    )
    // Listeners are reattached on every update, and each lambda reads the callback property at
    // click time.
    setListeners()
  }
}
