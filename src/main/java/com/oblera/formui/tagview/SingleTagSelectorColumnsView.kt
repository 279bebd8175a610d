/*
 * Shows a list of tags as a grid of equal-width cells inside a RelativeLayout, and keeps at most
 * one tag selected. The constructor reads colours, backgrounds, the column count and spacing from
 * styled attributes, then registers a one-shot pre-draw listener. That listener calls
 * initializeViews, which rebuilds one inflated item per tag. Each item's id is its list position
 * plus one, and RIGHT_OF, ALIGN_TOP and BELOW rules chain the items into rows. A click reports the
 * tag to the listener and then restyles: every selected tag is cleared and the clicked one is
 * highlighted. Cell width comes from calculatedWidth, so children are only sized correctly once a
 * measure pass has stored a width.
 */
package com.oblera.formui.tagview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.fenlelia.android.common.lib.frombuilder.formui.R_2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.oblera.formui.utils.clone
import com.oblera.formui.utils.setDrawables
import com.oblera.formui.utils.setTextViewDrawableColor

/**
 * Class used to display a tag selector field as horizontal columns.
 */
class SingleTagSelectorColumnsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr), SingleTagSelectorView {

    /**
     * Kept in the same order as the child views, so a list index doubles as a child index in
     * deselectTags and initializeViews.
     */
    private val tagList: MutableList<Tag> = ArrayList()

    private lateinit var layoutInflater: LayoutInflater

    private var selectedBackground: Drawable? = null
    private var notSelectedBackground: Drawable? = null

    /**
     * Last known width of this view in pixels, set in onMeasure and onSizeChanged, and divided
     * among the columns in addTagViews.
     */
    private var calculatedWidth: Int = 0
    /**
     * Read from the numColumns attribute, defaulting to one tag per row.
     */
    private var numColumns: Int = 1

    private var onTagClickListener: OnTagClickListener? = null

    private var selectedLabelColor: Int = 0
    private var notSelectedLabelColor: Int = 0

    private var tagMargin: Int = 0
    private var lineMargin: Int = 0
    private var textPaddingLeft: Int = 0
    private var textPaddingRight: Int = 0
    private var texPaddingBottom: Int = 0
    private var textPaddingTop: Int = 0
    private var drawableHorizontalPadding: Int = 0

    init {
        loadStyledAttributes(attributeSet, defStyleAttr)
        setupViewTreeObserver()
        setupMarginsAndPaddings(context, attributeSet, defStyleAttr)
    }

    /**
     * column counts the next slot in the current row, rowId is the id of the row's first item, and
     * ruleId is the id of the last item placed, which the next row is put BELOW. Example with two
     * columns: ids 1 and 2 share row one, and 2 sits RIGHT_OF 1. Id 3 overflows (column 3 > 2),
     * goes BELOW 2 and resets column to 2, because id 3 already fills slot one. Id 4 then aligns
     * to 3's top and sits to its right.
     */
    private fun addTagViews() {
        var column = 1
        var rowId = 1
        var ruleId = 1

        tagList.forEachIndexed { position, tag ->
            val id = position + 1
            val view = getTagLayout(id, position, tag)
            getTagView(tag, view)

            // Example: width 1000, two columns and 16 px padding on each side give cells 500 - 32
            // = 468 px wide.
            val parentWidth = calculatedWidth / numColumns
            val halfParentWidth = parentWidth - (paddingRight + paddingLeft)
            val wrapContent = LayoutParams.WRAP_CONTENT

            val relativeLayoutParams = RelativeLayout.LayoutParams(halfParentWidth, wrapContent)
            relativeLayoutParams.setMargins(relativeLayoutParams.leftMargin, relativeLayoutParams.topMargin, relativeLayoutParams.rightMargin, lineMargin)

            if (column > numColumns) {
                // First view of a new row goes below the last view of the previous row.
                relativeLayoutParams.addRule(BELOW, ruleId)
                column = 2
                rowId = id
                ruleId = rowId
            } else {
                relativeLayoutParams.addRule(ALIGN_TOP, rowId)
                // Only add the rule above if this is not the first view of one row.
                if (id != rowId) {
                    // The previous item's id is position, because ids are position + 1.
                    relativeLayoutParams.addRule(RIGHT_OF, position)
                    relativeLayoutParams.setMargins(tagMargin, relativeLayoutParams.topMargin, relativeLayoutParams.rightMargin, relativeLayoutParams.bottomMargin)
                    ruleId = id
                }
                column++
            }

            addView(view, relativeLayoutParams)
        }
    }

    /**
     * Deselect all the current selected tags.
     */
    private fun deselectTags() {
        // Relies on child index matching list index, which holds because addTagViews adds one
        // child per tag in list order after removeAllViews.
        tagList.forEachIndexed { viewIndex, tag ->
            if (tag.isSelected) {
                tag.isSelected = false
                val view = getChildAt(viewIndex)
                setNotSelected(view)
            }
        }
    }

    /**
     * @param id to be set to the tag, used by RelativeLayout to define view position.
     * @param position of the selected tag in the list
     * @param tag used to set texts, colors and detect selection.
     * */
    private fun getTagLayout(id: Int, position: Int, tag: Tag): View {
        // Inflated without a root, so the RelativeLayout.LayoutParams built in addTagViews are the
        // only layout params the item gets.
        val viewLayout = layoutInflater.inflate(R_2.layout.formbuilder_tagview_item, null)
        viewLayout.id = id
        setNotSelected(viewLayout)
        // Nothing happens on click while no listener is set. The listener runs before setSelected,
        // so at that moment the tag still has its old isSelected value.
        viewLayout.setOnClickListener { view ->
            onTagClickListener?.let { listener ->
                listener.onTagClick(tag, position)
                setSelected(view, tag)
            }
        }
        return viewLayout
    }

    /**
     * Returns a Text View containing the tag image and text.
     *
     * @param tag to set icon and text
     * @param tagLayout which contains the tag view.
     */
    private fun getTagView(tag: Tag, tagLayout: View): TextView {
        val tagItemText = tagLayout.findViewById<TextView>(R_2.id.tag_item_text)
        tagItemText.text = tag.text
        // The cast requires the label's parent in the item layout to be a LinearLayout.
        val params = tagItemText.layoutParams as LinearLayout.LayoutParams

        val image = tag.image

        // Without an image the label gets the text paddings as margins; with one, both sides use
        // drawableHorizontalPadding to leave room for the icon.
        if (image.isEmpty()) {
            params.setMargins(textPaddingLeft, textPaddingTop, textPaddingRight, texPaddingBottom)
        } else {
            setIcon(tagItemText, image)
            tagItemText.gravity = Gravity.CENTER_VERTICAL or Gravity.AXIS_PULL_AFTER
            params.setMargins(drawableHorizontalPadding, textPaddingTop, drawableHorizontalPadding, texPaddingBottom)
        }

        tagItemText.layoutParams = params
        tagItemText.setTextSize(TypedValue.COMPLEX_UNIT_SP, tag.tagTextSize)
        return tagItemText
    }

    @SuppressLint("CustomViewStyleable")
    private fun loadStyledAttributes(attributeSet: AttributeSet?, defStyleAttr: Int) {
        // Both label colours fall back to the same default colour when their attribute is absent.
        val typedAttributes = context.obtainStyledAttributes(attributeSet, R_2.styleable.formbuilder_TagSelectorView, defStyleAttr, R_2.style.formbuilder_picker_button)
        selectedBackground = typedAttributes.getDrawable(R_2.styleable.formbuilder_TagSelectorView_formbuilder_selectedBackground)
        notSelectedBackground = typedAttributes.getDrawable(R_2.styleable.formbuilder_TagSelectorView_formbuilder_notSelectedBackground)
        val defaultColor = ContextCompat.getColor(context, R_2.color.formbuilder_field_card_button_selected)
        selectedLabelColor = typedAttributes.getColor(R_2.styleable.formbuilder_TagSelectorView_formbuilder_selectedLabelColor, defaultColor)
        notSelectedLabelColor = typedAttributes.getColor(R_2.styleable.formbuilder_TagSelectorView_formbuilder_notSelectedLabelColor, defaultColor)
        numColumns = typedAttributes.getInteger(R_2.styleable.formbuilder_TagSelectorView_formbuilder_numColumns, 1)
        typedAttributes.recycle()
    }

    /**
     * Loads and set an image from the drawable resources to the tag label text.
     *
     * @param labelText on which add the image.
     * @param image drawable resource name.
     */
    private fun setDrawableImage(labelText: TextView, image: String) {
        // getIdentifier looks the name up among drawables in the app's own package and returns 0
        // when none matches.
        @SuppressLint("DiscouragedApi")
        val drawableResId = context.resources.getIdentifier(image, "drawable", context.packageName)
        // If there is no drawable with this name, the id is 0 and no icon is set.
        val drawable = if (drawableResId != 0) ContextCompat.getDrawable(context, drawableResId) else null
        labelText.setDrawables(drawable)
    }

    /**
     * Set image from either the drawable resources or from an URL.
     *
     * @param tagView where to load image.
     * @param image path or drawable name.
     */
    private fun setIcon(tagView: TextView, image: String) {
        // Any string URLUtil accepts as a URL is loaded through Glide; anything else is treated as
        // a drawable resource name.
        if (URLUtil.isValidUrl(image)) setUrlIcon(tagView, image) else setDrawableImage(tagView, image)
    }

    /**
     * Applies the unselected colours to both the label and its icon, then sets the unselected
     * background.
     */
    private fun setNotSelected(tagLayout: View) {
        setTagLabelColor(tagLayout, notSelectedLabelColor)
        setTagIconColor(tagLayout, notSelectedLabelColor)
        setTagBackground(tagLayout, notSelectedBackground)
    }

    /**
     * Clearing every tag first keeps a single selection; the given view is restyled afterwards so
     * deselectTags cannot undo it.
     */
    private fun setSelected(view: View, tag: Tag) {
        deselectTags()
        tag.isSelected = true
        setTagLabelColor(view, selectedLabelColor)
        setTagIconColor(view, selectedLabelColor)
        setTagBackground(view, selectedBackground)
    }

    private fun setTagBackground(tagLayout: View, drawable: Drawable?) {
        tagLayout.background = drawable!!.clone()
    }

    private fun setTagLabelColor(view: View, color: Int) {
        view.findViewById<TextView>(R_2.id.tag_item_text).setTextColor(color)
    }

    /**
     * The label has height 0 right after inflation, because getTagLayout calls setNotSelected
     * before the item is laid out.
     */
    private fun setTagIconColor(view: View, iconColor: Int) {
        val iconTextView = view.findViewById<TextView>(R_2.id.tag_item_text)
        if (iconTextView.height == 0) {
            // The label is not laid out yet, so tint its drawable a bit later.
            postDelayed({ iconTextView.setTextViewDrawableColor(iconColor) }, 50L)
        } else {
            iconTextView.setTextViewDrawableColor(iconColor)
        }
    }

    /**
     * Loads an image from the network.
     *
     * @param labelText on which add the image.
     * @param image url.
     */
    private fun setUrlIcon(labelText: TextView, image: String) {
        // The request size of 100 by 100 is in pixels. The icon is set asynchronously, so it may
        // appear after the tag is already shown.
        Glide.with(context).load(image).into(object : CustomTarget<Drawable>(100, 100) {

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                labelText.setDrawables(resource)
            }

            // Left empty, so the drawable already set stays on the label when Glide clears the
            // request.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    private fun setupMarginsAndPaddings(context: Context, attributeSet: AttributeSet?, defStyle: Int) {
        // Unlike loadStyledAttributes, this lookup passes defStyle as the default style resource
        // as well.
        val typedAttributes = context.obtainStyledAttributes(attributeSet, R_2.styleable.formbuilder_TagSelectorView, defStyle, defStyle)
        // Dimensions are returned in pixels and truncated by toInt. The defaults are dp values
        // converted through TagUtils.dipToPx.
        drawableHorizontalPadding = typedAttributes.getDimension(
            R_2.styleable.formbuilder_TagSelectorView_formbuilder_lineMargin,
            TagUtils.dipToPx(context, 16f)
        ).toInt()
        lineMargin = typedAttributes.getDimension(
            R_2.styleable.formbuilder_TagSelectorView_formbuilder_lineMargin,
            TagUtils.dipToPx(context, 5f)
        ).toInt()
        tagMargin = typedAttributes.getDimension(
            R_2.styleable.formbuilder_TagSelectorView_formbuilder_tagMargin,
            TagUtils.dipToPx(context, 5f)
        ).toInt()
        textPaddingLeft = typedAttributes.getDimension(
            R_2.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingLeft,
            TagUtils.dipToPx(context, 8f)
        ).toInt()
        textPaddingRight = typedAttributes.getDimension(
            R_2.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingRight,
            TagUtils.dipToPx(context, 8f)
        ).toInt()
        textPaddingTop = typedAttributes.getDimension(
            R_2.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingTop,
            TagUtils.dipToPx(context, 5f)
        ).toInt()
        texPaddingBottom = typedAttributes.getDimension(
            R_2.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingBottom,
            TagUtils.dipToPx(context, 5f)
        ).toInt()
        typedAttributes.recycle()
    }

    /**
     * Waits until the view has been drawn to initialize the child views.
     */
    private fun setupViewTreeObserver() {
        // The inflater is created here, so this call must come before any initializeViews call.
        layoutInflater = LayoutInflater.from(context)
        val vto = viewTreeObserver
        // The listener fires after at least one measure pass, so calculatedWidth is usually set by
        // the time the views are built. The listener removes itself, so this automatic build
        // happens once. Returning true lets the frame draw.
        vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                viewTreeObserver.removeOnPreDrawListener(this)
                initializeViews()
                return true
            }
        })
    }

    /**
     * Null and equal lists are ignored. Only the data changes here; the views follow on the next
     * initializeViews call.
     */
    override fun addTags(tags: List<Tag>?) {
        if (tags != null && tags != tagList) {
            tagList.clear()
            tagList.addAll(tags)
        }
    }

    /**
     * Called from the first pre-draw, and can be called again after addTags or setSelectedTag to
     * rebuild. With no tags it leaves the view empty.
     */
    override fun initializeViews() {
        removeAllViews()

        if (tagList.size <= 0) {
            return
        }

        addTagViews()
        // Restores selection state on the new children. Because setSelected clears every other
        // tag, if several tags were flagged only the last one stays selected.
        for ((index, child) in children.withIndex()) {
            if (tagList[index].isSelected) setSelected(child, tagList[index])
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A zero width is skipped so an earlier valid width is not lost.
        if (measuredWidth <= 0) return
        calculatedWidth = measuredWidth
    }

    override fun onSizeChanged(newWidth: Int, newHeight: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight)
        calculatedWidth = newWidth
    }

    override fun setSelectedTag(value: String?) {
        if (value == null) {
            return
        }

        // The match ignores case and every matching tag is flagged, while no match clears them
        // all. Only the flags change, so the styling updates on the next initializeViews.
        tagList.forEach { it.isSelected = value.equals(it.text, ignoreCase = true) }
    }

    /**
     * Passing null also turns off selection on click, because the click handler only acts when a
     * listener is present.
     */
    override fun setTagClickListener(clickListener: OnTagClickListener?) {
        onTagClickListener = clickListener
    }
}
