/*
 * A FrameLayout that inflates the next-auction layout into itself when constructed, then exposes
 * that layout's timer icon and time-left text as views bound by id.
 */
package com.alberio.features.auctiondetail.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.fenlelia.android.extensions.view.bindView
import com.alberio.features.auctiondetail.R

public class NextAuctionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val timerIcon: ImageView by bindView(R.id.timerIcon)
    private val timeLeftTextView: TextView by bindView(R.id.timeLeftTextView)

    init {
        // Passing true for attachToRoot adds the inflated views directly under this FrameLayout,
        // so the ids bound above resolve inside it.
        LayoutInflater.from(context).inflate(
            R.layout.view_next_auction,
            this,
            true
        )
    }
}
