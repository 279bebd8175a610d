package com.alberio.ui.auctions.views

import android.view.View
import androidx.annotation.ColorInt

import com.alberio.ui.auctions.R

/**
 * The colour of each bid status, for its label text and its status bar, resolved against the
 * given view's context.
 */
object BidStatusViewModelColorExtension {

  @ColorInt
  fun BidStatusViewModel.getTextStatusColor(view: View): Int = getBackgroundStatusColor(view)

  @ColorInt
  fun BidStatusViewModel.getBackgroundStatusColor(view: View): Int = view.context.getColor(
    when (this) {
      is BidStatusViewModel.Open -> R.color.palette_popup_blue
      is BidStatusViewModel.Losing -> R.color.not_enough_credit_warning
      is BidStatusViewModel.Wining -> R.color.palette_accent
      is BidStatusViewModel.Lost -> R.color.palette_error
      BidStatusViewModel.Finished -> R.color.palette_gray
      is BidStatusViewModel.Won -> R.color.snackbar_background_success
    }
  )
}
