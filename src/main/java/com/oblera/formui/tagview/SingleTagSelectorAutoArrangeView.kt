/*
 * Lays out the entries of tagList as clickable chips in wrapping rows inside a RelativeLayout, and
 * moves the selected styling from chip to chip. Callers hand in data through addTags and
 * setSelectedTag, which only change tagList. The views are built by initializeViews, which runs on
 * the first pre-draw and can be called again to rebuild from scratch. Row breaks depend on
 * calculatedWidth, which onMeasure and onSizeChanged keep current. Each chip gets id index+1 so
 * RelativeLayout rules can point at earlier chips, and colours, backgrounds and spacing come from
 * the TagSelectorView styleable read in init.
 */
package com.oblera.formui.tagview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.fenlelia.android.common.lib.frombuilder.formui.R_2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.oblera.formui.utils.clone
import com.oblera.formui.utils.setDrawables
import com.oblera.formui.utils.setTextViewDrawableColor

open class SingleTagSelectorAutoArrangeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr), SingleTagSelectorView {

    /**
     * Source of truth for text, icon, text size and selection state; child view i is expected to
     * match tagList[i] after a rebuild.
     */
    val tagList: MutableList<Tag> = ArrayList()

    lateinit var layoutInflater: LayoutInflater
    private var selectedBackground: Drawable? = null
    private var notSelectedBackground: Drawable? = null

    private var selectedLabelColor: Int = 0
    private var notSelectedLabelColor: Int = 0

    var lineMargin: Int = 0 // Line (row) margin
    var tagMargin: Int = 0 // Tag (column) margin

    var textPaddingLeft: Int = 0 // Left text padding inside tag border
    var textPaddingRight: Int = 0 // Right text padding inside tag border

    var texPaddingBottom: Int = 0 // Bottom text padding inside tag border
    var textPaddingTop: Int = 0 // Top text padding inside tag border

    var drawableHorizontalPadding: Int = 0 // horizontal Icon text padding inside tag border
    var onTagClickListener: OnTagClickListener? = null
    /**
     * Available width in pixels used to decide row breaks; it stays 0 until the view has been
     * measured or resized.
     */
    var calculatedWidth: Int = 0

    /**
     * setupViewTreeObserver also assigns layoutInflater, so it must run before any inflation done
     * by initializeViews.
     */
    init {
        loadStyledAttributes(attributeSet, defStyleAttr)
        setupViewTreeObserver()
        setupMarginsAndPaddings(context, attributeSet, defStyleAttr)
    }

    private fun setupViewTreeObserver() {
        layoutInflater = LayoutInflater.from(context)

        // Views are built on the first pre-draw, when measuring has already filled
        // calculatedWidth; the listener removes itself so this happens only once, and returning
        // true lets that frame draw.
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                viewTreeObserver.removeOnPreDrawListener(this)
                initializeViews()
                return true
            }
        })
    }

    private fun addTag(tag: Tag) {
        tagList.add(tag)
    }

    /**
     * Places each tag with RelativeLayout rules rather than nested rows. Example with
     * calculatedWidth 300, side paddings 16+16 (rowWidth 32), dipToPx(10f) giving 20, tagMargin
     * 10: tag 1 of width 100 fits (152 < 300), aligns to row start, rowWidth 132; tag 2 of width
     * 120 fits (272), goes RIGHT_OF id 1 with margin 10, rowWidth 262; tag 3 of width 50 gives 332
     * >= 300, so it goes BELOW the tallest tag of row one and starts a new row at 82.
     */
    open fun addTagViews() {
        var rowWidth = (paddingRight + paddingLeft).toFloat()

        // Default id of the first tag in each row
        var rowStartId = 1

        // Default id of the first tag which has the biggest height in each row
        var tagStartWithMaxHeightId = 1

        for ((itemCounter, element) in tagList.withIndex()) {
            // The 1-based id lets the rule RIGHT_OF itemCounter reference the previous chip, whose
            // id is itemCounter.
            val tagLayout = getTagLayout(itemCounter + 1, itemCounter, element)
            val textView = getTagView(element, tagLayout)

            // Measured after getTagView has applied tag.tagTextSize to the paint, so the width
            // matches the text size used on screen.
            val tagTextWidth = textView.paint.measureText(element.text)
            val tagWidth = tagTextWidth + textPaddingLeft + textPaddingRight

            val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                it.bottomMargin = lineMargin
            }

            if ((rowWidth + tagWidth + context.dipToPx(10f)) >= calculatedWidth) {
                // Anchoring below the tallest chip of the previous row keeps a tall chip from
                // overlapping the row beneath it.
                layoutParams.addRule(BELOW, tagStartWithMaxHeightId)

                rowWidth = (paddingRight + paddingLeft).toFloat()
                rowStartId = itemCounter + 1
                // We can reset the [tagStartWithMaxHeightId], because a new row has been added
                tagStartWithMaxHeightId = rowStartId
            } else {
                layoutParams.addRule(ALIGN_TOP, rowStartId)

                // The first chip of a row has no left neighbour, so only later chips get RIGHT_OF
                // and the tagMargin gap.
                if ((itemCounter + 1) != rowStartId) {
                    layoutParams.addRule(RIGHT_OF, itemCounter)
                    layoutParams.leftMargin = tagMargin
                    rowWidth += tagMargin

                    // If the size of text of the tallest tag so far in this row is smaller than the
                    // size of the text in the current tag, then the [tagStartWithMaxHeightId] should
                    // be set to id of the current tag.
                    // The [tagStartWithMaxHeightId] must be the id of that tag which has the biggest
                    // height in the current row.
                    if (tagList[tagStartWithMaxHeightId - 1].tagTextSize < element.tagTextSize) {
                        tagStartWithMaxHeightId = itemCounter + 1
                    }
                }
            }

            rowWidth += tagWidth

            addView(tagLayout, layoutParams)
        }
    }

    /**
     * Clears isSelected on every selected tag that has a view and restyles that view as not
     * selected; it walks childCount, relying on child order matching tagList.
     */
    private fun deselectTags() {
        for (index in 0 until childCount) {
            if (tagList[index].isSelected) {
                tagList[index].isSelected = false
                getChildAt(index)
                    .also { view ->
                        setNotSelected(view)
                    }
            }
        }
    }

    /**
     * Inflates one chip with no parent, so its layout params come from addView, and starts it in
     * the not-selected style. A click does nothing unless onTagClickListener is set; when set, the
     * listener is told first and the chip is then restyled as selected.
     */
    fun getTagLayout(listIndex: Int, position: Int, tag: Tag): View {
        val tagLayout = layoutInflater.inflate(R_2.layout.formbuilder_tagview_item, null).apply {
            id = listIndex
            setNotSelected(this)
            setOnClickListener { view ->
                onTagClickListener?.let {
                    it.onTagClick(tag, position)
                    setSelected(view, tag)
                }
            }
        }

        return tagLayout
    }

    /**
     * Fills the chip's label, adds a long-press toast with the full text, and picks inner margins:
     * text paddings when tag.image is empty, drawableHorizontalPadding on both sides when an icon
     * is shown. Text size is applied in sp.
     */
    fun getTagView(tag: Tag, tagLayout: View): TextView {
        val textView = tagLayout.findViewById<TextView>(R_2.id.tag_item_text)
        textView.text = tag.text
        // Long press shows the full tag text
        textView.setOnLongClickListener { view ->
            Toast.makeText(view.context, tag.text, Toast.LENGTH_SHORT).show()
            true
        }
        val textParams = (textView.layoutParams as LinearLayout.LayoutParams).apply {

            if (tag.image.isEmpty()) {

                setMargins(
                    textPaddingLeft,
                    textPaddingTop,
                    textPaddingRight,
                    texPaddingBottom
                )
            } else {
                setIcon(textView, tag.image)
                textView.gravity = Gravity.CENTER_VERTICAL or Gravity.AXIS_PULL_AFTER
                setMargins(
                    drawableHorizontalPadding, textPaddingTop,
                    drawableHorizontalPadding, texPaddingBottom
                )
            }
        }
        textView.layoutParams = textParams
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tag.tagTextSize)
        return textView
    }

    /**
     * A null list is ignored and keeps the current tags; otherwise tagList is replaced. No views
     * are rebuilt here, so changes appear after initializeViews runs.
     */
    override fun addTags(tags: List<Tag>?) {
        if (tags == null) return
        tagList.clear()
        tags.forEach(this::addTag)
    }

    /**
     * Rebuilds all chips and then restores selection styling. Because setSelected calls
     * deselectTags each time, when several tags are marked selected only the last one in list
     * order stays selected.
     */
    override fun initializeViews() {
        removeAllViews()
        if (tagList.isNotEmpty()) {
            addTagViews()
            for (index in 0 until childCount) {
                if (tagList[index].isSelected) {
                    getChildAt(index).also { childView ->
                        setSelected(childView, tagList[index])
                    }
                }
            }
        }
    }

    /**
     * Falls back to the formbuilder_picker_button style for unset attributes; both label colours
     * share the same default colour when the attribute is absent.
     */
    private fun loadStyledAttributes(attributeSet: AttributeSet?, defaultStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R_2.styleable.formbuilder_TagSelectorView,
            defaultStyleAttr,
            R_2.style.formbuilder_picker_button
        )

        selectedBackground =
            typedArray.getDrawable(R_2.styleable.formbuilder_TagSelectorView_formbuilder_selectedBackground)
        notSelectedBackground =
            typedArray.getDrawable(R_2.styleable.formbuilder_TagSelectorView_formbuilder_notSelectedBackground)

        val default = ContextCompat.getColor(context, R_2.color.formbuilder_field_card_button_selected)
        selectedLabelColor = typedArray.getColor(
            R_2.styleable.formbuilder_TagSelectorView_formbuilder_selectedLabelColor,
            default
        )
        notSelectedLabelColor = typedArray.getColor(
            R_2.styleable.formbuilder_TagSelectorView_formbuilder_notSelectedLabelColor,
            default
        )
        typedArray.recycle()
    }

    /**
     * Treats image as a drawable resource name in this app's package; getIdentifier returns 0 for
     * an unknown name, so the start drawable is then set to null.
     */
    private fun setDrawableImage(labelText: TextView, image: String) {
        val drawableId = context.resources.getIdentifier(image, "drawable", context.packageName)
        val drawable = if (drawableId != 0) ContextCompat.getDrawable(context, drawableId) else null
        labelText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * Strings that URLUtil accepts as URLs are loaded remotely; anything else is looked up as a
     * local drawable name.
     */
    private fun setIcon(tagView: TextView, image: String) {
        if (URLUtil.isValidUrl(image)) {
            setUrlIcon(tagView, image)
        } else {
            setDrawableImage(tagView, image)
        }
    }

    private fun setNotSelected(tagLayout: View) {
        setTagLabelColor(tagLayout, notSelectedLabelColor)
        setTagIconColor(tagLayout, notSelectedLabelColor)
        setTagBackground(tagLayout, notSelectedBackground)
    }

    /**
     * Deselects every other tag before marking this one, so the tap target ends up as the only
     * selected tag with a view.
     */
    private fun setSelected(view: View, tag: Tag) {
        deselectTags()
        tag.isSelected = true
        setTagLabelColor(view, selectedLabelColor)
        setTagIconColor(view, selectedLabelColor)
        setTagBackground(view, selectedBackground)
    }

    private fun setTagBackground(view: View, background: Drawable?) {
        // Each chip gets its own clone of the shared drawable so state changes on one chip's
        // background do not show on the others.
        view.background = background!!.clone()
    }

    private fun setTagIconColor(view: View, color: Int) {
        val textView = view.findViewById<TextView>(R_2.id.tag_item_text)
        // A height of 0 means the label has not been laid out yet; the colour is applied after 50
        // ms, posted on this view's handler.
        if (textView.height == 0) {
            // The label is not laid out yet, so the icon color is applied a bit later
            postDelayed({
                textView.setTextViewDrawableColor(color)
            }, 50)
        } else {
            textView.setTextViewDrawableColor(color)
        }
    }

    private fun setTagLabelColor(view: View, color: Int) {
        val text = view.findViewById<TextView>(R_2.id.tag_item_text)
        text.setTextColor(color)
    }

    private fun setUrlIcon(labelText: TextView, image: String) {
        // Glide loads asynchronously into a 100x100 target, so the icon appears after the chip is
        // already placed; nothing is done when the load is cleared.
        Glide.with(context)
            .load(image)
            .into(object : CustomTarget<Drawable>(100, 100) {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    labelText.setDrawables(resource)
                }
            })
    }

    /**
     * getDimension returns pixels as a float, which toInt truncates; the dipToPx values are used
     * only when an attribute is missing from the layout and style.
     */
    private fun setupMarginsAndPaddings(
        context: Context,
        attributeSet: AttributeSet?,
        defaultStyleAttr: Int
    ) {
        context.obtainStyledAttributes(
            attributeSet,
            R_2.styleable.formbuilder_TagSelectorView,
            defaultStyleAttr,
            defaultStyleAttr
        )
            .apply {
                drawableHorizontalPadding =
                    getDimension(
                        R_2.styleable.formbuilder_TagSelectorView_formbuilder_lineMargin, context.dipToPx(16f)
                    ).toInt()
                lineMargin =
                    getDimension(
                        R_2.styleable.formbuilder_TagSelectorView_formbuilder_lineMargin, context.dipToPx(5f)
                    ).toInt()
                tagMargin =
                    getDimension(
                        R_2.styleable.formbuilder_TagSelectorView_formbuilder_tagMargin, context.dipToPx(5f)
                    ).toInt()

                textPaddingLeft =
                    getDimension(
                        R_2.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingLeft, context.dipToPx(8f)
                    ).toInt()
                textPaddingRight =
                    getDimension(
                        R_2.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingRight, context.dipToPx(8f)
                    ).toInt()

                textPaddingTop =
                    getDimension(
                        R_2.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingTop, context.dipToPx(5f)
                    ).toInt()
                texPaddingBottom =
                    getDimension(
                        R_2.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingBottom, context.dipToPx(5f)
                    ).toInt()
            }
            .also { typedArray ->
                typedArray.recycle()
            }
    }

    /**
     * Only marks matching tags in data; every tag whose text equals value is marked, and no view
     * is restyled until initializeViews runs.
     */
    override fun setSelectedTag(value: String?) {
        tagList.forEach { if (it.text == value) it.isSelected = true }
    }

    override fun setTagClickListener(clickListener: OnTagClickListener?) {
        onTagClickListener = clickListener
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Keep the last positive measured width
        if (measuredWidth <= 0) {
            return
        }

        calculatedWidth = measuredWidth
    }

    public override fun onSizeChanged(newWidth: Int, newHeight: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight)

        // Tracks the final laid-out width, which can differ from the last measured width.
        calculatedWidth = newWidth
    }

}
