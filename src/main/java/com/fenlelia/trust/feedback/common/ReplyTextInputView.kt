package com.fenlelia.trust.feedback.common

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

/** The comment field of the reply and report screens: a text input whose colours a theme sets. */
class ReplyTextInputView : TextInputView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /** Background, underline and hint colours of the field; a null colour keeps the current one. */
    fun bindViewTheme(theme: ViewTheme) {
        theme.commentInputBackgroundColor?.let(::setBackgroundColor)
        theme.commentInputLineColor?.let { inputField.backgroundTintList = ColorStateList.valueOf(it) }
        theme.lightContrastColor?.let(inputField::setHintTextColor)
        theme.primaryColor?.let { inputField.highlightColor = it }
    }
}
