/*
 * Draws a histogram as a row of vertical bars, one per HistogramItem, sized against the view's
 * height. Callers pass data through setGraphValues and the range bounds through setMinIndex and
 * setMaxIndex. Those values are only read in onDraw, so invalidate must be called for a change to
 * show. Each bar is coloured active or inactive depending on whether the value span it covers
 * overlaps the [minIndex, maxIndex] range.
 */
package com.alberio.formbuilder.fields.v3

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.alberio.formbuilder.R

import kotlin.math.roundToInt

internal class BarGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint: Paint = Paint()
    private val rect = RectF()
    /**
     * Corner radius is 0.8% of the device screen width, not of this view's width. On a 1080 px
     * screen it is about 8.6 px.
     */
    private val scaleRadius = Resources.getSystem().displayMetrics.widthPixels * 0.008f
    /**
     * Radii pairs run top-left, top-right, bottom-right, bottom-left, so only the two top corners
     * are rounded.
     */
    private val barCorners = floatArrayOf(
        scaleRadius,
        scaleRadius,
        scaleRadius,
        scaleRadius,
        0f,
        0f,
        0f,
        0f
    )

    private var minIndex = 0
    private var maxIndex = 0
    private var activeColor = 0
    private var inactiveColor = 0
    private var values = emptyList<HistogramItem>()

    init {
        val a: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BarGraphView, 0, 0)
        values = emptyList()
        minIndex = a.getInt(R.styleable.BarGraphView_minIndex, 0)
        maxIndex = getMaxIndex(a.getInt(R.styleable.BarGraphView_maxIndex, -1))
        activeColor = a.getColor(R.styleable.BarGraphView_activeColor, context.getColor(R.color.v3_primaryL1))
        inactiveColor = a.getColor(R.styleable.BarGraphView_inactiveColor, context.getColor(R.color.v3_neutralL2))
        a.recycle()
    }

    fun setGraphValues(values: List<HistogramItem>) {
        this.values = values
    }

    fun setMinIndex(minIndex: Int) {
        this.minIndex = minIndex
    }

    fun setMaxIndex(maxIndex: Int) {
        this.maxIndex = maxIndex
    }

    /**
     * A non-positive argument falls back to the last index of values. Called from init while
     * values is still empty, that fallback gives 0.
     */
    private fun getMaxIndex(mMaxIndex: Int): Int {
        return if (mMaxIndex <= 0) {
            if (values.isNotEmpty()) {
                values.size - 1
            } else {
                0
            }
        } else {
            mMaxIndex
        }
    }

    /**
     * A bar covers the span from its own value up to its value plus the gap between items 0 and 1.
     * So items are taken as evenly spaced; a single item covers only its own value. With values 0,
     * 10, 20 and a range of 15..100, bar 0 covers 0..10 and is inactive, while bar 1 covers 10..20
     * and is active.
     */
    private fun getColor(index: Int): Int {
        val maxValue = getMaxValue(index, ((values.getOrNull(1) ?: values[0]).value - values[0].value).toDouble().roundToInt())
        val minValue = getMinValue(index)

        return if (maxValue < minIndex || minValue > maxIndex) {
            inactiveColor
        } else {
            if (maxValue < minValue) inactiveColor else activeColor
        }
    }

    private fun getMaxValue(index: Int, intervalValue: Int) = values[index].value + intervalValue

    private fun getMinValue(index: Int) = values[index].value

    private fun getPath(rectF: RectF): Path {
        val p = Path()
        p.addRoundRect(rectF, barCorners, Path.Direction.CW)
        return p
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width
        val height = height
        // Shadows the field with the bar heights. this.values still refers to the HistogramItem
        // list.
        val values = values.map { it.results }
        val barsAmount = this.values.size

        val numberOfColumns = barsAmount + 2

        paint.strokeWidth = width.toFloat() / numberOfColumns

        val maxValue = values.maxOrNull() ?: 0

        // Scaling by the largest result makes the tallest bar reach the top edge.
        val scaleY = maxValue.toFloat() / height

        // Integer division. With width 1000 and 3 bars there are 5 columns, so interval is 100 and
        // the bar centres fall at 100, 433.3 and 766.7.
        val interval = width / numberOfColumns / 2

        for (i in values.indices) {
            // Half of the bar width
            val red = 0.018f * width

            val x = width * i / barsAmount.toFloat() + interval
            val y = height.toFloat() - values[i] / scaleY

            paint.color = getColor(i)
            // RectF's set operator takes left, top and right in the brackets, and bottom as the
            // assigned value.
            rect[x - red, height.toFloat(), x + red] = y
            canvas.drawPath(getPath(rect), paint)
        }
    }
}
