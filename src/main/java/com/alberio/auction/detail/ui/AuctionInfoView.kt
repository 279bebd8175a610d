/*
 * A custom FrameLayout that inflates the auction info layout into itself. It shows an
 * AuctionDetailViewModel's category, highest bid, auction status and a status-colored bar.
 * collapse and uncollapse hide or show the open-auction info as a single group. Child views are
 * looked up lazily through bindView, so they resolve only against the hierarchy inflated in init.
 */
package com.alberio.auction.detail.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.fenlelia.android.extensions.view.bindView
import com.alberio.ads.R
import com.alberio.auction.detail.AuctionDetailPresenter
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.setText
import com.alberio.core.android.extensions.show
import com.alberio.ui.auctions.views.AuctionStatusView
import com.alberio.ui.auctions.views.BidStatusViewModelColorExtension

class AuctionInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The owner must assign this before reading it, or lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: AuctionDetailPresenter

    private val auctionOpenInfoGroup: Group by bindView(R.id.auctionOpenInfoGroup)
    private val auctionStatusView: AuctionStatusView by bindView(R.id.auctionStatusView)
    private val auctionStatusColorBar: View by bindView(R.id.auctionStatusColorBar)
    private val beTheFirstAdInLabel: TextView by bindView(R.id.beTheFirstAdInLabel)
    private val categoriesIcon: ImageView by bindView(R.id.categoriesIcon)
    private val adCategoryView: TextView by bindView(R.id.adCategoryView)
    private val calendarIcon: ImageView by bindView(R.id.calendarIcon)
    private val topPositionStartTextView: TextView by bindView(R.id.topPositionStartTextView)
    private val adInfoContainer: ConstraintLayout by bindView(R.id.adInfoContainer)
    private val currentBidLabelView: TextView by bindView(R.id.currentBidLabelView)
    private val highestBidAmount: TextView by bindView(R.id.highestBidAmount)
    private val highestBidContainer: CardView by bindView(R.id.highestBidContainer)

    init {
        // Passing this with attachToRoot true makes the layout's views direct children of this
        // view, which is where the bindView lookups find them.
        LayoutInflater.from(context).inflate(R.layout.view_auction_info, this, true)
    }

    fun collapse() {
        // Hiding the Group hides every view it references together, so each view does not need its
        // own toggle.
        auctionOpenInfoGroup.hide()
    }

    fun uncollapse() {
        // Reverses collapse by showing every view the Group references again.
        auctionOpenInfoGroup.show()
    }

    /**
     * Overwrites all shown fields from the given model on each call and keeps no reference to it.
     */
    fun update(viewModel: AuctionDetailViewModel) {
        adCategoryView.setText(viewModel.categoryName)
        highestBidAmount.setText(viewModel.highestBid)
        auctionStatusView.update(viewModel.auctionStateLabel)
        // Using with puts the extension's receiver functions in scope; the color comes from the
        // user's bid status, resolved against this view.
        val backgroundColor = with(BidStatusViewModelColorExtension) {
            viewModel.auctionStateLabel.userBidStatus.getBackgroundStatusColor(this@AuctionInfoView)
        }
        // The bar's color follows the user's bid status rather than the auction state label's
        // text.
        auctionStatusColorBar.setBackgroundColor(backgroundColor)
    }
}
