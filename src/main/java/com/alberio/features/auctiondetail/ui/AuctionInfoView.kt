/*
 * Custom FrameLayout that inflates the auction info layout and renders an AuctionDetailViewModel
 * into it. Child views are looked up by id in the layout that init inflates, so they are usable
 * once construction finishes. update copies the category and highest bid text, passes the status
 * model to AuctionStatusView, and tints the status bar with a color derived from the user's bid
 * status. collapse and uncollapse toggle the open-auction info group apart from update.
 */
package com.alberio.features.auctiondetail.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.fenlelia.android.extensions.view.bindView
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.setText
import com.alberio.core.android.extensions.show
import com.alberio.features.auctiondetail.AuctionDetailPresenter
import com.alberio.features.auctiondetail.R
import com.alberio.ui.auctions.views.AuctionStatusView
import com.alberio.ui.auctions.views.BidStatusViewModelColorExtension

@StabilityInferred(parameters = 0)
class AuctionInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned from outside the view, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var presenter: AuctionDetailPresenter

    /**
     * These lookups only find views after init has inflated view_auction_info into this frame.
     */
    private val auctionOpenInfoGroup by bindView<Group>(R.id.auctionOpenInfoGroup)
    private val auctionStatusView by bindView<AuctionStatusView>(R.id.auctionStatusView)
    private val auctionStatusColorBar by bindView<View>(R.id.auctionStatusColorBar)
    private val beTheFirstAdInLabel by bindView<TextView>(R.id.beTheFirstAdInLabel)
    private val categoriesIcon by bindView<ImageView>(R.id.categoriesIcon)
    private val adCategoryView by bindView<TextView>(R.id.adCategoryView)
    private val calendarIcon by bindView<ImageView>(R.id.calendarIcon)
    private val topPositionStartTextView by bindView<TextView>(R.id.topPositionStartTextView)
    private val adInfoContainer by bindView<ConstraintLayout>(R.id.adInfoContainer)
    private val currentBidLabelView by bindView<TextView>(R.id.currentBidLabelView)
    private val highestBidAmount by bindView<TextView>(R.id.highestBidAmount)
    private val highestBidContainer by bindView<CardView>(R.id.highestBidContainer)

    init {
        // Attaching to this frame makes the layout's views children of this view, which the id
        // lookups above search.
        LayoutInflater.from(context).inflate(R.layout.view_auction_info, this, true)
    }

    /**
     * The Group applies hide to every view it references, so each can be collapsed in one call.
     */
    fun collapse() {
        auctionOpenInfoGroup.hide()
    }

    fun uncollapse() {
        auctionOpenInfoGroup.show()
    }

    /**
     * Only the category, highest bid and status fields are read here, and the credit and
     * call-to-action fields are ignored.
     */
    fun update(viewModel: AuctionDetailViewModel) {
        adCategoryView.setText(viewModel.categoryName)
        highestBidAmount.setText(viewModel.highestBid)
        auctionStatusView.update(viewModel.auctionStateLabel)

        // with brings the color extension into scope, and this view is passed so the color can be
        // resolved against it.
        val backgroundStatusColor = with(BidStatusViewModelColorExtension) {
            viewModel.auctionStateLabel.userBidStatus.getBackgroundStatusColor(this@AuctionInfoView)
        }
        auctionStatusColorBar.setBackgroundColor(backgroundStatusColor)
    }
}
