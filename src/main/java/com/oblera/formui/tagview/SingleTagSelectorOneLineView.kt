package com.oblera.formui.tagview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout

/**
 * Class to add tag labels in horizontal row. The size of the labels will change to match parent.
 */
class SingleTagSelectorOneLineView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SingleTagSelectorAutoArrangeView(context, attributeSet, defStyleAttr) {

    /**
     * Every tag gets the same width. Example: 600 wide with 3 tags and a tagMargin of 10 gives 190
     * each.
     */
    override fun addTagViews() {
        if (tagList.size > 0) {
            val itemWidth = calculatedWidth / tagList.size - tagMargin
            tagList.forEachIndexed { position, tag ->
                val id = position + 1
                val view = getTagLayout(id, position, tag)
                val tagView = getTagView(tag, view)
                tagView.gravity = Gravity.CENTER

                // Set text view width from parent
                val parentLayoutParams = RelativeLayout.LayoutParams(itemWidth, LayoutParams.WRAP_CONTENT)

                parentLayoutParams.apply {
                    bottomMargin = lineMargin
                    topMargin = lineMargin
                }

                // Add view to parent.
                if (position != 0) {
                    // Each view is placed to the right of the previous one, whose id is position.
                    parentLayoutParams.addRule(RelativeLayout.RIGHT_OF, position)
                    parentLayoutParams.leftMargin = tagMargin
                }

                addView(view, parentLayoutParams)
            }
        }
    }
}
