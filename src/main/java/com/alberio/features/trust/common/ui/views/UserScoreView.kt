/*
 * Displays a 0–1 score as stars next to its value on a five-point scale. The view inflates
 * view_user_score into itself, binds the star and text children, and keeps both in step through
 * setScore.
 */
package com.alberio.features.trust.common.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.FloatRange
import com.fenlelia.android.extensions.view.bindView
import com.fenlelia.trust.common.ui.StarsView
import com.alberio.core.android.extensions.format
import com.alberio.features.trust.common.R

class UserScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val starsView: StarsView by bindView(R.id.stars)
    private val scoreText: TextView by bindView(R.id.scoreText)

    init {
        // Inflation has to come first because starsView is used immediately afterwards.
        LayoutInflater.from(context).inflate(R.layout.view_user_score, this, true)
        starsView.setStarDrawables(R.drawable.ic_star_filled, R.drawable.ic_star)

        // In the layout editor a preview value of 0.8, which is 4 out of 5, is shown.
        if (isInEditMode) {
            setScore(0.8F)
        }
    }

    @SuppressLint("Range")
    fun setScore(@FloatRange(from = 0.0, to = 1.0) score: Float) {
        val scoreFloat = 5 * score
        // Only exact 0 and 1 drop the decimal, giving 0 and 5. A value like 0.5 becomes 2.5 with
        // one digit.
        scoreText.text = if (score == 0F || score == 1F) {
            scoreFloat.format(digits = 0)
        } else {
            scoreFloat.format(digits = 1)
        }
        // The rating uses the unscaled fraction.
        starsView.rating = score
    }
}
