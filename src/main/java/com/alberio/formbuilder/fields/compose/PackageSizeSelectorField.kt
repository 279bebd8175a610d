/*
 * Renders a form picker as a header, a horizontally scrolling row of package-size cards, an
 * optional error line and an optional hint. PackageSizeSelectorField keeps the selected value and
 * error message in local Compose state, resyncs them from the PickerFieldWrapper, and passes them
 * to the stateless PackageSizeSelector. A card tap updates the local selection, reports it through
 * FieldActions and clears the local error. PackageSizeSelectorList measures the cards in three
 * subcompose passes so every card shares one width and one height. Each card shows either the
 * digits taken from its item text next to a fixed unit or, for the NONE value, the item text with
 * an icon.
 */
package com.alberio.formbuilder.fields.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.focusableSelectable
import com.alberio.components.ui.composables.res.IconSize
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_2XL
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.TextStyle_XS
import com.alberio.components.ui.theme.dim3
import com.alberio.components.ui.theme.hintTextColor
import com.alberio.components.ui.theme.regular
import com.alberio.formbuilder.R
import com.alberio.formbuilder.fields.compose.utils.PickerFieldWrapper
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.presenters.FieldActions

private const val KG = "kg"
private const val FROM = "Hasta"
/**
 * Item value that switches a card to the text-and-icon layout instead of the digits layout.
 */
private const val NONE = "NONE"
/**
 * Card size bounds: the common width is the widest natural card clamped between 74dp and 90dp, and
 * the common height is never below 88dp.
 */
private val minPackageSizeCardWidth = 74.dp
private val minPackageSizeCardHeight = 88.dp
private val maxPackageSizeCardWidth = 90.dp
private val dataItems = listOf(
    DataItem(
        value = "UP_TO_2KG",
        text = "Hasta\n2Kg"
    ),
    DataItem(
        value = "UP_TO_5KG",
        text = "Hasta\n5Kg"
    ),
    DataItem(
        value = "UP_TO_10KG",
        text = "Hasta\n10Kg"
    ),
    DataItem(
        value = "UP_TO_20KG",
        text = "Hasta\n20Kg"
    ),
    DataItem(
        value = "UP_TO_30KG",
        text = "Hasta\n30Kg"
    ),
    DataItem(
        value = NONE,
        text = "No hago envíos"
    )
)

@Composable
fun PackageSizeSelectorField(
    fieldWrapper: PickerFieldWrapper,
    actions: FieldActions,
    index: Int
) {
    // Items are re-read from fieldRef when the wrapper or the index changes, so a new fieldWrapper
    // at the same index gets its own list.
    val items = remember(fieldWrapper, index) { fieldWrapper.fieldRef.dataItems }
    // Keyed on the wrapper instance, so a new wrapper starts with fresh state. The first effect
    // below also overwrites a local selection whenever the wrapper's value or index changes.
    val selectedValue = remember(fieldWrapper) { mutableStateOf(fieldWrapper.value) }
    // Not keyed, so only the first composition seeds this value. Later changes to
    // errorMessagesState arrive through the second effect.
    val errorMessage = remember { mutableStateOf(fieldWrapper.errorMessagesState.firstOrNull()) }

    LaunchedEffect(fieldWrapper.value, index) { selectedValue.value = fieldWrapper.value }
    LaunchedEffect(fieldWrapper.errorMessagesState) { errorMessage.value = fieldWrapper.errorMessagesState.firstOrNull() }

    // When the local error is null, the displayed error falls back to fieldRef.errorMessages, so a
    // message there still shows after a tap clears the local one. On tap, the local selection is
    // set first so the row redraws at once, then the value goes through setValueField.
    PackageSizeSelector(
        label = fieldWrapper.fieldRef.label,
        enabled = fieldWrapper.fieldRef.isEnabled,
        selectedValue = selectedValue.value,
        errorMessage = errorMessage.value
            ?: fieldWrapper.fieldRef.errorMessages.firstOrNull(),
        hint = fieldWrapper.fieldRef.hint,
        items = items,
        onItemClick = {
            selectedValue.value = it.value
            actions.setValueField(fieldWrapper.fieldRef, selectedValue.value)
            errorMessage.value = null
        }
    )
}

@Composable
private fun PackageSizeSelector(
    label: String,
    enabled: Boolean,
    selectedValue: String,
    errorMessage: String?,
    hint: String,
    items: List<DataItem>,
    onItemClick: (DataItem) -> Unit
) {
    // Merging descendants makes accessibility read the whole field as one node, and the error
    // semantic attaches the message to that node when one exists.
    Column(
        modifier = Modifier.semantics(mergeDescendants = true) {
            errorMessage?.let { error(it) }
        }
    ) {

        PackageSizeSelectorHeader(
            text = label
        )

        PackageSizeSelectorList(
            items = items,
            selectedValue = selectedValue,
            enabled = enabled,
            onItemClick = onItemClick
        )

        errorMessage?.let { PackageSizeSelectorError(errorMessage) }

        // A blank hint is not drawn. When it is drawn, its top gap grows from 8dp to 16dp if an
        // error line sits above it.
        if (hint.isNotBlank()) {
            PackageSizeSelectorHint(
                topPadding = if (errorMessage == null) {
                    8.dp
                } else {
                    16.dp
                },
                text = hint
            )
        }
    }
}

@Composable
private fun PackageSizeSelectorHeader(
    text: String
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        Text(
            text = text,
            color = MaterialTheme.MAColors.onSurface,
            style = TextStyle_S.regular()
        )
    }
}

@Composable
private fun PackageSizeSelectorError(
    message: String
) {
    // Inset 16dp on both sides to line up with the header text.
    Text(
        text = message,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        color = MaterialTheme.MAColors.error,
        style = TextStyle_XS.regular()
    )
}

@Composable
private fun PackageSizeSelectorHint(
    topPadding: Dp,
    text: String
) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = topPadding, end = 16.dp, bottom = 16.dp),
        color = MaterialTheme.hintTextColor,
        style = TextStyle_XS.regular()
    )
}

/**
 * Gives every card the same size. The width is the widest natural card clamped to
 * minWidth..maxWidth, and the height is the tallest card at that width, but at least minHeight. At
 * density 1, natural widths of 60 to 70 px give a width of 74, and a tallest card of 80 px at that
 * width gives a height of 88.
 */
@Composable
@Suppress("MagicNumber")
private fun PackageSizeSelectorList(
    items: List<DataItem>,
    enabled: Boolean,
    selectedValue: String,
    onItemClick: (DataItem) -> Unit,
    minWidth: Dp = minPackageSizeCardWidth,
    minHeight: Dp = minPackageSizeCardHeight,
    maxWidth: Dp = maxPackageSizeCardWidth,
) {
    val density = LocalDensity.current
    val scrollState = rememberScrollState()
    // Gap between neighbouring cards and the inset before the first and after the last card,
    // converted to pixels for the layout arithmetic.
    val spacePx = with(density) { 8.dp.roundToPx() }
    val horizontalPaddingPx = with(density) { 16.dp.roundToPx() }

    // Each subcompose slot composes its own copy of the cards under a distinct id. Only the phase3
    // copies are placed, so only they are visible and receive clicks.
    SubcomposeLayout(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(state = scrollState)
            .padding(top = 16.dp, bottom = 8.dp)
    ) { constraints ->
        // First pass: natural widths, to pick one common card width
        val measured = subcompose("phase1") {
            items.forEach { item ->
                PackageSizeSelectorListItem(
                    text = item.text,
                    value = item.value,
                    selected = item.value == selectedValue,
                    enabled = enabled,
                    onClick = { onItemClick(item) },
                )
            }
        }.map { it.measure(Constraints()) }
        // items must be non-empty, because maxOf throws on an empty list. Empty Constraints leave
        // the width unbounded, so this is each card's natural width.
        val maxWidthPx = measured.maxOf { it.width }
        val minWidthPx = minWidth.roundToPx()
        val maxWidthCapPx = maxWidth.roundToPx()
        // If the widest card is 120 px and the cap is 90 px, the width becomes 90, and longer text
        // then wraps in the next pass.
        val width = maxWidthPx.coerceIn(minWidthPx, maxWidthCapPx)

        // Second pass: heights at the common width, to pick one common card height
        val placeholders = subcompose("phase2") {
            items.forEach { item ->
                PackageSizeSelectorListItem(
                    text = item.text,
                    value = item.value,
                    selected = item.value == selectedValue,
                    enabled = enabled,
                    onClick = { onItemClick(item) },
                )
            }
        }.map { it.measure(Constraints.fixedWidth(width)) }
        // Cards are measured at the fixed common width, so wrapped text raises their height, and
        // the tallest one sets the row height.
        val intrinsicHeightPx = placeholders.maxOf { it.height }
        val minHeightPx = minHeight.roundToPx()
        val height = intrinsicHeightPx.coerceAtLeast(minHeightPx)

        // Final pass: every card at the same fixed size
        val placeables = subcompose("phase3") {
            items.forEach { item ->
                PackageSizeSelectorListItem(
                    text = item.text,
                    value = item.value,
                    selected = item.value == selectedValue,
                    enabled = enabled,
                    onClick = { onItemClick(item) },
                )
            }
        }.map { it.measure(Constraints.fixed(width, height)) }
        val contentWidth = placeables.sumOf { it.width }
        // The total row width is inset, all cards, one gap between each pair, then inset. Six 74
        // px cards with 8 px gaps and 16 px insets give 16 + 444 + 40 + 16 = 516, which is then
        // capped at the incoming max width. coerceAtLeast keeps the gap count from going negative.
        val scrollWidthPx = (
            horizontalPaddingPx +
                contentWidth +
                (placeables.size - 1).coerceAtLeast(0) * spacePx +
                horizontalPaddingPx
            ).coerceAtMost(constraints.maxWidth)
        // The layout height equals the card height, because the vertical padding comes from the
        // outer modifier.
        layout(scrollWidthPx, height) {
            var cursor = horizontalPaddingPx
            // placeRelative mirrors the positions in right-to-left layouts. The cursor advances by
            // each card's width plus one gap, with no gap after the last card.
            placeables.forEachIndexed { index, placeable ->
                placeable.placeRelative(x = cursor, y = 0)
                cursor += placeable.width
                if (index < placeables.lastIndex) cursor += spacePx
            }
        }
    }
}

@Composable
private fun PackageSizeSelectorListItem(
    modifier: Modifier = Modifier,
    value: String,
    text: String,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // fillMaxSize makes the card take the fixed size from the final pass. An enabled, selected
    // card gets the main container and a 2dp main border. A disabled card gets a dimmed 1dp border
    // whether or not it is selected. Any other card gets the outline border.
    Card(
        modifier = modifier
            .fillMaxSize()
            .focusableSelectable(
                selected = selected,
                enabled = enabled,
                onClick = onClick,
            ),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = if (enabled && selected) {
                MaterialTheme.MAColors.mainContainer
            } else {
                MaterialTheme.MAColors.surface
            }
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(
            width = if (enabled && selected) 2.dp else 1.dp,
            color = if (!enabled) {
                MaterialTheme.MAColors.onSurface.dim3()
            } else if (selected) {
                MaterialTheme.MAColors.main
            } else {
                MaterialTheme.MAColors.outline
            }
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 8.dp, vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // NONE items show their full text plus an icon. Other items show only the first run of
            // digits in their text, so a text such as Hasta\n10Kg gives 10, and a text with no
            // digits gives an empty string.
            if (value == NONE) {
                PackageSizeSelectorNoneListItem(
                    enabled = enabled,
                    text = text
                )
            } else {
                val digits = Regex("(\\d+)").find(text)?.value
                PackageSizeSelectorListItemText(
                    enabled = enabled,
                    text = digits ?: ""
                )
            }
        }
    }
}

/**
 * Draws the fixed FROM label above a single line that holds the number at the 2XL size and KG at
 * the S size, both medium weight. A number too long for the card is cut with an ellipsis.
 */
@Composable
private fun PackageSizeSelectorListItemText(
    enabled: Boolean,
    text: String
) {
    val textColor = getTextColor(enabled)
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = FROM,
            color = textColor,
            textAlign = TextAlign.Center,
            style = TextStyle_S.regular()
        )
        Text(
            text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = textColor,
                        fontSize = TextStyle_2XL.fontSize,
                        fontWeight = FontWeight.Medium
                    )
                ) {
                    append(text)
                }
                withStyle(
                    style = SpanStyle(
                        color = textColor,
                        fontSize = TextStyle_S.fontSize,
                        fontWeight = FontWeight.Medium
                    )
                ) {
                    append(KG)
                }
            },
            color = textColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Draws the text on top and the no-package icon at XL size below it, tinted the same colour. The
 * icon is decorative, so its content description is null.
 */
@Composable
private fun PackageSizeSelectorNoneListItem(
    enabled: Boolean,
    text: String
) {
    val textColor = getTextColor(enabled)
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = text,
            color = textColor,
            textAlign = TextAlign.Center,
            style = TextStyle_S.regular()
        )
        Icon(
            painter = painterResource(R.drawable.ic_no_package),
            contentDescription = null,
            modifier = Modifier.size(IconSize.XL.dp),
            tint = textColor
        )
    }
}

/**
 * Shared by both card layouts, so a disabled card dims its text and its icon alike.
 */
@Composable
private fun getTextColor(enabled: Boolean) =
    if (enabled) {
        MaterialTheme.MAColors.onSurface
    } else {
        MaterialTheme.MAColors.onSurface.dim3()
    }
