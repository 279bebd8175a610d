/*
 * Renders a boolean form field as a switch whose label ends in an inline logo, followed by an
 * optional hint, any validation errors and, for one field id, a legal paragraph with three links.
 * ContentSharingField derives the checked and error state from the PickerFieldWrapper and keeps it
 * in sync. It sends each toggle back through FieldActions as "true" or "false". The private
 * composables below only lay out what they receive. The field id alone picks the logo, its
 * description and the placeholder size, and decides whether the legal paragraph is shown.
 */
package com.alberio.formbuilder.fields.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.MASwitch
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.withLink
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.dim3
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.core.android.extensions.openBrowser
import com.alberio.formbuilder.R
import com.alberio.formbuilder.fields.compose.utils.PickerFieldWrapper
import com.oblera.formbuilder.presenters.FieldActions

/**
 * Ties the placeholder appended in ContentSharingText to its entry in buildInlineContentMap, so
 * both sides must use this same key.
 */
private const val CONTENT_SHARING_IMAGE_ID = "contentSharingImageId"
/**
 * Only a field with this id shows ContentSharingLegalInfo.
 */
private const val CNET_CS_ALLOWED_ID = "contentSharingAllowed"
/**
 * Selects the alternate logo, description and wider placeholder; every other id, including the one
 * above, falls to the default branches.
 */
private const val REAL_ESTATE_CS_ALLOWED_ID = "realEstateContentSharingAllowed"

@Composable
fun ContentSharingField(
    fieldWrapper: PickerFieldWrapper,
    actions: FieldActions
) {
    // The switch counts as on when the value equals the second data item's value; with fewer than
    // two items getOrNull(1) gives null, so it is on only if the value is also null.
    val initialValue = fieldWrapper.fieldRef.dataItems.getOrNull(1)?.value == fieldWrapper.value
    // Keyed on the wrapper, so a new wrapper instance recomputes the state, but a new value on the
    // same wrapper needs the effect below.
    var checked by remember(fieldWrapper) { mutableStateOf(initialValue) }
    // Not keyed, so the effect below is the only path by which later error lists reach the screen.
    var errors by remember { mutableStateOf(fieldWrapper.errorMessagesState) }
    val context = LocalContext.current

    // Re-derives checked whenever the stored value changes, for example after the form resets or
    // loads a value.
    LaunchedEffect(key1 = fieldWrapper.value) {
        checked = fieldWrapper.fieldRef.dataItems.getOrNull(1)?.value == fieldWrapper.value
    }

    LaunchedEffect(key1 = fieldWrapper.errorMessagesState) {
        errors = fieldWrapper.errorMessagesState
    }

    // A toggle updates checked right away so the switch moves before the value round-trips, and it
    // hides errors until errorMessagesState next changes.
    ContentSharing(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
        id = fieldWrapper.id,
        label = fieldWrapper.fieldRef.label,
        checked = checked,
        enabled = fieldWrapper.fieldRef.isEnabled,
        hint = fieldWrapper.fieldRef.hint,
        errors = errors,
        onCheckedChange = { isChecked ->
            checked = isChecked
            errors = emptyList()
            actions.setValueField(fieldWrapper.fieldRef, isChecked.toString())
        },
        onLinkClick = { context.openBrowser(it) }
    )
}

@Composable
private fun ContentSharing(
    modifier: Modifier = Modifier,
    id: String,
    label: String,
    checked: Boolean,
    enabled: Boolean,
    hint: String?,
    errors: List<String>,
    onCheckedChange: (Boolean) -> Unit,
    onLinkClick: (String) -> Unit
) {
    // The background comes after the caller's padding in the modifier chain, so it fills only the
    // area inside that padding.
    Column(
        modifier = modifier
            .background(MaterialTheme.MAColors.surface)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            MASwitch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                enabled = enabled
            ) {
                // The label text and logo are passed as the switch's content, so they sit inside
                // MASwitch's own layout.
                ContentSharingText(
                    modifier = Modifier.weight(1f),
                    label = label,
                    id = id
                )
            }
        }
        // Hint, errors and legal text go under the switch row, each only when it has something to
        // show.
        ContentSharingExtra(
            id = id,
            hint = hint,
            enabled = enabled,
            errors = errors,
            onLinkClick = onLinkClick
        )
    }
}

@Composable
private fun ContentSharingExtra(
    id: String,
    hint: String?,
    enabled: Boolean,
    errors: List<String>,
    onLinkClick: (String) -> Unit
) {
    // spacedBy puts gaps only between children that are emitted, so a missing section leaves no
    // extra space.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Both a null hint and an empty hint are skipped.
        if (!hint.isNullOrEmpty()) {
            ContentSharingHint(hint = hint, enabled = enabled)
        }
        if (errors.isNotEmpty()) {
            ContentSharingErrors(errors = errors)
        }
        // The paragraph depends only on the id, whatever the switch state; enabled only dims its
        // colours.
        if (id == CNET_CS_ALLOWED_ID) {
            ContentSharingLegalInfo(enabled = enabled, onLinkClick = onLinkClick)
        }
    }
}

@Composable
private fun ContentSharingLegalInfo(
    enabled: Boolean,
    onLinkClick: (String) -> Unit
) {
    // A disabled field keeps the link colour but passes it through dim3, matching the dimmed body
    // text below.
    val linkColor: Color = if (enabled) {
        MaterialTheme.MAColors.main
    } else {
        MaterialTheme.MAColors.main.dim3()
    }

    // Each buildContentSharingLink call returns a new string with one more link, so the links
    // appear in call order after the base legal sentence.
    val text = buildAnnotatedString {
        append(string(R.string.mafb_content_sharing_legal_info))
    }
        .buildContentSharingLink(
            R.string.mafb_content_sharing_legal_info_cnet_name,
            R.string.mafb_content_sharing_legal_info_cnet_url,
            linkColor,
            onLinkClick
        )
        .buildContentSharingLink(
            R.string.mafb_content_sharing_legal_info_cnet_conditions_of_use,
            R.string.mafb_content_sharing_legal_info_cnet_conditions_of_use_url,
            linkColor,
            onLinkClick
        )
        .buildContentSharingLink(
            R.string.mafb_content_sharing_legal_info_cnet_data_protection,
            R.string.mafb_content_sharing_legal_info_cnet_data_protection_url,
            linkColor,
            onLinkClick
        )

    // Merging descendants lets accessibility services read the paragraph and its links as one
    // node.
    Text(
        text = text,
        modifier = Modifier.semantics(mergeDescendants = true) {},
        color = if (enabled) MaterialTheme.MAColors.onSurface else MaterialTheme.MAColors.onSurface.dim3(),
        style = textStyle_S.regular()
    )
}

// Appends a clickable, underlined link whose click opens the given URL resource
@Composable
private fun AnnotatedString.buildContentSharingLink(
    @StringRes stringRes: Int,
    @StringRes urlStringRes: Int,
    color: Color = MaterialTheme.MAColors.main,
    onLinkClick: (String) -> Unit
): AnnotatedString {
    // Both resources are read during composition, so the click lambda captures an already resolved
    // URL.
    val url = string(urlStringRes)
    val linkText = string(stringRes)
    return withLink(
        link = linkText,
        linkStyle = SpanStyle(
            color = color,
            fontWeight = FontWeight.Medium,
            textDecoration = TextDecoration.Underline
        ),
        onClick = { onLinkClick.invoke(url) }
    )
}

@Composable
private fun ContentSharingHint(hint: String, enabled: Boolean) {
    Text(
        text = hint,
        color = if (enabled) {
            MaterialTheme.MAColors.onSurface
        } else {
            MaterialTheme.MAColors.onSurface.dim3()
        },
        style = textStyle_XS.regular()
    )
}

@Composable
private fun ContentSharingErrors(errors: List<String>) {
    // Joins several errors into one text, one message per line.
    Text(
        text = errors.joinToString("\n"),
        color = MaterialTheme.MAColors.error,
        style = textStyle_XS.regular()
    )
}

@Composable
private fun ContentSharingText(
    modifier: Modifier = Modifier,
    label: String,
    id: String
) {
    // Reads the logo description here because the inline image below has no contentDescription of
    // its own.
    val imageContentDescription = string(getImageContentDescription(id))

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = buildAnnotatedString {
                append(label)
                append(" ")
                // Puts the inline placeholder after the label and a space; Compose draws whatever
                // the inline content map holds under CONTENT_SHARING_IMAGE_ID there.
                appendInlineContent(CONTENT_SHARING_IMAGE_ID)
            },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .semantics {
                    // Overrides what screen readers announce, so they hear the label and the logo
                    // name instead of the raw text with its placeholder.
                    contentDescription = "$label $imageContentDescription"
                },
            inlineContent = buildInlineContentMap(id),
            color = MaterialTheme.MAColors.onSurface,
            style = textStyle_M.regular()
        )
    }
}

/**
 * The map has a single entry whose key matches the one appended in ContentSharingText.
 */
private fun buildInlineContentMap(id: String): Map<String, InlineTextContent> {
    return mapOf(CONTENT_SHARING_IMAGE_ID to buildInlineTextContent(id))
}

private fun buildInlineTextContent(id: String): InlineTextContent {
    // The placeholder reserves the space inside the text, and the image is then drawn into that
    // space at a fixed size in dp.
    return InlineTextContent(placeholder = getPlaceHolder(id)) {
        MAImage(
            modifier = Modifier.size(width = 90.dp, height = 14.dp),
            model = getImageModel(id),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * Returns a drawable resource id used as the image model; any id other than
 * REAL_ESTATE_CS_ALLOWED_ID gets the default logo.
 */
private fun getImageModel(id: String): Int {
    return when (id) {
        REAL_ESTATE_CS_ALLOWED_ID -> R.drawable.ic_logo_fotocasa
        else -> R.drawable.ic_logo_coches
    }
}

/**
 * Returns a string resource id, resolved by the caller, following the same id split as
 * getImageModel.
 */
private fun getImageContentDescription(id: String): Int {
    return when (id) {
        REAL_ESTATE_CS_ALLOWED_ID -> R.string.logo_fotocasa_contentDescription
        else -> R.string.logo_coches_contentDescription
    }
}

/**
 * The alternate logo reserves 114 by 16 sp and the default 90 by 16 sp, both centred on the text
 * line; because these sizes are in sp, the reserved space grows with the font scale.
 */
private fun getPlaceHolder(id: String): Placeholder {
    return when (id) {
        REAL_ESTATE_CS_ALLOWED_ID -> Placeholder(
            width = 114.sp,
            height = 16.sp,
            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
        )
        else -> Placeholder(
            width = 90.sp,
            height = 16.sp,
            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
        )
    }
}
