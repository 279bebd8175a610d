/*
 * Lays out a list of Tag items as a grid of equal-width selectable chips inside a RelativeLayout,
 * each chip inflated from an item layout. Style attributes are read once at construction. addTags
 * and setSelectedTag only update the backing tagList. The views are built by initializeViews,
 * which runs by itself on the first pre-draw and must be called again to show later changes.
 * initializeViews clears the children, places each tag with relative rules using ids 1..n, then
 * applies selected or unselected colors and background from each tag's isSelected flag; clicks
 * notify the registered listener and then toggle the tag's flag and look.
 */
package com.oblera.formui.tagview

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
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
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.fenlelia.android.common.lib.frombuilder.formui.R_2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.oblera.formui.utils.clone
import com.oblera.formui.utils.setDrawables
import com.oblera.formui.utils.setTextViewDrawableColor

class MultipleTagSelectorColumnsView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr), MultipleTagSelectorView {

    private var drawableHorizontalPadding = 0
    private var lineMargin = 0
    private var textPaddingLeft = 0
    private var textPaddingRight = 0
    private var textPaddingTop = 0
    private var texPaddingBottom = 0
    private var tagMargin = 0
    private lateinit var layoutInflater: LayoutInflater
    /**
     * Read from the numColumns attribute, default 1; calculatedWidth is divided by it to get each
     * tag's width.
     */
    private var numColumns = 1
    private var selectedBackground: Drawable? = null
    private var notSelectedBackground: Drawable? = null
    private var selectedLabelColor: Int = 0
    private var notSelectedLabelColor: Int = 0
    /**
     * Backing model; children are added in this order, so after initializeViews child index i
     * corresponds to tagList[i].
     */
    private val tagList = mutableListOf<Tag>()

    private var onTagClickListener: OnTagClickListener? = null
    /**
     * Last known width of this view in pixels, set by onMeasure and onSizeChanged; it stays 0
     * until the view has been measured.
     */
    private var calculatedWidth: Int = 0

    /**
     * Order matters: setupViewTreeObserver assigns the lateinit layoutInflater, which
     * initializeViews needs when the pre-draw listener fires.
     */
    init {
        loadStyledAttributes(attributeSet, defStyleAttr)
        setupViewTreeObserver()
        setupMarginsAndPaddings(context, attributeSet, defStyleAttr)
    }

    private fun setupViewTreeObserver() {
        layoutInflater = LayoutInflater.from(context)

        // The listener removes itself before building, so the automatic build happens only on the
        // first pre-draw, once measurement has set calculatedWidth; returning true lets that draw
        // go ahead.
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                viewTreeObserver.removeOnPreDrawListener(this)
                initializeViews()
                return true
            }
        })
    }

    /**
     * Each tag gets id index+1, so RIGHT_OF index names the previous tag. With numColumns 2: tag 1
     * sits at the left; tag 2 aligns top with 1, goes right of 1 and sets columnAbove to 2; tag 3
     * finds fillsColumn 3 > 2, goes BELOW 2 and starts a row with lastAddedBelow 3; tag 4 aligns
     * with 3 and goes right of 3; tag 5 goes below 4.
     */
    private fun addTagViews() {
        var fillsColumn = 1
        var columnAbove = 1
        var lastAddedBelow = 1
        tagList.forEachIndexed { index, tag ->
            val tagView = getTagLayout(index + 1, index, tag)
            getTagView(tag, tagView)
            //Calculates the width of the Tag according to the number of columns
            val tagWidth: Int = calculatedWidth / numColumns - paddingLeft - paddingRight
            //Creates new LayoutParams with width as the tagWidth
            val layoutParams: RelativeLayout.LayoutParams =
                RelativeLayout.LayoutParams(tagWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            //Sets the margin between lines
            layoutParams.setMargins(
                layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin,
                lineMargin
            )
            // fillsColumn is the slot the next tag would take in the current row and exceeds
            // numColumns once the row is full; columnAbove then holds the id of the last tag
            // placed in that row, and the new row is placed BELOW it.
            if (fillsColumn > numColumns) {
                //Goes to a new line. New rules:
                //The tagView is set below the first tag of the previous line.
                layoutParams.addRule(BELOW, columnAbove)
                //This tag already fills the first column of the new line.
                fillsColumn = 2
                //Tags of this line are aligned with its first tag.
                lastAddedBelow = index + 1
                columnAbove = lastAddedBelow
            } else {
                //Adds new rules.
                //Aligns top with the first tag of the current line
                layoutParams.addRule(ALIGN_TOP, lastAddedBelow)
                //The first tag of a line stays at the left.
                if (index + 1 != lastAddedBelow) {
                    //Aligns the tagView to the right of the previous tagView.
                    layoutParams.addRule(RIGHT_OF, index)
                    //Give the tagView the value of the tagMargin.
                    layoutParams.setMargins(
                        tagMargin, layoutParams.topMargin, layoutParams.rightMargin,
                        layoutParams.bottomMargin
                    )
                    //Saves the index so when moving to a new line this value will be used as 'columnAbove'
                    columnAbove = index + 1
                }
                //One tag has been added to a column
                fillsColumn++
            }
            //Adds the tagView with their respective LayoutParams to the container
            addView(tagView, layoutParams)
        }
    }

    /**
     * Replaces the contents only when the given list is non-null and not equal element by element
     * to the current one; nothing is redrawn here, so initializeViews must follow for the change
     * to show.
     */
    override fun addTags(tags: List<Tag>?) {
        if (tags != null && tagList != tags) {
            tagList.clear()
            tagList.addAll(tags)
        }
    }

    /**
     * Setup input defined attributes.
     */
    @SuppressLint("CustomViewStyleable")
    private fun loadStyledAttributes(attributeSet: AttributeSet?, defStyleAttr: Int) {
        // Falls back to the formbuilder_picker_button style for attributes not set in XML or
        // through defStyleAttr.
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attributeSet, R_2.styleable.formbuilder_TagSelectorView, defStyleAttr,
            R_2.style.formbuilder_picker_button
        )

        selectedBackground =
            typedArray
                .getDrawable(R_2.styleable.formbuilder_TagSelectorView_formbuilder_selectedBackground)
        notSelectedBackground =
            typedArray
                .getDrawable(R_2.styleable.formbuilder_TagSelectorView_formbuilder_notSelectedBackground)
        // Both label colors default to this same color, so selected and unselected labels look
        // alike unless at least one of the two attributes is given.
        val selectedOrUnselectedLabelColor: Int =
            ContextCompat.getColor(context, R_2.color.formbuilder_field_card_button_selected)

        selectedLabelColor = typedArray.getColor(
            R_2.styleable.formbuilder_TagSelectorView_formbuilder_selectedLabelColor,
            selectedOrUnselectedLabelColor
        )

        notSelectedLabelColor = typedArray.getColor(
            R_2.styleable.formbuilder_TagSelectorView_formbuilder_notSelectedLabelColor,
            selectedOrUnselectedLabelColor
        )
        numColumns =
            typedArray.getInteger(R_2.styleable.formbuilder_TagSelectorView_formbuilder_numColumns, 1)
        typedArray.recycle()
    }

    /**
     * Setup input defined margins and paddings.
     */
    @SuppressLint("CustomViewStyleable")
    private fun setupMarginsAndPaddings(context: Context, attributeSet: AttributeSet?, defStyle: Int) {
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attributeSet, R_2.styleable.formbuilder_TagSelectorView, defStyle, defStyle
        )
        // Reads the same lineMargin attribute as lineMargin below, only with a 16dp default, so a
        // lineMargin set in XML sets both values.
        drawableHorizontalPadding =
            typedArray.getDimension(
                R_2.styleable.formbuilder_TagSelectorView_formbuilder_lineMargin,
                TagUtils.dipToPx(context, 16f)
            )
                .toInt()
        lineMargin =
            typedArray.getDimension(
                R_2.styleable.formbuilder_TagSelectorView_formbuilder_lineMargin,
                TagUtils.dipToPx(context, 5f)
            )
                .toInt()
        tagMargin =
            typedArray.getDimension(
                R_2.styleable.formbuilder_TagSelectorView_formbuilder_tagMargin,
                TagUtils.dipToPx(context, 5f)
            )
                .toInt()
        textPaddingLeft =
            typedArray.getDimension(
                R_2.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingLeft,
                TagUtils.dipToPx(context, 8f)
            )
                .toInt()
        textPaddingRight =
            typedArray.getDimension(
                R_2.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingRight,
                TagUtils.dipToPx(context, 8f)
            )
                .toInt()
        textPaddingTop =
            typedArray.getDimension(
                R_2.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingTop,
                TagUtils.dipToPx(context, 5f)
            )
                .toInt()
        texPaddingBottom =
            typedArray.getDimension(
                R_2.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingBottom,
                TagUtils.dipToPx(context, 5f)
            )
                .toInt()
        typedArray.recycle()
    }

    /**
     * Rebuilds from scratch, so repeated calls do not duplicate children. getTagLayout already
     * paints every tag as unselected; this loop then repaints the selected ones and writes each
     * flag back through setSelected or setDeselected.
     */
    override fun initializeViews() {
        removeAllViews()
        addTagViews()
        for ((index, tagView) in this.children.withIndex()) {
            if (tagList[index].isSelected) setSelected(
                tagView,
                tagList[index]
            ) else setDeselected(tagView, tagList[index])
        }
    }

    /**
     * index becomes the view id (1-based, used by the layout rules) and position is the tagList
     * index used for click handling. Inflating with a null parent applies no layout params from
     * the item root; addTagViews supplies them in addView.
     */
    private fun getTagLayout(index: Int, position: Int, tag: Tag): View {
        val tagLayout = layoutInflater.inflate(R_2.layout.formbuilder_tagview_item, null)
            .apply {
                this.id = index
                setNotSelected(this)
                setOnClickListener { view ->
                    onTagLayoutClick(this@MultipleTagSelectorColumnsView, tag, position, view)
                }
            }
        return tagLayout
    }

    private fun getTagView(tag: Tag, tagLayout: View): TextView {
        val labelText = tagLayout.findViewById<TextView>(R_2.id.tag_item_text)
        labelText.text = tag.text
        // The cast requires the text view's parent in the item layout to be a LinearLayout.
        val layoutParams = labelText.layoutParams as LinearLayout.LayoutParams

        // Tags without an image use the text paddings as margins; tags with an image use
        // drawableHorizontalPadding on both sides and vertically centered text.
        if (tag.image.isEmpty()) {
            layoutParams.setMargins(
                textPaddingLeft, textPaddingTop, textPaddingRight, texPaddingBottom
            )
        } else {
            setIcon(labelText, tag.image)
            labelText.gravity = Gravity.CENTER_VERTICAL or Gravity.AXIS_PULL_AFTER
            layoutParams.setMargins(
                drawableHorizontalPadding, textPaddingTop,
                drawableHorizontalPadding, texPaddingBottom
            )
        }

        labelText.layoutParams = layoutParams
        // tagTextSize is applied as scaled pixels.
        labelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, tag.tagTextSize)
        return labelText
    }

    private fun setIcon(tagView: TextView, image: String) {
        // A string that is a valid URL is loaded with Glide; any other string is looked up as a
        // drawable resource name in this app's package.
        if (URLUtil.isValidUrl(image)) setUrlIcon(tagView, image) else setDrawableImage(
            tagView,
            image
        )
    }

    private fun setDrawableImage(labelText: TextView, image: String) {
        val iconId = context.resources.getIdentifier(image, "drawable", context.packageName)
        // getIdentifier returns 0 when no drawable has that name, and null is then passed to
        // setDrawables.
        labelText.setDrawables(if (iconId != 0) ContextCompat.getDrawable(context, iconId) else null)
    }

    private fun setUrlIcon(labelText: TextView, image: String) {
        Glide.with(context)
            .load(image)
            .into(object : CustomTarget<Drawable>(100, 100) {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    labelText.setDrawables(resource)
                }

                // Nothing is done when the load is cleared, so the label keeps whatever drawable
                // it already has.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    private fun setNotSelected(tagLayout: View) {
        setTagLabelColor(tagLayout, notSelectedLabelColor)
        setTagIconColor(tagLayout, notSelectedLabelColor)
        setTagBackground(tagLayout, notSelectedBackground)
    }

    /**
     * setSelected and setDeselected write the flag to the Tag model as well as changing the look,
     * while setNotSelected changes only the look.
     */
    private fun setSelected(tagLayout: View, tag: Tag) {
        tag.isSelected = true
        setTagLabelColor(tagLayout, selectedLabelColor)
        setTagIconColor(tagLayout, selectedLabelColor)
        setTagBackground(tagLayout, selectedBackground)
    }

    private fun setDeselected(tagLayout: View, tag: Tag) {
        tag.isSelected = false
        setNotSelected(tagLayout)
    }

    private fun setTagLabelColor(tagLayout: View, labelColor: Int) {
        val labelText = tagLayout.findViewById<TextView>(R_2.id.tag_item_text)
        labelText.setTextColor(labelColor)
    }

    private fun setTagBackground(tagLayout: View, background: Drawable?) {
        // A null drawable, meaning the attribute was not set, leaves the tag's current background
        // as it is.
        if (background == null) return
        tagLayout.background = background.clone()
    }

    private fun setTagIconColor(tagLayout: View, labelColor: Int) {
        val labelText = tagLayout.findViewById<TextView>(R_2.id.tag_item_text)
        // During initializeViews no label is laid out yet, so both the initial unselected color
        // and the color from the state loop take the delayed path and run in the order they were
        // posted.
        if (labelText.height == 0) {
            //The label is not laid out yet, so the color is applied a bit later
            postDelayed(
                { setLabelIconColor(labelText, labelColor) },
                50L)
        } else {
            setLabelIconColor(labelText, labelColor)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        //Keeps the measured width used to calculate the tag width
        if (measuredWidth <= 0) return
        // A zero or negative measurement returns early above and leaves the previous
        // calculatedWidth in place.
        calculatedWidth = measuredWidth
    }

    /**
     * Unlike onMeasure, this stores w even when it is 0. A size change does not rebuild the tags;
     * their widths change only on the next initializeViews call.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        //Recalculates the tag width when the size is changed
        calculatedWidth = w
    }

    /**
     * Sets the listener notified when a tag is clicked.
     */
    override fun setOnTagClickListener(clickListener: OnTagClickListener?) {
        onTagClickListener = clickListener
    }

    /**
     * Decides by the flag stored in tagList at position, so each click flips it.
     */
    private fun onTagClick(tagLayout: View, tag: Tag, position: Int) {
        if (tagList[position].isSelected) setDeselected(tagLayout, tag) else setSelected(tagLayout, tag)
    }

    companion object {
        private fun onTagLayoutClick(
            tagSelectorColumnsView: MultipleTagSelectorColumnsView,
            tag: Tag,
            position: Int,
            view: View
        ) {
            // Nothing happens without a listener: clicks then neither notify nor toggle. The
            // listener runs first, so it sees the tag's isSelected value from before the toggle.
            tagSelectorColumnsView.onTagClickListener?.apply {
                onTagClick(tag, position)
                tagSelectorColumnsView.onTagClick(view, tag, position)
            }
        }

        private fun setLabelIconColor(labelText: TextView, color: Int) {
            labelText.setTextViewDrawableColor(color)
        }

    }

    /**
     * Marks a tag selected when its text is among values and unselected otherwise; a null list
     * leaves all flags as they are. Only the model changes, so initializeViews is needed to
     * repaint.
     */
    override fun setSelectedTag(values: List<String>?) = values?.let { valuesNotNull ->
        tagList.forEach { tag ->
            tag.isSelected = valuesNotNull.contains(tag.text)
        }
    } ?: Unit
}
