package com.alberio.components.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.ViewPager

/**
 * A row of tabs for a [ViewPager]: one tab per page with the page's title, built from a custom tab layout when
 * one is set. Tapping a tab opens its page; the open page's tab takes the indicator colour.
 */
class SlidingTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HorizontalScrollView(context, attrs) {

    private val tabStrip = LinearLayout(context)
    private var viewPager: ViewPager? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    private var tabViewLayoutId = 0
    private var tabViewTextViewId = 0
    private var distributeEvenly = false
    private var indicatorColors = intArrayOf()
    private val contentDescriptions = mutableMapOf<Int, String>()
    private val defaultTextColors = mutableMapOf<Int, ColorStateList>()

    init {
        isHorizontalScrollBarEnabled = false
        isFillViewport = true
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setCustomTabView(@LayoutRes layoutResId: Int, @IdRes textViewId: Int) {
        tabViewLayoutId = layoutResId
        tabViewTextViewId = textViewId
    }

    fun setContentDescription(position: Int, description: String) {
        contentDescriptions[position] = description
        tabStrip.getChildAt(position)?.contentDescription = description
    }

    fun setSelectedIndicatorColors(@ColorInt vararg colors: Int) {
        indicatorColors = colors
        viewPager?.let { markSelected(it.currentItem) }
    }

    fun setDistributeEvenly(distributeEvenly: Boolean) {
        this.distributeEvenly = distributeEvenly
    }

    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
        pageChangeListener = listener
    }

    fun setViewPager(viewPager: ViewPager) {
        tabStrip.removeAllViews()
        defaultTextColors.clear()
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                pageChangeListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                markSelected(position)
                pageChangeListener?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                pageChangeListener?.onPageScrollStateChanged(state)
            }
        })
        val adapter = viewPager.adapter ?: return
        for (position in 0 until adapter.count) {
            val tab = if (tabViewLayoutId != 0) {
                LayoutInflater.from(context).inflate(tabViewLayoutId, tabStrip, false)
            } else {
                TextView(context)
            }
            val title = if (tabViewTextViewId != 0) tab.findViewById(tabViewTextViewId) else tab as TextView
            title.text = adapter.getPageTitle(position)
            tab.contentDescription = contentDescriptions[position]
            tab.setOnClickListener { viewPager.currentItem = position }
            val params = if (distributeEvenly) {
                LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            } else {
                LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            }
            tabStrip.addView(tab, params)
        }
        markSelected(viewPager.currentItem)
    }

    private fun markSelected(position: Int) {
        for (index in 0 until tabStrip.childCount) {
            val tab = tabStrip.getChildAt(index)
            tab.isSelected = index == position
            val title = if (tabViewTextViewId != 0) tab.findViewById(tabViewTextViewId) else tab as TextView
            val defaultColors = defaultTextColors.getOrPut(index) { title.textColors }
            if (index == position && indicatorColors.isNotEmpty()) title.setTextColor(indicatorColors[index % indicatorColors.size])
            else title.setTextColor(defaultColors)
        }
    }
}
