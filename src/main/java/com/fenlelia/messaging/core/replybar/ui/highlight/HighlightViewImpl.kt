package com.fenlelia.messaging.core.replybar.ui.highlight

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.fenlelia.messaging.core.databinding.McHighlightTextviewBinding

/**
 * Shows the highlight in a popup above its anchor view. Its text is the android:text of the
 * highlight style.
 */
class HighlightViewImpl(
    context: Context,
    styleId: Int,
    private val gravity: Highlight.Gravity,
    private val closePolicy: ClosePolicy,
    private val showDuration: Long,
    private val anchorView: View,
    private val animation: HighlightAnimation,
    private val callback: Highlight.Callback?
) : Highlight.HighlightView {

    private val binding = McHighlightTextviewBinding.inflate(LayoutInflater.from(context))
    private val popup = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    private var attached = false

    init {
        val attributes = context.obtainStyledAttributes(styleId, intArrayOf(android.R.attr.text))
        binding.text1.text = attributes.getText(0)
        attributes.recycle()
        popup.isTouchable = true
        popup.setTouchInterceptor { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN && closePolicy.closesOnTouchInside) {
                close(fromUser = true, containsTouch = true)
            }
            closePolicy.consumesTouch
        }
    }

    override fun isAttached() = attached

    override fun isShown() = popup.isShowing

    override fun show() {
        if (!anchorView.isAttachedToWindow) return
        binding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val location = IntArray(2)
        anchorView.getLocationInWindow(location)
        // Only TOP is asked for: the bubble sits above the anchor, centred on it.
        val x = location[0] + (anchorView.width - binding.root.measuredWidth) / 2
        val y = location[1] - binding.root.measuredHeight
        binding.root.alpha = 0f
        popup.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
        binding.root.animate().alpha(1f).setDuration(animation.fadeInMillis).start()
        attached = true
        if (showDuration > 0) binding.root.postDelayed({ close(fromUser = false, containsTouch = false) }, showDuration)
    }

    override fun remove() {
        popup.dismiss()
        attached = false
    }

    override fun closeByUser() = close(fromUser = true, containsTouch = false)

    private fun close(fromUser: Boolean, containsTouch: Boolean) {
        if (!popup.isShowing) return
        popup.dismiss()
        callback?.onHighlightClose(this, fromUser, containsTouch)
    }
}
