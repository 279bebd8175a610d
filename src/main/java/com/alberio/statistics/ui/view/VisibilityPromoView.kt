/*
 * A ConstraintLayout card that inflates its own layout and fills it once, in init. It sets the
 * title, description, multiplier text, button label and progress from XML attributes. After that,
 * only the button's click action can change, through onClickListener.
 */
package com.alberio.statistics.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.fenlelia.android.extensions.view.bindView
import com.alberio.components.ui.MainButton
import com.alberio.statistics.R

class VisibilityPromoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {

    private val title: TextView by bindView(R.id.tvTitle)
    private val description: TextView by bindView(R.id.tvDescription)
    private val progressBar: ProgressBar by bindView(R.id.progressBar)
    private val multiplier: TextView by bindView(R.id.tvMultiplier)
    private val callToAction: MainButton by bindView(R.id.buttonCallToAction)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_visibility_promo, this, true)

        // The attributes come from the VisibilityPromoView styleable. The TypedArray has to be
        // read before recycle, because recycled arrays are reused.
        context.obtainStyledAttributes(attrs, R.styleable.VisibilityPromoView).apply {
            title.text = getString(R.styleable.VisibilityPromoView_title)

            description.text = getString(R.styleable.VisibilityPromoView_description)

            // When the multiplier attribute is absent, 3 is formatted into R.string.multiplier.
            val multiplierNumber = getInt(R.styleable.VisibilityPromoView_multiplier, 3)
            multiplier.text = this@VisibilityPromoView.resources.getString(R.string.multiplier, multiplierNumber)

            callToAction.setText(getString(R.styleable.VisibilityPromoView_ctaText))

            // If vpv_progress is missing, the progress is 15. ProgressBar keeps the value within
            // its min and max.
            progressBar.progress = getInt(R.styleable.VisibilityPromoView_vpv_progress, 15)

            recycle()
        }
    }

    /**
     * This replaces any earlier listener, and the callback receives no view argument.
     */
    fun onClickListener(callback: () -> Unit) {
        callToAction.setOnClickListener { callback() }
    }
}
