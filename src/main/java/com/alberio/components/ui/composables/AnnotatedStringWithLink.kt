package com.alberio.components.ui.composables

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString

/** The styled text with its first occurrence of [link] styled by [linkStyle] and clickable, running [onClick]; earlier links stay. */
fun AnnotatedString.withLink(link: String, linkStyle: SpanStyle, onClick: () -> Unit): AnnotatedString = buildAnnotatedString {
    append(this@withLink)
    val start = this@withLink.text.indexOf(link)
    if (start >= 0) addLink(LinkAnnotation.Clickable(link, TextLinkStyles(linkStyle)) { onClick() }, start, start + link.length)
}
