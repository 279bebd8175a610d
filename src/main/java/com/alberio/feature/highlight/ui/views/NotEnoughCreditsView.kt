/*
 * Custom FrameLayout that inflates its own layout and shows the user's credit balance next to the
 * credits a highlight needs. It also holds a buy-credits button and an underlined info link.
 * Callers register click handlers through the two on-click methods and push the numbers through
 * update, which sets only the two amount texts.
 */
package com.alberio.feature.highlight.ui.views

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.fenlelia.android.extensions.view.bindView
import com.alberio.components.ui.MainButton
import com.alberio.feature.highlight.R

class NotEnoughCreditsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val creditAmountTextView: TextView by bindView(R.id.creditAmountTextView)

    private val creditAmountNeededTextView: TextView by bindView(R.id.creditAmountNeededTextView)

    private val buyCreditsButton: MainButton by bindView(R.id.buyCreditsButton)

    private val highlightInfoView: TextView by bindView(R.id.highlightInfoView)

    init {
        // The layout is attached to this view itself, so the bound child views are found under it.
        // This must happen before the next line first reads highlightInfoView.
        LayoutInflater.from(context).inflate(R.layout.view_not_enough_credits, this, true)
        // The bitwise or keeps the existing paint flags and adds underlining.
        highlightInfoView.paintFlags = highlightInfoView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    fun onBuyCreditsClick(listener: () -> Unit) {
        // setOnClickListener replaces any earlier listener, so only the latest one registered
        // fires.
        buyCreditsButton.setOnClickListener { listener() }
    }

    fun onHighlightInfoClicked(listener: () -> Unit) {
        highlightInfoView.setOnClickListener { listener() }
    }

    /**
     * Only the two amounts change here; the button and the info text keep their layout content.
     */
    fun update(viewModel: NotEnoughCreditsViewModel) {
        creditAmountTextView.text = viewModel.userCreditAmount
        creditAmountNeededTextView.text = viewModel.creditAmountToHighlight
    }
}
