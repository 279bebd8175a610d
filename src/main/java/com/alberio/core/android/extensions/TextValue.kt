package com.alberio.core.android.extensions

import androidx.annotation.StringRes

/**
 * The app's text values are the shared ones of com.fenlelia.android.extensions.view: a string
 * resource or a raw string.
 */
typealias TextValue = com.fenlelia.android.extensions.view.TextValue
typealias ResString = com.fenlelia.android.extensions.view.ResString
typealias RawString = com.fenlelia.android.extensions.view.RawString

fun @receiver:StringRes Int.toTextValue(): TextValue = ResString(this)

fun String.toTextValue(): TextValue = RawString(this)

/** This string as a text value, or the string resource [default] when it is null. */
fun String?.toTextValue(@StringRes default: Int): TextValue = this?.toTextValue() ?: default.toTextValue()
