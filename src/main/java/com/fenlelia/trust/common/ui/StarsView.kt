/*
 * A row of five stars showing a score from 0 to 1: the first round(rating * 5) stars take the full
 * drawable, the others the empty one.
 */
package com.fenlelia.trust.common.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import kotlin.math.roundToInt

class StarsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val stars = List(STAR_COUNT) { ImageView(context).also { addView(it) } }

    @DrawableRes private var fullStar: Int = 0

    @DrawableRes private var emptyStar: Int = 0

    var rating: Float = 0F
        set(value) {
            field = value.coerceIn(0F, 1F)
            showRating()
        }

    init {
        orientation = HORIZONTAL
    }

    private var fullStarDrawable: Drawable? = null

    private var emptyStarDrawable: Drawable? = null

    /** Drawables instead of resources; a null one keeps the resource of its kind. */
    fun setStarDrawables(full: Drawable?, empty: Drawable?) {
        fullStarDrawable = full
        emptyStarDrawable = empty
        showRating()
    }

    fun setStarDrawables(@DrawableRes full: Int, @DrawableRes empty: Int) {
        fullStar = full
        emptyStar = empty
        showRating()
    }

    private fun showRating() {
        val filled = (rating * STAR_COUNT).roundToInt()
        stars.forEachIndexed { index, star ->
            val drawable = if (index < filled) fullStarDrawable else emptyStarDrawable
            val resource = if (index < filled) fullStar else emptyStar
            if (drawable != null) star.setImageDrawable(drawable.constantState?.newDrawable() ?: drawable)
            else if (resource != 0) star.setImageResource(resource)
        }
    }

    private companion object {
        const val STAR_COUNT = 5
    }
}
