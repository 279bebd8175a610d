/*
 * A settings-style row inflated from a layout, with a text, an optional hint, a left icon, a new
 * badge, a pending-action count, a next arrow and a bottom divider. The constructor reads XML
 * attributes, falling back to the optionListRowStyle theme attribute and the MATheme_OptionListRow
 * style. It then passes those values through the same public setters that callers use later.
 * Children are looked up by id after inflation, so every setter relies on init having inflated the
 * layout first.
 */
package com.alberio.components.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat

import com.fenlelia.android.extensions.view.bindView
import com.alberio.components.ui.R
import com.alberio.core.android.extensions.TextValue
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.isVisible
import com.alberio.core.android.extensions.setText
import com.alberio.core.android.extensions.show
import com.alberio.core.android.extensions.showTextIfNotEmpty
import com.alberio.core.android.extensions.extractBooleanAttribute
import com.alberio.core.android.extensions.extractColorStateListAttribute
import com.alberio.core.android.extensions.extractResourceIdAttribute
import com.alberio.core.android.extensions.extractTextAttribute

/**
 * Custom view for optionlistrowview
 *
 * @attr text (optional) the text is displayed in the view.
 * @attr tintDrawableLeft (optional) the tint applied to the left drawable.
 * @attr showNextIcon (optional) show or hide the next icon.
 * @attr textAppearance (optional) the text appearance for the text.
 */
@Suppress("UNUSED")
open class OptionListRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.optionListRowStyle,
    defStyleRes: Int = R.style.MATheme_OptionListRow,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Children are resolved through bindView against the inflated layout, so their ids exist only
     * after the inflate call in init.
     */
    private val row: LinearLayout by bindView(R.id.optionListRow)
    private val textView: TextView by bindView(R.id.optionListRowTextView)
    private val hintView: TextView by bindView(R.id.optionListRowHint)
    private val leftImageView: ImageView by bindView(R.id.optionListRowIconView)
    private val newLabel: View by bindView(R.id.optionListRowNewBadge)
    private val nextIcon: View by bindView(R.id.optionListRowNextIconView)
    private val pendingAction: TextView by bindView(R.id.optionListRowPendingAction)
    private val bottomDivider: View by bindView(R.id.optionListRowBottomDivider)

    /**
     * The current [text] displayed
     */
    val text: String
        get() = textView.text.toString()

    init {
        // attachToRoot is true, so the inflated hierarchy becomes this FrameLayout's child. It
        // must run before any attribute below is applied.
        LayoutInflater.from(context).inflate(R.layout.view_option_list_row, this, true)

        // When attrs is null, as for a row built in code, every extracted value is null and only
        // the hint and icon calls below still run.
        val textValue = attrs?.extractTextAttribute(
            context,
            R.styleable.OptionListRowView,
            R.styleable.OptionListRowView_text,
            defStyleAttr
        )
        val hintValue = attrs?.extractTextAttribute(
            context,
            R.styleable.OptionListRowView,
            R.styleable.OptionListRowView_hint,
            defStyleAttr
        )
        val drawableLeftColor = attrs?.extractColorStateListAttribute(
            context,
            R.styleable.OptionListRowView,
            R.styleable.OptionListRowView_tintDrawableLeft,
            defStyleAttr
        )
        // -1 marks an attribute that was not set
        val drawableLeft = attrs?.extractResourceIdAttribute(
            context,
            R.styleable.OptionListRowView,
            R.styleable.OptionListRowView_drawableLeft,
            -1,
            defStyleAttr
        )?.takeIf { drawable -> drawable != -1 }
        val textAppearance = attrs?.extractResourceIdAttribute(
            context,
            R.styleable.OptionListRowView,
            R.styleable.OptionListRowView_textAppearance,
            -1,
            defStyleAttr
        )?.takeIf { appearance -> appearance != -1 }
        // An absent showNextIcon attribute reads as false, so XML rows hide the arrow unless they
        // ask for it.
        val showNexIcon = attrs?.extractBooleanAttribute(
            context,
            R.styleable.OptionListRowView,
            R.styleable.OptionListRowView_showNextIcon,
            false,
            defStyleAttr
        )

        textValue?.let {
            setText(it)
        }
        // The hint and the icon are applied even when null, so a row without these attributes ends
        // with the icon GONE and the hint set from null.
        setHint(hintValue)
        drawableLeftColor?.let { setDrawableTint(it) }
        setDrawableLeft(drawableLeft)
        textAppearance?.let { setTextStyle(it) }
        showNexIcon?.let { showNextIcon(it) }

        // In the layout editor preview the badge is hidden and a zero pending count is set, so the
        // preview shows the plain row.
        if (isInEditMode) {
            setNewLabelVisibility(false)
            showPendingActions(0)
        }
    }

    fun setText(@StringRes resId: Int) = textView.setText(resId)

    fun setText(textValue: TextValue) {
        textView.setText(textValue)
    }

    fun setText(text: CharSequence?) {
        textView.setText(text)
    }

    fun setBottomDividerVisibility(isVisible: Boolean) {
        bottomDivider.isVisible(isVisible)
    }

    fun setDrawableTint(tint: ColorStateList?) {
        ImageViewCompat.setImageTintList(leftImageView, tint)
    }

    /**
     * A null id sets the icon to GONE without touching its image. A resource id loads the image
     * and makes it VISIBLE.
     */
    fun setDrawableLeft(drawable: Int?) {
        leftImageView.visibility = drawable?.let {
            leftImageView.setImageResource(it)
            View.VISIBLE
        } ?: View.GONE
    }

    /**
     * The listener goes on the inner row rather than on this view, so it fires for clicks on the
     * row's area.
     */
    fun setClickListener(listener: () -> Unit) {
        row.setOnClickListener { listener() }
    }

    fun setHint(text: CharSequence?) {
        hintView.showTextIfNotEmpty(text?.toString())
    }

    fun setNewLabelVisibility(isVisible: Boolean) {
        newLabel.isVisible(isVisible)
    }

    fun showNextIcon(show: Boolean) {
        if (show) nextIcon.show() else nextIcon.hide()
    }

    /**
     * Zero becomes null and reaches showTextIfNotEmpty as null. Any other count, negative ones
     * included, is shown as its decimal text, so 3 shows "3".
     */
    fun showPendingActions(count: Int) {
        count
            .takeIf { it != 0 }
            .let { pendingAction.showTextIfNotEmpty(it?.toString()) }
    }

    /**
     * The style resource replaces the text appearance, then invalidate asks for a redraw with it.
     */
    fun setTextStyle(textStyle: Int) {
        TextViewCompat.setTextAppearance(textView, textStyle)
        textView.invalidate()
    }
}
