package com.alberio.core.android.extensions

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/** Makes the first occurrence of [linkText] in the view's text a link that runs [onClick]; a text without it stays as it is. */
fun TextView.createLink(linkText: String, onClick: () -> Unit) {
    val start = text.indexOf(linkText)
    if (start < 0) return
    text = SpannableString(text).apply {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
        }, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    movementMethod = LinkMovementMethod.getInstance()
}
