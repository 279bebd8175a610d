/*
 * Renders a price input for a vehicle form field, with an optional card that recommends a price
 * and shows which vehicle attributes are filled. PriceRecommenderField reads the field's data
 * items and keeps the edited text and the shown error in local state. Each accepted edit is sent
 * to FieldActions.setValueField. It also derives a status from whether nine attributes are
 * non-empty and whether a positive recommended price exists. PriceRecommender lays out the numeric
 * input and the banner, and the banner's info button opens a dialog whose apply callback writes
 * the recommended price into both the local text and the form.
 */
package com.alberio.formbuilder.fields.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.BorderAlignment
import com.alberio.components.ui.composables.focusBorder
import com.alberio.components.ui.composables.res.IconSize
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.dim1_8
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.core.android.extensions.toFormattedPrice
import com.alberio.formbuilder.R
import com.alberio.formbuilder.fields.compose.utils.FieldWrapper
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.presenters.FieldActions

/**
 * Turns one form field's state into the stateless PriceRecommender. Local text starts as
 * fieldWrapper.value with the cursor at the end. It is resynced from outside only while the input
 * is unfocused, so external updates don't overwrite what the user is typing.
 */
@Composable
fun PriceRecommenderField(
    fieldWrapper: FieldWrapper,
    actions: FieldActions,
    index: Int
) {
    val focusRequester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Keyed on fieldWrapper, so a new wrapper instance recreates this state and drops any text
    // being edited.
    val textFieldValue: MutableState<TextFieldValue> = remember(fieldWrapper) {
        mutableStateOf(TextFieldValue(fieldWrapper.value, TextRange(fieldWrapper.value.length)))
    }
    // Read on every composition, so every status below is computed from the field's current data
    // items.
    val dataItems = fieldWrapper.fieldRef.dataItems
    // Seeded with the first error once; later error changes arrive only through the effect further
    // down.
    val errorState = remember { mutableStateOf(fieldWrapper.errorMessagesState.firstOrNull()) }

    // Comparing with the current text means a value that just echoes a local edit leaves the
    // cursor alone. The digit filter turns an external "12.500" into "12500" with the cursor at 5.
    LaunchedEffect(fieldWrapper.value) {
        if (!isFocused && fieldWrapper.value != textFieldValue.value.text) {
            val newText = fieldWrapper.value.filter(Char::isDigit)
            textFieldValue.value = TextFieldValue(text = newText, selection = TextRange(newText.length))
        }
    }

    // Applied only when unfocused, so while the user types, an error change that arrives is not
    // shown over the error cleared by the edit.
    LaunchedEffect(fieldWrapper.errorMessagesState) {
        if (!isFocused) errorState.value = fieldWrapper.errorMessagesState.firstOrNull()
    }

    // A missing or non-integer value gives null: "15000" becomes 15000, while "15.000" becomes
    // null.
    val recommendedPrice = dataItems.valueOf(RECOMMENDED_PRICE_KEY)?.toIntOrNull()
    val brand = dataItems.valueOf(BRAND_KEY)
    val model = dataItems.valueOf(MODEL_KEY)
    val bodyType = dataItems.valueOf(BODY_TYPE_KEY)
    val doors = dataItems.valueOf(DOORS_KEY)
    val km = dataItems.valueOf(KM_KEY)
    val fuel = dataItems.valueOf(FUEL_KEY)
    val year = dataItems.valueOf(YEAR_KEY)
    val version = dataItems.valueOf(VERSION_KEY)
    val transmission = dataItems.valueOf(TRANSMISSION_TYPE_KEY)
    // The banner is hidden only when the item is exactly "false". If it is absent or holds
    // anything toBooleanStrictOrNull can't parse, such as "False", the banner stays visible.
    val showRecommender = dataItems.valueOf(RECOMMENDER_VISIBILITY_KEY)?.toBooleanStrictOrNull() != false
    // Pairs each localized label with whether its attribute is non-empty. This order is also the
    // banner's display order, two entries per row.
    val fieldItems = listOf(
        string(R.string.mafb_recommender_label_brand) to !brand.isNullOrEmpty(),
        string(R.string.mafb_recommender_label_year) to !year.isNullOrEmpty(),
        string(R.string.mafb_recommender_label_model) to !model.isNullOrEmpty(),
        string(R.string.mafb_recommender_label_version) to !version.isNullOrEmpty(),
        string(R.string.mafb_recommender_label_body_type) to !bodyType.isNullOrEmpty(),
        string(R.string.mafb_recommender_label_kilometers) to !km.isNullOrEmpty(),
        string(R.string.mafb_recommender_label_doors) to !doors.isNullOrEmpty(),
        string(R.string.mafb_recommender_label_transmission) to !transmission.isNullOrEmpty(),
        string(R.string.mafb_recommender_label_fuel) to !fuel.isNullOrEmpty()
    )
    // Missing attributes take precedence. With all nine filled and a price of "0" the status is
    // ERROR. With only year empty it is MISSING_FIELDS even if a price exists.
    val recommenderStatus = when {
        fieldItems.any { !it.second } -> RecommenderStatus.MISSING_FIELDS
        recommendedPrice == null || recommendedPrice <= 0 -> RecommenderStatus.ERROR
        else -> RecommenderStatus.RECOMMENDED
    }

    // The apply callback writes the price as plain digits with the cursor at the end, for example
    // 15000 becomes "15000" with the cursor at 5. It writes to both local state and the form, then
    // clears the error. The click callback forwards the field id and its disabled flag.
    PriceRecommender(
        label = fieldWrapper.fieldRef.label,
        error = errorState.value,
        enabled = fieldWrapper.fieldRef.isEnabled,
        showBanner = showRecommender,
        list = fieldItems,
        recommendedPrice = recommendedPrice,
        value = textFieldValue.value,
        focusRequester = focusRequester,
        interactionSource = interactionSource,
        status = recommenderStatus,
        onValueChanged = { newValue ->
            val oldTextFieldValue = textFieldValue.value
            val cleaned = cleanNumericInput(
                newValue.text,
                newValue.selection.start,
                originalSelectionEnd = newValue.selection.end
            )
            if (cleaned.text != oldTextFieldValue.text || cleaned.selection != oldTextFieldValue.selection) {
                // Reached only when cleaning gives a different text or selection, so a callback
                // that re-delivers the same value neither writes to the form nor clears the error.
                textFieldValue.value = cleaned
                // Only a new text goes to the form, exactly the cleaned string that the input
                // shows, and clears the error.
                if (cleaned.text != oldTextFieldValue.text) {
                    actions.setValueField(fieldWrapper.fieldRef, cleaned.text)
                    errorState.value = null
                }
            }
        },
        onApplyRecommendedPrice = {
            val value = checkNotNull(recommendedPrice)
            textFieldValue.value = textFieldValue.value.copy(
                text = "$value",
                selection = TextRange("$value".length)
            )

            actions.setValueField(fieldWrapper.fieldRef, "$value")
            errorState.value = null
        },
        onFieldClicked = {
            actions.onTextFieldClicked(fieldWrapper.id, fieldWrapper.fieldRef.isDisabled)
        }
    )
}

/**
 * Stateless layout that stacks the numeric input above the banner. The dialog's visibility is the
 * only state it keeps itself; everything else comes in through parameters and goes out through
 * callbacks.
 */
@Composable
private fun PriceRecommender(
    label: String,
    error: String?,
    enabled: Boolean = true,
    value: TextFieldValue,
    showBanner: Boolean,
    list: List<Pair<String, Boolean>>,
    status: RecommenderStatus,
    recommendedPrice: Int? = null,
    focusRequester: FocusRequester = remember { FocusRequester() },
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onValueChanged: (TextFieldValue) -> Unit,
    onApplyRecommendedPrice: () -> Unit,
    onFieldClicked: (() -> Unit)? = null
) {
    // Only the banner's info button sets this to true, and only the dialog's decline callback sets
    // it back to false.
    val isInfoDialogVisible = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(MaterialTheme.MAColors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NumericText(
            modifier = Modifier.fillMaxWidth(),
            value = value,
            label = label,
            display = DISPLAY_MONEY,
            helperText = null,
            error = error,
            enabled = enabled,
            editable = true,
            maxLength = null,
            focusRequester = focusRequester,
            interactionSource = interactionSource,
            onValueChange = onValueChanged,
            onFieldFocused = { onFieldClicked?.invoke() }
        )
        // The info button lives inside the banner, so when the banner is hidden the dialog cannot
        // be opened.
        if (showBanner) {
            PriceRecommenderBanner(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 8.dp
                    )
                    .wrapContentHeight(),
                list = list,
                status = status,
                recommendedPrice = recommendedPrice,
                onInfoClick = { handleModalVisibility(isInfoDialogVisible, true) }
            )
        }
    }

    // Emitted after the Column rather than inside it, so the dialog is not part of the field's
    // vertical layout.
    if (isInfoDialogVisible.value) {
        PriceRecommenderInfoDialog(
            recommendedPrice = recommendedPrice,
            onUseRecommendedPriceClick = onApplyRecommendedPrice,
            onDismiss = {
                handleModalVisibility(isInfoDialogVisible, false)
            }
        )
    }
}

/**
 * A flat card with the status title above the attribute checklist. The price is formatted with
 * toFormattedPrice before it reaches the title.
 */
@Composable
private fun PriceRecommenderBanner(
    modifier: Modifier = Modifier,
    list: List<Pair<String, Boolean>>,
    status: RecommenderStatus,
    recommendedPrice: Int? = null,
    onInfoClick: () -> Unit
) {
    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.MAColors.neutralContainer
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            PriceRecommenderBannerTitle(
                status = status,
                price = recommendedPrice?.toDouble()?.toFormattedPrice(),
                onInfoClick = onInfoClick
            )
            PriceRecommenderBannerItems(list)
        }
    }
}

/**
 * A title row whose top padding and vertical alignment depend on whether the label wraps. It
 * measures the label ahead of layout against an estimated width rather than the width the Text
 * finally gets.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun PriceRecommenderBannerTitle(
    status: RecommenderStatus,
    price: String?,
    onInfoClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Width left for the label once the row paddings, the info button and the spacing are taken off
        val estimatedLabelWidth = (maxWidth - 16.dp - 8.dp - 40.dp - 8.dp).coerceAtLeast(0.dp)
        // For example, a maxWidth of 360.dp leaves 288.dp, which is 576 px at density 2.0.
        val textWidthPx = with(LocalDensity.current) { estimatedLabelWidth.toPx().toInt() }
        // A regular-weight prefix, a space, then the status text in bold.
        val annotatedLabel = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = MaterialTheme.MAColors.onSurfaceVariant,
                    fontWeight = FontWeight.Normal
                )
            ) {
                append(string(R.string.mafb_recommender_label))
            }
            append(" ")
            withStyle(
                style = SpanStyle(
                    color = MaterialTheme.MAColors.onSurface,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(
                    when (status) {
                        RecommenderStatus.MISSING_FIELDS -> string(R.string.mafb_recommender_label_missing_fields)
                        // RECOMMENDED already requires a positive price, so the fallback only
                        // matters if formatting produced null upstream.
                        RecommenderStatus.RECOMMENDED -> price ?: string(R.string.mafb_recommender_label_no_results)
                        RecommenderStatus.ERROR -> string(R.string.mafb_recommender_label_no_results)
                    }
                )
            }
        }
        val measurer = rememberTextMeasurer()
        // Keyed on the text and the width, so measuring runs again only when the label or the
        // space available for it changes.
        val textLayoutResult = remember(annotatedLabel, textWidthPx, TextStyle_M) {
            measurer.measure(
                text = annotatedLabel,
                style = TextStyle_M,
                constraints = Constraints(maxWidth = textWidthPx)
            )
        }
        // A multi-line label gets 16.dp of top padding and aligns to the top next to the icon. A
        // single-line label gets 8.dp and is centered.
        val isMultiline = textLayoutResult.lineCount > 1

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = if (isMultiline) 16.dp else 8.dp,
                    end = 8.dp
                ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = if (isMultiline) Alignment.Top else Alignment.CenterVertically
        )
        {
            Text(
                modifier = Modifier.weight(1f),
                text = annotatedLabel,
                color = MaterialTheme.MAColors.onSurface,
                textAlign = TextAlign.Start,
                style = TextStyle_M
            )
            // Its 40.dp size matches the 40.dp taken off the width estimate. Sharing
            // interactionSource with focusBorder makes the border follow this button's focus.
            IconButton(
                modifier = Modifier
                    .size(40.dp)
                    .focusBorder(
                        shape = CircleShape,
                        borderPadding = 0.dp,
                        interactionSource = interactionSource,
                        borderAlignment = BorderAlignment.Center
                    ),
                onClick = onInfoClick,
                interactionSource = interactionSource
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_info_24dp),
                    contentDescription = string(R.string.mafb_recommender_dialog_title_contentDescription),
                    tint = MaterialTheme.MAColors.onSurface
                )
            }
        }
    }
}

/**
 * A two-column checklist. Nine entries give four full rows and a last row with one entry.
 */
@Composable
private fun PriceRecommenderBannerItems(
    list: List<Pair<String, Boolean>>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 24.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // chunked(2) splits nine entries into rows of sizes 2, 2, 2, 2 and 1.
        list.chunked(2).forEach { rowItems ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Each cell gets equal weight. Because the row's height is IntrinsicSize.Min,
                // fillMaxHeight makes both cells as tall as the taller one, so a wrapping label
                // keeps its neighbour aligned.
                rowItems.forEach { (label, isSelected) ->
                    FieldItem(
                        label = label,
                        checked = isSelected,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                    )
                }
                // Fills the empty half of an odd last row, so the single entry keeps half the
                // width instead of stretching across.
                if (rowItems.size == 1) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * One checklist entry. Its descendants are merged into a single semantics node whose description
 * states the label and whether it is checked.
 */
@Composable
private fun FieldItem(
    modifier: Modifier = Modifier,
    label: String,
    checked: Boolean
) {
    val contentDescription = if (checked) {
        string(R.string.mafb_recommender_checked_field_contentDescription, label)
    } else {
        string(R.string.mafb_recommender_unchecked_field_contentDescription, label)
    }

    Row(
        modifier = modifier
            .semantics(mergeDescendants = true) {
                this.contentDescription = contentDescription
            },
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val iconRes = if (checked) R.drawable.ic_check_circle else R.drawable.ic_unchecked_circle
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(IconSize.M.dp),
            tint = if (checked) MaterialTheme.MAColors.primary else MaterialTheme.MAColors.onSurfaceVariant
        )
        // Checked entries use medium weight and full color; unchecked ones use regular weight and
        // the dimmed onSurface color.
        val labelStyle = if (checked) TextStyle_M.medium() else TextStyle_M.regular()
        val labelColor = if (checked) MaterialTheme.MAColors.onSurface else MaterialTheme.MAColors.onSurface.dim1_8()
        // Clearing the text's own semantics stops the label from being announced a second time
        // alongside the merged description.
        Text(
            modifier = Modifier.clearAndSetSemantics { },
            text = label,
            color = labelColor,
            style = labelStyle
        )
    }
}

/**
 * Writing the MutableState recomposes whatever reads it, which here shows or removes the dialog.
 */
private fun handleModalVisibility(expanded: MutableState<Boolean>, isVisible: Boolean) {
    expanded.value = isVisible
}

/**
 * Matched against DataItem.text by valueOf; the two capitalized keys differ in case style from the
 * attribute keys below.
 */
private const val RECOMMENDED_PRICE_KEY = "RecommendedPrice"
private const val RECOMMENDER_VISIBILITY_KEY = "RecommenderVisibility"
private const val BRAND_KEY = "brand"
private const val BRAND = "Marca"
private const val YEAR_KEY = "year"
private const val YEAR = "Año"
private const val MODEL_KEY = "model"
private const val MODEL = "Modelo"
private const val VERSION_KEY = "version"
private const val VERSION = "Versión"
private const val BODY_TYPE_KEY = "bodyType"
private const val BODY_TYPE = "Carrocería"
private const val KM_KEY = "km"
private const val KM = "Kilómetros"
private const val DOORS_KEY = "doors"
private const val DOORS = "Puertas"
private const val TRANSMISSION_TYPE_KEY = "transmissionType"
private const val TRANSMISSION = "Transmisión"
private const val FUEL_KEY = "fuel"
private const val FUEL = "Combustible"

/**
 * Returns the value of the first item whose text equals the key, or null when none matches, so
 * duplicate keys resolve to the earliest item.
 */
private fun List<DataItem>.valueOf(key: String) = find { it.text == key }?.value

/**
 * Label and checked pairs in the same nine-entry order as the banner checklist, with some entries
 * unchecked.
 */
private val partialFieldsChecked = listOf(
    BRAND to true,
    YEAR to false,
    MODEL to true,
    VERSION to false,
    BODY_TYPE to true,
    KM to true,
    DOORS to true,
    TRANSMISSION to false,
    FUEL to false,
)

/**
 * The same nine labels, all marked checked.
 */
private val allFieldsChecked = listOf(
    BRAND to true,
    YEAR to true,
    MODEL to true,
    VERSION to true,
    BODY_TYPE to true,
    KM to true,
    DOORS to true,
    TRANSMISSION to true,
    FUEL to true,
)
