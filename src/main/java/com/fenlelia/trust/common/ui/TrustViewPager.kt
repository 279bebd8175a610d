package com.fenlelia.trust.common.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * A [ViewPager] whose user input can be enabled or disabled through [isUserInputEnabled].
 */
internal class TrustViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    /**
     * Whether or not user input is enabled for view pager
     */
    var isUserInputEnabled = true

    /**
     * When input is disabled, touches are never intercepted, so child views still get them but
     * swiping cannot start.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent) = isUserInputEnabled && super.onInterceptTouchEvent(ev)

    /**
     * Returning false here also stops drags from being consumed. Performing no click means the
     * accessibility lint warning is suppressed.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent) = isUserInputEnabled && super.onTouchEvent(ev)
}
