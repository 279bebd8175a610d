/*
 * Inflates the next-auction layout into this FrameLayout when it is built, and binds its timer
 * icon and time-left text by id.
 */
package com.alberio.auction.detail.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.fenlelia.android.extensions.view.bindView
import com.alberio.ads.R

class NextAuctionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val timerIcon: ImageView by bindView(R.id.timerIcon)
    private val timeLeftTextView: TextView by bindView(R.id.timeLeftTextView)

    init {
        // Inflating in init, attached to this view, must happen before either bound view is first
        // read.
        LayoutInflater.from(context).inflate(R.layout.view_next_auction, this, true)
    }
}
