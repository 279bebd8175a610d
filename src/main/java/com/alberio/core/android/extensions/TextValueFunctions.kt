package com.alberio.core.android.extensions

import androidx.annotation.StringRes

/** The function forms of Int.toTextValue and String.toTextValue, as some callers write them. */
fun toTextValue(@StringRes resId: Int): TextValue = resId.toTextValue()

fun toTextValue(text: String): TextValue = text.toTextValue()
