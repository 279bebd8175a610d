/*
 * Shows a bottom sheet in which the user picks one option from a list of DataItem, optionally
 * narrowing it with a search box. FilterPickerBottomSheet opens the dialog and hands its data to
 * FilterPickerBottomSheetContent. That function keeps the query text as local state, derives the
 * filtered list from it and renders each option through FilterPickerBottomSheetContentItem.
 * Matching ignores case, accents and surrounding blanks through the core String.normalize,
 * and buildTextItem bolds the matched parts of each label. Choosing a row only calls
 * onOptionSelected, so the caller owns the selected value and the dismissal.
 */
package com.alberio.formbuilder.fields.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import com.holix.android.bottomsheetdialog.compose.NavigationBarProperties
import com.alberio.components.ui.composables.BorderAlignment
import com.alberio.components.ui.composables.MABottomSheetDialog
import com.alberio.components.ui.composables.MACloseTopBar
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.StatelessSearchTextField
import com.alberio.components.ui.composables.clickable
import com.alberio.components.ui.composables.res.IconSize
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.thenIf
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.dim5
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.core.android.extensions.normalize
import com.alberio.formbuilder.R
import com.oblera.formbuilder.entities.DataItem


/**
 * Three sample items with indexes 0 to 2. The lite ones carry only value and text; the full ones
 * also carry an image path and a description.
 */
private val liteOptions = List(3, ::buildLiteOption)
private val fullOptions = List(3, ::buildFullOption)

@Composable
internal fun FilterPickerBottomSheet(
    title: String,
    options: List<DataItem>,
    searchable: Boolean,
    basePath: String,
    selectedValue: String?,
    onDismiss: () -> Unit,
    onOptionSelected: (DataItem) -> Unit,
) {
    // The navigation bar uses the same surface color as unselected rows. The sheet starts in the
    // Expanded state so the whole list is visible at once, and onDismiss goes to both the dialog
    // and the close button.
    MABottomSheetDialog(
        0.dp,
        onDismiss,
        BottomSheetDialogProperties(
            navigationBarProperties = NavigationBarProperties(MaterialTheme.MAColors.surface),
            behaviorProperties = BottomSheetBehaviorProperties(BottomSheetBehaviorProperties.State.Expanded),
        ),
        {
            MACloseTopBar(title = title, onClose = onDismiss)
        },
    ) {
        FilterPickerBottomSheetContent(options, selectedValue, basePath, searchable, onOptionSelected)
    }
}

@Composable
private fun FilterPickerBottomSheetContent(
    list: List<DataItem>,
    selectedValue: String?,
    basePath: String,
    searchable: Boolean,
    onOptionSelected: (DataItem) -> Unit,
) {
    // Search text starts empty, so the full list is shown. It is remembered only while this
    // content is composed, so a newly opened sheet starts with no filter.
    var query by remember { mutableStateOf("") }
    val filteredList by remember(list) {
        // derivedStateOf recomputes the filtered list only when query or list changes. A query made only
        // of blanks counts as empty and shows every option.
        derivedStateOf {
            if (query.isNotBlank()) {
                // The whole normalized query must appear as one substring of the normalized text.
                // For example, "grua" matches "Camión Grúa" because both end up lowercase and
                // without accents. Highlighting instead splits the query into separate words.
                list.filter { it.text.normalize().contains(query.normalize()) }
            } else {
                list
            }
        }
    }
    // Hides the soft keyboard when the user presses done in the search field.
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // When search is off, the field is not drawn and query stays empty, so filteredList is
        // always the full list.
        if (searchable) {
            StatelessSearchTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                placeholder = string(R.string.mafb_filter_picker_searchbox_placeholder),
                text = query,
                onValueChanged = { query = it },
                onClearClick = { query = "" },
                onSearch = { keyboardController?.hide() },
            )
        }
        // selectableGroup exposes the rows to accessibility services as one set of radio-style
        // choices. When searchable, weight(1f) gives the list the height left under the search
        // field.
        LazyColumn(
            modifier = Modifier
                .selectableGroup()
                .thenIf({ searchable }) { weight(1f) },
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Each row is keyed by its value, so values must be unique within options, because
            // Compose lazy lists reject duplicate keys.
            items(filteredList, key = { it.value }) { item ->
                val selected = item.value == selectedValue
                // An empty image yields an empty URL, which the item treats as having no image.
                // Otherwise the image path is appended to basePath unchanged.
                val imageUrl = if (item.image.isNotEmpty()) {
                    basePath + item.image
                } else {
                    ""
                }
                // selected compares item.value with selectedValue, so a null selectedValue marks
                // no row.
                FilterPickerBottomSheetContentItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 48.dp)
                        .clickable(
                            shape = RectangleShape,
                            role = Role.RadioButton,
                            onClick = { onOptionSelected(item) },
                            borderAlignment = BorderAlignment.Inside,
                        )
                        .background(
                            if (selected) {
                                // Selected rows get a dimmed onSurface tint; the others use the
                                // plain surface color.
                                MaterialTheme.MAColors.onSurface.dim5()
                            } else {
                                MaterialTheme.MAColors.surface
                            },
                        )
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .clearAndSetSemantics {
                            // clearAndSetSemantics drops the semantics of the inner texts and
                            // image. A screen reader then announces the row as one node with this
                            // selected state and description.
                            this.selected = selected
                            // Read as the text, then a comma, then the description.
                            contentDescription = "${item.text}, ${item.description}"
                        },
                    imageUrl = imageUrl,
                    text = item.text,
                    description = item.description,
                    selected = selected,
                    tokens = query.split(" ").filter { it.isNotBlank() },
                )
            }
        }
    }
}

/**
 * Lays out one option: an optional icon, the label with highlighted matches, an optional
 * description, and a check mark at the end when selected.
 */
@Composable
private fun FilterPickerBottomSheetContentItem(
    modifier: Modifier = Modifier,
    imageUrl: String,
    text: String,
    description: String,
    selected: Boolean,
    tokens: List<String>,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (imageUrl.isNotBlank()) {
            // Remote images can't be loaded in previews, so a local placeholder is shown instead
            if (LocalInspectionMode.current) {
                MAImage(
                    modifier = Modifier.size(IconSize.XL.dp),
                    model = R.drawable.ic_info,
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                )
            } else {
                // SvgDecoder lets SVG URLs be decoded, and crossfade fades the image in once it
                // loads. The image is fixed at the XL icon size and fitted without cropping.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(imageUrl)
                        .crossfade(true)
                        .decoderFactory(SvgDecoder.Factory())
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.size(IconSize.XL.dp),
                    contentScale = ContentScale.Fit,
                )
            }
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(
                space = 8.dp,
                alignment = Alignment.CenterVertically,
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            // The label is bold when selected and regular otherwise. buildTextItem adds bold spans
            // for the search tokens.
            Text(
                text = buildTextItem(text, tokens),
                modifier = Modifier,
                color = MaterialTheme.MAColors.onSurface,
                style = if (selected) textStyle_M.bold() else textStyle_M.regular(),
            )
            if (description.isNotEmpty()) {
                Text(
                    text = description,
                    modifier = Modifier,
                    color = MaterialTheme.MAColors.onSurface,
                    style = textStyle_S.regular(),
                )
            }
        }
        if (selected) {
            // The weighted Spacer takes the free width, so the check icon sits at the row's end.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(id = R.drawable.ic_check),
                contentDescription = null,
                tint = MaterialTheme.MAColors.main,
            )
        }
    }
}

/**
 * Every field comes from index; for example, index 1 gives value "1" and image "1".
 */
private fun buildFullOption(index: Int) =
    DataItem(
        value = index.toString(),
        text = "Opción $index",
        image = index.toString(),
        description = "Descripción de la opción $index",
    )

/**
 * Like buildFullOption, but image and description are not passed.
 */
private fun buildLiteOption(index: Int) =
    DataItem(
        value = index.toString(),
        text = "Opción $index",
    )

// Highlights in bold the parts of the text matching the tokens, ignoring case and accents
private fun buildTextItem(textItem: String, tokens: List<String>) =
    if (tokens.isEmpty()) AnnotatedString(textItem) else {
        // currentIndex is shared across tokens and marks how much of textItem has been emitted, so
        // each token is searched only after the previous matches. For example, "Casa Roja" with
        // tokens ["roja", "casa"]: "roja" is found at 5, "Casa " is appended plain, "Roja" bold,
        // and currentIndex becomes 9. "casa" is then searched from 9, not found, and stays plain.
        var currentIndex = 0
        buildAnnotatedString {
            // Matches are searched in the normalized text but cut from the original, so accents
            // and case are kept. Stripping marks after NFD turns an accented letter such as "ó"
            // into "o", one character for one, so offsets line up.
            val cleanText = textItem.normalize()
            tokens.filter { it.isNotBlank() }.forEach { word ->
                val cleanWord = word.normalize()
                var index = cleanText.indexOf(cleanWord, currentIndex)

                // Walks every further occurrence of the same token. For example, "Camión Grúa"
                // with token "camion": the match is at 0, so nothing plain comes first. "Camión"
                // is bold and currentIndex becomes 6; the next search from 6 finds nothing.
                while (index != -1) {
                    // Text between the previous match and this one is appended unstyled. This step
                    // is skipped when matches are adjacent.
                    if (index > currentIndex) {
                        append(textItem.substring(currentIndex, index))
                    }
                    // Advances by the token's length. Tokens come from splitting on spaces, so
                    // trimming does not change their length.
                    currentIndex = index + word.length
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(textItem.substring(index, currentIndex))
                    }
                    // Searching from currentIndex keeps matches from overlapping.
                    index = cleanText.indexOf(cleanWord, currentIndex)
                }
            }
            // Appends whatever follows the last match, or the whole text if no token matched.
            if (currentIndex < textItem.length) {
                append(textItem.substring(currentIndex))
            }
        }
    }
