/*
 * RecyclerView for an input action area that adds a fixed resource gap between items. It adapts to
 * an AreaConfiguration: it is shown only when elements exist, it is placed horizontally through
 * the parent's constraint bias, and it either matches or wraps its parent's width.
 * checkAndSetVisibility later recomputes visibility from the adapter's item counts.
 */
package com.fenlelia.messaging.core.conversation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.messaging.core.MessagingResources

class CustomAreaRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        addItemDecoration(
            SpaceItemDecoration(
                spaceBetweenItems = resources.getDimensionPixelOffset(
                    MessagingResources.dimen.mc_conversation_input_action_gap_between_items
                )
            )
        )
    }

    private fun setAlignment(alignmentUi: AreaAlignment) {
        // The parent must be a ConstraintLayout, because this cast throws otherwise.
        val constraintLayout = parent as ConstraintLayout
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)
        // A bias of 0 pins the view to the start, 1 pins it to the end, and 0.5 centres it between
        // its constraints.
        constraintSet.setHorizontalBias(
            id,
            when (alignmentUi) {
                AreaAlignment.Center -> 0.5f
                AreaAlignment.Left -> 0f
                AreaAlignment.Right -> 1f
            }
        )
        constraintSet.applyTo(constraintLayout)
    }

    private fun setVisibility(visible: Boolean) {
        visibility = if (visible) VISIBLE else GONE
    }

    fun checkAndSetVisibility() {
        adapter?.let { adapter ->
            val concatAdapter = adapter as ConcatAdapter
            val isVisible = concatAdapter.adapters.any { it.itemCount > 0 }
            setVisibility(isVisible)
        } ?: setVisibility(false)
    }

    fun setWidth(fitWidth: Boolean) {
        val width = if (fitWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        // Layout params are reassigned only when the width actually changes, which avoids a
        // needless layout request.
        if (layoutParams.width != width) {
            val layoutParams = layoutParams as ViewGroup.LayoutParams
            layoutParams.width = width
            this.layoutParams = layoutParams
        }
    }

    fun setupConfiguration(areaConfiguration: AreaConfiguration) {
        setVisibility(areaConfiguration.elements.isNotEmpty())
        setAlignment(areaConfiguration.alignmentUi)
        setWidth(areaConfiguration.fitWidth)
    }
}
