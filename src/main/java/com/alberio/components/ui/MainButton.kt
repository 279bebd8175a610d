/*
 * A compound button view that inflates its own layout and reads its styled attributes (text, left
 * icon and its tint, spinner tint, text appearance, icon size) once in the constructor. It then
 * pushes those values onto the child views through init(). Every setText overload goes through
 * updateText, which shows the label only when it is non-empty. showLoading and hideLoading swap
 * the content row for a progress bar and switch clickability off and back on. The attribute values
 * live in read-only fields, so later setters change the views directly and never touch those
 * fields.
 */
package com.alberio.components.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat
import com.fenlelia.android.extensions.view.bindView
import com.alberio.components.ui.views.BaseCompoundView
import com.alberio.core.android.extensions.TextValue
import com.alberio.core.android.extensions.extractColorStateListAttribute
import com.alberio.core.android.extensions.extractDimensionAttribute
import com.alberio.core.android.extensions.extractResourceIdAttribute
import com.alberio.core.android.extensions.extractTextAttribute
import com.alberio.core.android.extensions.getString
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.invisible
import com.alberio.core.android.extensions.show
import com.alberio.core.android.extensions.toPx
import kotlin.jvm.JvmOverloads

/**
 * attrs has no default, so JvmOverloads adds only a three-argument form beside the two-argument
 * one. defStyleAttr falls back to the mainButtonStyle theme attribute and is passed to every
 * attribute lookup below.
 */
class MainButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.mainButtonStyle
) :
    BaseCompoundView(context, attrs, defStyleAttr) {

    /**
     * These delegates point at ids inside view_main_button, so they are only read after the
     * inflate call at the top of init.
     */
    private val textView by bindView<TextView>(R.id.main_button_text)
    private val leftImageView by bindView<ImageView>(R.id.main_button_image)
    private val loading by bindView<ProgressBar>(R.id.mainButtonLoading)
    private val buttonContent by bindView<View>(R.id.buttonContent)

    /**
     * Each field is null when attrs is null; the two icon sizes fall back to 0F instead.
     */
    private val text: CharSequence?
    private val tintLeft: ColorStateList?
    private val tintLoading: ColorStateList?
    private val drawableLeft: Int?
    private val textStyle: Int?
    private val iconWidth: Float
    private val iconHeight: Float

    init {
        // attachToRoot is true, so the children become part of this view. This must come before
        // init(), which reads the bound child views.
        LayoutInflater.from(context).inflate(R.layout.view_main_button, this, true)

        text = attrs?.extractTextAttribute(context, R.styleable.MainButton, R.styleable.MainButton_text, defStyleAttr)
        tintLeft = attrs?.extractColorStateListAttribute(
            context,
            R.styleable.MainButton,
            R.styleable.MainButton_tintDrawableLeft,
            defStyleAttr
        )
        tintLoading = attrs?.extractColorStateListAttribute(
            context,
            R.styleable.MainButton,
            R.styleable.MainButton_tintLoading,
            defStyleAttr
        )
        // -1 marks a missing attribute and takeIf turns it into null. For example, a button with
        // no drawableLeft yields -1, then null, and init() hides the icon.
        drawableLeft = attrs?.extractResourceIdAttribute(
            context,
            R.styleable.MainButton,
            R.styleable.MainButton_drawableLeft,
            -1,
            defStyleAttr
        )?.takeIf { it != -1 }

        textStyle = attrs?.extractResourceIdAttribute(
            context,
            R.styleable.MainButton,
            R.styleable.MainButton_textAppearance,
            -1,
            defStyleAttr
        )?.takeIf { it != -1 }

        // A size is applied only when both width and height come out positive; a missing value
        // leaves 0F and skips resizing.
        iconWidth = attrs?.extractDimensionAttribute(
            context, R.styleable.MainButton,
            R.styleable.MainButton_iconWidth,
            defStyleAttr = defStyleAttr
        ) ?: 0F

        iconHeight = attrs?.extractDimensionAttribute(
            context, R.styleable.MainButton,
            R.styleable.MainButton_iconHeight,
            defStyleAttr = defStyleAttr
        ) ?: 0F

        // Called last so every field above is already assigned.
        init()
    }

    private fun updateText(text: CharSequence?) {
        // Both null and "" hide the label instead of showing an empty text view.
        if (text.isNullOrEmpty().not()) {
            textView.show()
            textView.text = text
        } else {
            textView.hide()
        }
    }

    fun hideLoading() {
        // Reverses showLoading step for step: the spinner goes away, the content returns and
        // clicks are accepted again.
        loading.hide()
        buttonContent.show()
        setClickable(true)
    }

    /**
     * Applies the attributes read in the constructor to the child views.
     */
    fun init() {
        updateText(this.text)

        this.drawableLeft?.let {
            leftImageView.setImageResource(it)
        }

        this.tintLeft?.let {
            ImageViewCompat.setImageTintList(leftImageView, it)
        }

        this.tintLoading?.let {
            loading.indeterminateTintList = it
        }

        // The appearance is applied after the text is set and replaces the text view's current
        // styling with the style resource.
        this.textStyle?.let {
            TextViewCompat.setTextAppearance(textView, it)
        }

        textView.invalidate()

        // The icon's visibility follows whether drawableLeft was given, not whether an image is
        // loaded.
        leftImageView.visibility = if (drawableLeft == null) View.GONE else View.VISIBLE
        if (drawableLeft != null) {
            val params = textView.layoutParams as ViewGroup.MarginLayoutParams
            // An 8-unit gap, converted by toPx, separates the icon from the text. Without an icon
            // the margins are reset to 0 so the text is not offset.
            params.setMargins(8.toPx(context), 0, 0, 0)
            textView.layoutParams = params
        } else {
            val params = textView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, 0, 0, 0)
            textView.layoutParams = params
        }

        // Both sizes must be positive; for example, width 24 with height 0 leaves the layout size
        // alone. toInt truncates, so 23.7 becomes 23.
        if (iconWidth > 0F && iconHeight > 0F) {
            val layoutParams = leftImageView.layoutParams

            layoutParams.height = iconHeight.toInt()
            layoutParams.width = iconWidth.toInt()
            leftImageView.layoutParams = layoutParams
        }
    }

    fun setDrawableLeft(@DrawableRes drawable: Int) {
        // Only swaps the image resource; the icon's visibility and the text margin stay as init()
        // left them.
        leftImageView.setImageResource(drawable)
    }

    fun setText(text: String?) {
        updateText(text)
    }

    fun showLoading() {
        // Clicks are disabled while the spinner shows, and hideLoading turns them back on.
        buttonContent.invisible()
        loading.show()
        setClickable(false)
    }

    fun setText(@StringRes resId: Int) {
        // The resource id is resolved to a string first, so an empty string resource hides the
        // label as well.
        updateText(context.getString(resId))
    }

    fun setText(textValue: TextValue) {
        // The TextValue is resolved through the context extension, then follows the same
        // show-or-hide rule.
        updateText(context.getString(textValue))
    }
}
