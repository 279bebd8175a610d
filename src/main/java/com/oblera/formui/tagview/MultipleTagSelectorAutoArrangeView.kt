/*
 * Lays out a list of tags as clickable chips that wrap onto new lines and tracks which ones are
 * selected. Construction reads colors, backgrounds and spacing from attributes and registers a
 * one-shot pre-draw listener. addTags and setSelectedTag change only the shared tagList.
 * initializeViews rebuilds every child from that list, placing each one with RelativeLayout rules
 * that refer to 1-based view ids. The width comes from onMeasure and onSizeChanged into
 * calculatedWidth, which the wrapping in addTagViews reads. Clicking a chip reports it to the
 * listener, then flips its Tag.isSelected and its colors.
 */
package com.oblera.formui.tagview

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
import com.fenlelia.android.common.lib.frombuilder.formui.R_2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.oblera.formui.utils.clone
import com.oblera.formui.utils.setDrawables
import com.oblera.formui.utils.setTextViewDrawableColor
import kotlin.jvm.JvmOverloads

internal class MultipleTagSelectorAutoArrangeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr), MultipleTagSelectorView {
    /**
     * The model behind the chips: the child at index i is built from tagList[i], and its view id
     * is i + 1.
     */
    private val tagList = mutableListOf<Tag>()
    private var onTagClickListener: OnTagClickListener? = null
    private var selectedBackground: Drawable? = null
    private var notSelectedBackground: Drawable? = null
    private var selectedLabelColor: Int = 0
    private var notSelectedLabelColor: Int = 0
    private var lineMargin: Int = 0
    private var tagMargin: Int = 0
    private var textPaddingLeft: Int = 0
    private var textPaddingRight: Int = 0
    private var textPaddingTop: Int = 0
    private var texPaddingBottom: Int = 0
    /**
     * Last known width in pixels. It stays zero until a measure, and with zero every tag takes the
     * new-line branch in addTagViews.
     */
    private var calculatedWidth: Int = 0
    private lateinit var layoutInflater: LayoutInflater
    private var drawableHorizontalPadding: Int = 0

    init {
        loadStyledAttributes(attributeSet, defStyleAttr)
        // Must run before anything inflates a tag view, because it assigns the lateinit
        // layoutInflater.
        setupViewTreeObserver()
        setupMarginsAndPaddings(context, attributeSet, defStyleAttr)
    }

    override fun addTags(tags: List<Tag>?) {
        // A null list, or one equal to the current list, leaves tagList untouched. Views are not
        // rebuilt here, only by initializeViews.
        tags?.takeIf { tagList != it }
            ?.let {
                tagList.clear()
                tagList.addAll(it)
            }
    }

    override fun initializeViews() {
        // Dropping all old chips first keeps the ids 1..n unique when they are added again.
        removeAllViews()
        addTagViews()
        // addTagViews adds one child per tag, so child i pairs with tagList[i].
        for (index in 0 until childCount) {
            if (tagList.size > index) {
                if (tagList[index].isSelected) {
                    // Applies the stored flag to the freshly inflated chip, which getTagLayout
                    // left in the not-selected look.
                    setSelected(getChildAt(index), tagList[index])
                } else {
                    setDeselected(getChildAt(index), tagList[index])
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A non-positive width from an early pass is ignored, so the last real width survives.
        if (measuredWidth <= 0) {
            return
        }
        calculatedWidth = measuredWidth
    }

    override fun onSizeChanged(newWidth: Int, newHeight: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight)
        calculatedWidth = newWidth
    }

    override fun setOnTagClickListener(clickListener: OnTagClickListener?) {
        onTagClickListener = clickListener
    }

    override fun setSelectedTag(values: List<String>?) {
        tagList.forEach {
            // values must not be null, or the !! throws. Only the flags change here; the chips
            // show them after the next initializeViews.
            it.isSelected = values!!.contains(it.text)
        }
    }

    private fun addTagViews() {
        // totalWidth counts the pixels used on the current line, starting from the horizontal
        // padding.
        var totalWidth = paddingLeft + paddingRight.toFloat()
        var listIndex = 1
        // Id of the first tag of the current line
        var newLine = 1
        // Id of the tag the next line is placed below
        var aboveViewId = 1
        for (tag in tagList) {
            val position = listIndex - 1
            val tagLayout = getTagLayout(listIndex, position, tag)
            val tagView = getTagView(tag, tagLayout)
            // Measured after getTagView has set the tag's text size, so it matches the rendered
            // text plus the side paddings. Any icon is not counted.
            val textWidth = tagView.paint
                .measureText(tag.text) +
                textPaddingLeft.toFloat() +
                textPaddingRight.toFloat()
            val rlp = LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )

            rlp.bottomMargin = lineMargin
            // A new line starts when the line plus this tag plus 10dp of slack would reach the
            // width; tagMargin is not part of this check. Example with no padding, 1px per dp,
            // tagMargin 5 and width 300: tags of 120 and 150 fit (130 and 280), and totalWidth
            // becomes 120 + 5 + 150 = 275. A following 40px tag gives 325 and wraps.
            if (calculatedWidth <= totalWidth + textWidth + TagUtils.dipToPx(context, 10f)) {
                // Not enough room, we need a new line for this.
                rlp.addRule(BELOW, aboveViewId)
                totalWidth = paddingLeft + paddingRight.toFloat()
                newLine = listIndex
                // The next line starts out placed below the first tag of this line.
                aboveViewId = newLine
            } else {
                // Every tag on a line shares the top edge of the line's first tag.
                rlp.addRule(ALIGN_TOP, newLine)
                if (listIndex != newLine) {
                    // position equals listIndex - 1, which is the id of the previous tag.
                    rlp.addRule(RIGHT_OF, position)
                    rlp.leftMargin = tagMargin
                    totalWidth += tagMargin.toFloat()
                    // Keeps the 1-based id of the tag with the largest text size on the line, so
                    // the next line goes below the tallest chip.
                    if (tagList[aboveViewId - 1].tagTextSize < tag.tagTextSize) {
                        aboveViewId = listIndex
                    }
                }
            }
            totalWidth += textWidth
            addView(tagLayout, rlp)
            listIndex++
        }
    }

    private fun getTagLayout(
        listIndex: Int,
        position: Int,
        tag: Tag
    ): View = layoutInflater.inflate(R_2.layout.formbuilder_tagview_item, null)
        .apply {
            // The BELOW, ALIGN_TOP and RIGHT_OF rules in addTagViews refer to this 1-based id.
            id = listIndex
            setNotSelected(this)
            // With no listener set, a click does nothing, not even a toggle. The listener sees the
            // tag before its state flips.
            setOnClickListener { view ->
                onTagClickListener?.let {
                    it.onTagClick(tag, position)
                    when (tagList[position].isSelected) {
                        true -> {
                            this@MultipleTagSelectorAutoArrangeView.setDeselected(view, tag)
                        }
                        else -> {
                            this@MultipleTagSelectorAutoArrangeView.setSelected(view, tag)
                        }
                    }
                }
            }
        }

    private fun getTagView(
        tag: Tag,
        tagLayout: View
    ): TextView =
        tagLayout.findViewById<TextView>(R_2.id.tag_item_text)
            .apply {
                text = tag.text
                // The cast requires the label's parent in the item layout to be a LinearLayout.
                val textParams = layoutParams as LinearLayout.LayoutParams
                if (tag.image.isEmpty()) {
                    textParams.setMargins(
                        textPaddingLeft,
                        textPaddingTop,
                        textPaddingRight,
                        texPaddingBottom
                    )
                } else {
                    setIcon(this, tag.image)
                    // This gravity is used when the label has an icon, with the drawable
                    // padding on both sides instead of the text padding.
                    this.gravity = Gravity.CENTER_VERTICAL or Gravity.AXIS_PULL_AFTER
                    // With an icon, drawableHorizontalPadding replaces the left and right text
                    // paddings.
                    textParams.setMargins(
                        drawableHorizontalPadding,
                        textPaddingTop,
                        drawableHorizontalPadding,
                        texPaddingBottom
                    )
                }
                layoutParams = textParams
                setTextSize(TypedValue.COMPLEX_UNIT_SP, tag.tagTextSize)
            }

    private fun loadStyledAttributes(attributeSet: AttributeSet?, defStyle: Int) {
        // Values missing from both the attributes and defStyle come from the
        // formbuilder_picker_button style.
        val array = context.obtainStyledAttributes(
            attributeSet,
            R_2.styleable.formbuilder_TagSelectorView,
            defStyle,
            R_2.style.formbuilder_picker_button
        )
        selectedBackground =
            array.getDrawable(R_2.styleable.formbuilder_TagSelectorView_formbuilder_selectedBackground)
        notSelectedBackground =
            array.getDrawable(R_2.styleable.formbuilder_TagSelectorView_formbuilder_notSelectedBackground)
        val selectedColor = ContextCompat.getColor(
            context, R_2.color.formbuilder_field_card_button_selected
        )
        selectedLabelColor = array
            .getColor(
                R_2.styleable.formbuilder_TagSelectorView_formbuilder_selectedLabelColor, selectedColor
            )
        // When the attributes are absent, both label colors default to the same selected-button
        // color.
        notSelectedLabelColor = array
            .getColor(
                R_2.styleable.formbuilder_TagSelectorView_formbuilder_notSelectedLabelColor, selectedColor
            )
        array.recycle()
    }

    private fun setupMarginsAndPaddings(context: Context, attributeSet: AttributeSet?, defStyle: Int) {
        val array = context.obtainStyledAttributes(
            attributeSet, R_2.styleable.formbuilder_TagSelectorView, defStyle, defStyle
        )
        // getDimension returns pixels as a float, and toInt truncates them.
        drawableHorizontalPadding =
            array
                .getDimension(
                    R_2.styleable.formbuilder_TagSelectorView_formbuilder_lineMargin, TagUtils.dipToPx(context, 16f)
                ).toInt()
        lineMargin = array
            .getDimension(
                R_2.styleable.formbuilder_TagSelectorView_formbuilder_lineMargin, TagUtils.dipToPx(context, 5f)
            ).toInt()
        tagMargin = array
            .getDimension(
                R_2.styleable.formbuilder_TagSelectorView_formbuilder_tagMargin, TagUtils.dipToPx(context, 5f)
            ).toInt()
        textPaddingLeft = array
            .getDimension(
                R_2.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingLeft, TagUtils.dipToPx(context, 8f)
            ).toInt()
        textPaddingRight = array
            .getDimension(
                R_2.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingRight, TagUtils.dipToPx(context, 8f)
            ).toInt()
        textPaddingTop = array
            .getDimension(
                R_2.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingTop, TagUtils.dipToPx(context, 5f)
            ).toInt()
        texPaddingBottom = array
            .getDimension(
                R_2.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingBottom, TagUtils.dipToPx(context, 5f)
            ).toInt()
        array.recycle()
    }

    private fun setupViewTreeObserver() {
        layoutInflater = LayoutInflater.from(context)
        // The tags are laid out once, right before the first draw, when the width is known.
        viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removing the listener first means the tags are built only once; later changes
                // need an explicit initializeViews call. Returning true lets this draw go ahead.
                viewTreeObserver.removeOnPreDrawListener(this)
                initializeViews()
                return true
            }
        })
    }

    private fun setTagBackground(tagLayout: View, drawable: Drawable?) {
        // The matching background attribute must be set, or the null drawable throws here.
        tagLayout.background = drawable!!.clone()
    }

    private fun setTagIconColor(view: View, color: Int) {
        val label = view.findViewById<TextView>(R_2.id.tag_item_text)
        if (label.height == 0) {
            // The label has no size yet, so the color is applied a bit later.
            postDelayed({ label.setTextViewDrawableColor(color) }, 50L)
        } else {
            label.setTextViewDrawableColor(color)
        }
    }

    private fun setTagLabelColor(view: View, labelColor: Int) {
        view.findViewById<TextView>(R_2.id.tag_item_text).setTextColor(labelColor)
    }

    /**
     * Both setDeselected and setSelected write to the Tag itself, so tagList follows the clicks.
     */
    private fun setDeselected(view: View, tag: Tag) {
        tag.isSelected = false
        setNotSelected(view)
    }

    private fun setSelected(view: View, tag: Tag) {
        tag.isSelected = true
        setTagLabelColor(view, selectedLabelColor)
        setTagIconColor(view, selectedLabelColor)
        setTagBackground(view, selectedBackground)
    }

    private fun setNotSelected(tagLayout: View) {
        setTagLabelColor(tagLayout, notSelectedLabelColor)
        setTagIconColor(tagLayout, selectedLabelColor)
        setTagBackground(tagLayout, notSelectedBackground)
    }

    private fun setIcon(labelView: TextView, image: String) {
        // Check for valid url
        if (URLUtil.isValidUrl(image)) {
            setUrlIcon(labelView, image)
        } else {
            // Any string that is not a valid URL is treated as a drawable resource name.
            setDrawableImage(labelView, image)
        }
    }

    /**
     * Set the icon using drawables res.
     *
     * @param labelText the label to set the image
     * @param image     the filename of the drawable res
     */
    private fun setDrawableImage(labelText: TextView, image: String) {
        // getIdentifier returns 0 when no drawable has that name, and the label then gets no start
        // drawable.
        val iconId =
            this@MultipleTagSelectorAutoArrangeView.context.resources.getIdentifier(
                image, "drawable", this@MultipleTagSelectorAutoArrangeView.context.packageName
            )
        labelText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (iconId != 0) ContextCompat.getDrawable(context, iconId) else null, null, null, null
        )
    }

    /**
     * Set the icon using an url, loading it with Glide into the compoundDrawables of the label.
     *
     * @param labelText the label to set the image
     * @param image     the url of the image
     */
    private fun setUrlIcon(labelText: TextView, image: String) {
        // Requests the image at 100 by 100. onLoadCleared is empty, so a cleared request leaves
        // the last drawable on the label.
        Glide.with(context).load(image).into(object : CustomTarget<Drawable>(100, 100) {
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
}
