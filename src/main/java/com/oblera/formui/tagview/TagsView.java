/*
 * Lays out a list of Tag objects as wrapping rows of inflated tag views inside a RelativeLayout
 * and reports delete clicks. The list holds the source data, and isInitialized records whether the
 * children still match it; initializeView rebuilds every child when the flag is clear. addTag and
 * removeTag rebuild at once, while addTags and a width change only clear the flag and leave the
 * rebuild to the pre-draw listener registered during construction. Each tag's width is estimated
 * with text paint measurements and compared with the view width to decide where a new line starts.
 */
package com.oblera.formui.tagview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;

import java.util.ArrayList;
import java.util.List;

/**
 * TagsView represents a custom layout to set up and handle tags.
 */
public class TagsView extends RelativeLayout {

    /**
     * Source data for the children: after a rebuild there is one child per tag in list order, so
     * child i shows tagList.get(i).
     */
    private List<Tag> tagList = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private int tagMargin = 0;
    private int lineMargin = 0;
    private int texPaddingBottom = 0;
    private int textPaddingTop = 0;
    private int textPaddingRight = 0;
    private int textPaddingLeft = 0;
    /**
     * False means the children no longer match tagList or the width, and the next initializeView
     * call rebuilds them.
     */
    private boolean isInitialized = false;
    private OnDeleteTagClickListener onDeleteTagClickListener;
    /**
     * Kept so the pre-draw listener is registered only once for this view.
     */
    ViewTreeObserver viewTreeObserver;
    /**
     * Last known width used for line wrapping; it is 0 until measured, and at 0 every tag fails
     * the fit test and starts a new line.
     */
    private int width;

    /**
     * Instantiates a new tags view.
     */
    public TagsView(Context context) {
        super(context, null);
        initialize(context, null, 0);
    }

    /**
     * Instantiates a new tags view.
     */
    public TagsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs, 0);
    }

    /**
     * Instantiates a new tags view.
     */
    public TagsView(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        initialize(context, attrs, defaultStyle);
    }

    /**
     * Adds new tag
     *
     * @param tag of type {@link Tag}
     */
    public void addTag(Tag tag) {

        // Duplicates by Tag.equals (same id and text) are ignored; a new tag triggers an immediate
        // rebuild instead of waiting for pre-draw.
        if (!tagList.contains(tag)) {
            tagList.add(tag);
            isInitialized = false;
            initializeView();
        }
    }

    /**
     * Replaces the whole list only when a non-null list differs element by element, and only
     * clears the flag, so the views are rebuilt on the next pre-draw. The Tag objects are shared
     * with the caller, so selection changes show on both sides.
     */
    public void addTags(List<Tag> tags) {
        if (tags != null && !tagList.equals(tags)) {
            tagList.clear();
            tagList.addAll(tags);
            isInitialized = false;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = this.getMeasuredWidth();
        // A zero or negative measured width is skipped, so the last usable width stays in use for
        // wrapping.
        if (width <= 0) {
            return;
        }

        this.width = width;

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        // A new width changes the line wrapping, so the views are rebuilt on the next pre-draw.
        if (w != oldw) {
            isInitialized = false;
        }

    }

    /**
     * Removes the given tag and rebuilds the tag views.
     */
    public void removeTag(Tag tag) {
        // Removes the first tag equal by id and text, then rebuilds at once.
        if (tagList.contains(tag)) {
            tagList.remove(tag);
            isInitialized = false;
            initializeView();
        }
    }

    /**
     * Builds a rounded background filled with the colour resolved from the theme attribute; the
     * stroke is drawn only when layoutBorderSize is above 0 and uses the same colour as the fill.
     */
    @NonNull
    private GradientDrawable getCompatGradientDrawable(Tag tag) {
        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(R_2.attr.formbuilder_colorPrimary, typedValue, true);
        int background = typedValue.data;

        GradientDrawable gd = new GradientDrawable();
        gd.setColor(background);
        gd.setCornerRadius(tag.radius);

        if (tag.layoutBorderSize > 0) {
            gd.setStroke((int) TagUtils.dipToPx(getContext(), tag.layoutBorderSize), background);
        }
        return gd;
    }

    @NonNull
    private View getTagLayout(int currentId, int previousId, Tag tag) {
        View newTagView;

        // Inflated without a parent so the layout params built in addTagViews apply. The id set
        // next is what the BELOW, ALIGN_TOP and RIGHT_OF rules of later tags refer to. Every tag
        // starts with the unselected style, and initializeView restyles the selected ones
        // afterwards.
        newTagView = layoutInflater.inflate(R_2.layout.formbuilder_tagview_item, null);
        newTagView.setId(currentId);
        setNotSelected(newTagView);
        return newTagView;
    }

    @NonNull
    private TextView getTagView(Tag tag, View newTagView) {
        TextView tagTextView;
        LinearLayout.LayoutParams textParams;

        tagTextView = (TextView) newTagView.findViewById(R_2.id.tag_item_text);
        tagTextView.setText(tag.text);
        // The cast requires the label's parent in the item layout to be a LinearLayout; the text
        // paddings are applied here as margins around the label.
        textParams = (LinearLayout.LayoutParams) tagTextView
                .getLayoutParams();
        textParams.setMargins(textPaddingLeft, textPaddingTop,
                textPaddingRight, texPaddingBottom);
        tagTextView.setLayoutParams(textParams);
        // The size must be set here because addTagViews measures the text with this view's paint.
        tagTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tag.tagTextSize);
        return tagTextView;
    }

    private View getDeleteView(Tag tag, View newTagView) {
        View tagDeleteTextView;
        ImageView tagDeleteImageView = (ImageView) newTagView.findViewById(R_2.id.tag_item_delete_drawable);
        TextView textTagDeleteTextView = (TextView) newTagView.findViewById(R_2.id.tag_item_delete);

        // A delete drawable takes priority over the glyph. The other control is set GONE, and the
        // visible one is returned so addTagViews can measure it.
        if (tag.deleteIconDrawable != null) {
            setUpDeleteImage(tag, tagDeleteImageView);

            tagDeleteImageView.setVisibility(VISIBLE);
            textTagDeleteTextView.setVisibility(GONE);
            tagDeleteTextView = tagDeleteImageView;
        } else {
            setUpDeleteIcon(tag, textTagDeleteTextView);

            textTagDeleteTextView.setVisibility(VISIBLE);
            tagDeleteImageView.setVisibility(GONE);
            tagDeleteTextView = textTagDeleteTextView;
        }
        return tagDeleteTextView;
    }

    private void initialize(Context context, AttributeSet attributeSet, int defaultStyle) {
        // The observer step also fetches the LayoutInflater, which getTagLayout needs before any
        // rebuild can run.
        setupViewTreeObserver(context);
        setupMarginsAndPaddings(context, attributeSet, defaultStyle);
    }

    /**
     * Returning true lets the frame draw. When the flag is already set, initializeView returns at
     * once, so on most frames the cost is one flag check.
     */
    private boolean onPreDraw() {
        initializeView();
        return true;
    }

    private void setupViewTreeObserver(Context context) {
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (viewTreeObserver == null) {
            viewTreeObserver = getViewTreeObserver();
            viewTreeObserver.addOnPreDrawListener(this::onPreDraw);
        }

    }

    private void setupMarginsAndPaddings(Context context, AttributeSet attributeSet, int defaultStyle) {
        // Each dimension falls back to a value built with TagUtils.dipToPx from 5 (line and tag
        // margins), 8 (left and right text padding) or 0 (top and bottom) and is truncated to int;
        // recycle must come after the last read.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
                R_2.styleable.formbuilder_TagSelectorView, defaultStyle, defaultStyle);
        this.lineMargin = (int) typedArray.getDimension(
                R_2.styleable.formbuilder_TagSelectorView_formbuilder_lineMargin,
                TagUtils.dipToPx(getContext(), 5));
        this.tagMargin = (int) typedArray.getDimension(
                R_2.styleable.formbuilder_TagSelectorView_formbuilder_tagMargin,
                TagUtils.dipToPx(getContext(), 5));
        this.textPaddingLeft = (int) typedArray.getDimension(
                R_2.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingLeft,
                TagUtils.dipToPx(getContext(), 8));
        this.textPaddingRight = (int) typedArray.getDimension(
                R_2.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingRight,
                TagUtils.dipToPx(getContext(), 8));
        this.textPaddingTop = (int) typedArray.getDimension(
                R_2.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingTop,
                TagUtils.dipToPx(getContext(), 0));
        this.texPaddingBottom = (int) typedArray.getDimension(
                R_2.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingBottom,
                TagUtils.dipToPx(getContext(), 0));
        typedArray.recycle();
    }

    /**
     * Initializes tags. It is called before onDraw to be able to calculate width
     * and height.
     */
    private void initializeView() {
        if (!isInitialized) {
            // Clear previous view
            this.removeAllViews();

            addTagViews();

            // Select tags
            for (int i = 0; i < getChildCount(); i++) {
                // Index i works for both the children and tagList because addTagViews adds exactly
                // one child per tag, in tagList order, right after removeAllViews.
                if (tagList.get(i).isSelected) {
                    setSelected(getChildAt(i), tagList.get(i));
                }
            }

            isInitialized = true;
        }
    }

    private void addTagViews() {
        Tag currentTag = null;
        View currentTagLayout;
        View currentTagDeleteView;

        TextView currentTagTextView;

        LayoutParams currentTagLayoutParams;

        // Ids start at 1 and rise by one per tag, so id n shows tagList.get(n - 1). lastIdChanged
        // is the first tag on the current line, which the others align their tops to.
        // lastIdChangedLine is the tag the next line is placed below.
        int currentId = 1, previousId = 0, lastIdChangedLine = 1, lastIdChanged = 1;

        // currentWidth adds up the widths on the current line, starting from the view's horizontal
        // padding.
        int initialWidth = this.getPaddingLeft() + this.getPaddingRight();
        float currentWidth = initialWidth;

        float newTagWidth;
        for (Tag tag : tagList) {
            currentTag = tag;

            currentTagLayout = getTagLayout(currentId, previousId, currentTag);

            currentTagTextView = getTagView(currentTag, currentTagLayout);
            currentTagDeleteView = getDeleteView(currentTag, currentTagLayout);

            // Measure
            float tagTextWidth = currentTagTextView.getPaint().measureText(currentTag.text) + textPaddingLeft + textPaddingRight;
            float tagIconWidth;
            if (currentTagDeleteView instanceof TextView) {
                tagIconWidth = ((TextView)currentTagDeleteView).getPaint().measureText(currentTag.deleteIcon);
            } else if(currentTagDeleteView instanceof ImageView) {
                tagIconWidth = ((ImageView)currentTagDeleteView).getDrawable().getIntrinsicWidth();
            } else {
                tagIconWidth = currentTagDeleteView.getWidth();
            }

            // Both text paddings are added to the icon width as well, so a tag's estimate is text
            // plus icon plus twice the horizontal text padding.
            tagIconWidth = tagIconWidth + textPaddingLeft + textPaddingRight;
            newTagWidth = tagTextWidth+tagIconWidth;
            currentTagLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            currentTagLayoutParams.bottomMargin=lineMargin;

            // Example, taking the dipToPx(10) slack as 10 px, with no padding, width 300,
            // tagMargin 10 and three tags 120 wide. Tag 1 gives 120, and 300 <= 130 fails, so it
            // stays on line one. Tag 2 gives 240, and 300 <= 250 fails, so it goes right of tag 1
            // and the margin makes 250. Tag 3 gives 370, so it goes below tag 1 and currentWidth
            // restarts at 120.
            currentWidth += newTagWidth;

            // If tag view is filling the layout, create a new line
            if (width  <= (currentWidth + TagUtils.dipToPx(getContext(),10))) {
                // A wrapped tag goes below the tag with the largest text size on the previous line
                // and becomes the first tag of the new line.
                currentTagLayoutParams.addRule(BELOW, lastIdChangedLine);
                currentWidth = initialWidth + newTagWidth;
                lastIdChangedLine = currentId;
                lastIdChanged = currentId;

            // If tag view fits in the current line, add it to that line
            } else {
                currentTagLayoutParams.addRule(ALIGN_TOP, lastIdChanged);

                // If it is not the first item in the line, add it to the line
                if(currentId!=lastIdChanged){
                    currentTagLayoutParams.addRule(RIGHT_OF, previousId);
                    currentTagLayoutParams.leftMargin=tagMargin;
                    currentWidth += tagMargin;

                    // A larger text size marks a taller tag, so this tag becomes the one the next
                    // line is placed below; lastIdChangedLine - 1 indexes tagList because ids
                    // start at 1.
                    if(currentTag.tagTextSize>tagList.get(lastIdChangedLine - 1).tagTextSize){
                        lastIdChangedLine=currentId;
                    }
                }
            }

            this.addView(currentTagLayout, currentTagLayoutParams);

            // Keeps this id for the next tag's RIGHT_OF rule, then advances the id.
            previousId = currentId++;
        }
    }

    // *-- Listeners
    private void setUpDeleteIcon(Tag tag, TextView tagDeleteTextView) {
        tagDeleteTextView.setVisibility(VISIBLE);
        tagDeleteTextView.setText(tag.deleteIcon);
        // Adds 2 extra on both sides of the glyph, plus the right text padding on its right side.
        int extraPadding = (int) TagUtils.dipToPx(getContext(), 2);
        tagDeleteTextView.setPadding(extraPadding,
                textPaddingTop, extraPadding + textPaddingRight,
                texPaddingBottom);
        tagDeleteTextView.setTextColor(Color.WHITE);
        tagDeleteTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                tag.deleteIndicatorSize);
        // Mode 1 routes clicks on the glyph to handleDeleteIconClick.
        tagDeleteTextView.setOnClickListener(new TagDeleteClickListener(this, tag, 1));
    }

    private void setUpDeleteImage(Tag tag, ImageView tagDeleteImageView) {
        tagDeleteImageView.setAdjustViewBounds(true);
        tagDeleteImageView.setScaleType(ImageView.ScaleType.CENTER);
        tagDeleteImageView.setImageDrawable(tag.deleteIconDrawable);
        tagDeleteImageView.setPadding(0, 0, textPaddingRight, 0);
        // Mode 0 routes clicks on the drawable to handleDeleteImageClick.
        tagDeleteImageView.setOnClickListener(new TagDeleteClickListener(this, tag, 0));
    }

    private void setTagLabelColor(View tagLayout, int colorPrimary) {
        TextView labelView = (TextView) tagLayout.findViewById(R_2.id.tag_item_text);
        labelView.setTextColor(colorPrimary);
    }

    private void setTagBackground(View tagLayout, Drawable backgroundDrawable) {
        tagLayout.setBackground(backgroundDrawable);
    }

    private void setNotSelected(View tagLayout) {
        setTagLabelColor(tagLayout, ContextCompat.getColor(getContext(), R_2.color.formbuilder_field_card_tag_not_selected));
        setTagBackground(tagLayout, ContextCompat.getDrawable(getContext(), R_2.drawable.formbuilder_tag_multiselection_not_selected));
    }

    private void setSelected(View tagLayout, Tag tag) {
        // Also writes the flag back to the Tag, so the selection is reapplied after every later
        // rebuild.
        tag.isSelected = true;
        setTagLabelColor(tagLayout, ContextCompat.getColor(getContext(), android.R.color.white));
        setTagBackground(tagLayout, ContextCompat.getDrawable(getContext(), R_2.drawable.formbuilder_tag_multiselection_selected));
    }

    /**
     * Sets the {@link OnDeleteTagClickListener} for TagsView.
     *
     * @param onDeleteTagClickListener The OnDeleteTagClickListener instance.
     */
    public void setOnDeleteTagClickListener(
            OnDeleteTagClickListener onDeleteTagClickListener) {
        this.onDeleteTagClickListener = onDeleteTagClickListener;
    }

    /**
     * Notify delete image click to user
     *
     * @param tag of type {@link Tag}
     */
    private void notifyDeleteImageClick(Tag tag, View tagDeleteTextView) {
        // Without a listener the click is dropped; the clicked view is not passed on.
        if (onDeleteTagClickListener != null)
            onDeleteTagClickListener.onDeleteTagClick(tag);
    }

    /**
     * Notify delete indicator click to user
     *
     * @param tag of type {@link Tag}
     */
    private void notifyDeleteIconClick(Tag tag, View tagDeleteTextView) {
        // Same effect as notifyDeleteImageClick: only the tag reaches the listener.
        if (onDeleteTagClickListener != null)
            onDeleteTagClickListener.onDeleteTagClick(tag);
    }

    // Entry points used by the click and pre-draw listener classes
    public static void handleDeleteImageClick(TagsView view, Tag tag, View clickedView) {
        view.notifyDeleteImageClick(tag, clickedView);
    }

    public static void handleDeleteIconClick(TagsView view, Tag tag, View clickedView) {
        view.notifyDeleteIconClick(tag, clickedView);
    }

    /**
     * Always returns true, as onPreDraw does, so drawing is never cancelled.
     */
    public static boolean handlePreDraw(TagsView view) {
        return view.onPreDraw();
    }

    /**
     * Gets tag list size
     *
     * @return the number of tags
     */
    public int tagListSize() {
        // Counts the tags in the list. After addTags this can differ from the child count until
        // the next pre-draw rebuild.
        return tagList.size();
    }
}
