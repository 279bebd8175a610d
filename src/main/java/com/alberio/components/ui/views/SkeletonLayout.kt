/*
 * A shimmer container that switches a loading skeleton on and off. showLoading covers every direct
 * child with a rounded placeholder foreground and starts the shimmer, and hideLoading clears those
 * foregrounds and hides the shimmer.
 */
package com.alberio.components.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.children

import com.facebook.shimmer.ShimmerFrameLayout
import com.alberio.components.ui.R
import com.alberio.core.android.extensions.getDrawable

class SkeletonLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.skeletonStyle
) : ShimmerFrameLayout(context, attrs, defStyleAttr) {

    init {
        // The layout starts in the non-loading state, so children draw normally until showLoading
        // is called.
        hideLoading()
    }

    fun hideLoading() {
        children.forEach {
            it.foreground = null
        }
        hideShimmer()
    }

    fun showLoading() {
        children.forEach {
            // Only children present at call time get the placeholder.
            it.foreground = getDrawable(R.drawable.skeleton_rounded_item)
        }
        showShimmer(true)
    }
}
