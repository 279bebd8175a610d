/*
 * Renders a collapsible list field for job attributes inside a form and reports user intents back
 * through FieldActions. JobAttributesMultiPickerField splits the wrapper's underscore-joined value
 * into rows and owns the expansion and error state. It passes that state down to the stateless
 * JobAttributesMultiPicker, which stacks a title row, an animated list of rows, an add-more button
 * and an error line. Each row is a pipe-separated string; the item composable takes the first
 * piece as the title and builds a second line through getPeriod and getParsedDate. Row and
 * add-more clicks write fieldRef.hint before calling onOpenActivity, so the field handed over
 * already carries the row index or an empty hint.
 */
package com.alberio.formbuilder.fields.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.BorderAlignment
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.clickable
import com.alberio.components.ui.composables.focusBorder
import com.alberio.components.ui.composables.res.IconSize
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.formbuilder.R
import com.alberio.formbuilder.fields.compose.utils.MultiPickerFieldWrapper
import com.oblera.formbuilder.presenters.FieldActions
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/**
 * Matched against fieldWrapper.id to choose the title icon, and (for languages) to show the second
 * column verbatim instead of as a date range.
 */
private const val BACKGROUNDS_FIELD_KEY = "backgrounds"
private const val LANGUAGES_FIELD_KEY = "languages"
private const val EDUCATIONS_FIELD_KEY = "educations"

/**
 * Rows in the format the item parser reads: title, start year-month, then an optional end
 * year-month; the first row has no end and would render as "... - ACTUAL".
 */
private val backgroundDataItems = listOf(
    "Camarero en el Hotel W|2021-01",
    "Ayudante de cocina en el restaurante Botafumeiro|2018-10|2020-12",
)

private val educationsDataItems = listOf(
    "Curso Protocolo en UNIR|2021-09",
    "Grado Superior Turismo en UIB|2018-09|2021-07",
)

/**
 * Language rows carry a level instead of dates, and getPeriod shows that level unchanged.
 */
private val languagesDataItems = listOf(
    "Español|Nativo",
    "Inglés|Alto",
    "Francés|Básico",
)

/**
 * Holds no state of its own: expansion, values and error all come from the caller, and every
 * interaction is only reported through the three callbacks.
 */
@Composable
internal fun JobAttributesMultiPicker(
    modifier: Modifier = Modifier,
    id: String,
    label: String,
    values: List<String>,
    hasValues: Boolean,
    error: String?,
    expanded: Boolean,
    onItemClick: (Int) -> Unit,
    onAddMore: () -> Unit,
    onTitleClick: () -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        JobAttributesMultiPickerTitle(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 4.dp),
            id = id,
            label = label,
            hasValues = hasValues,
            expanded = expanded,
            values = values,
            onTitleClick = onTitleClick,
        )

        // Rows exist only while expanded; each row's click passes its position in values, not the
        // row text.
        AnimatedVisibility(expanded) {
            Column {
                Spacer(
                    modifier = Modifier.height(8.dp),
                )
                values.forEachIndexed { index, item ->
                    JobAttributesMultiPickerItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 48.dp)
                            .clickable(borderWidth = 0.dp) {
                                onItemClick(index)
                            }
                            .padding(start = 40.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                        id = id,
                        row = item,
                    )
                }
            }
        }

        JobAttributesMultiPickerAddMoreButton(
            modifier = Modifier
                .wrapContentWidth()
                .padding(top = 4.dp),
            label = label,
            onAddMore = onAddMore,
        )

        // The fallback to an empty string is needed because the content still composes during the
        // exit animation after error has become null.
        AnimatedVisibility(error != null) {
            Text(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                text = error ?: "",
                color = MaterialTheme.MAColors.error,
                style = textStyle_S.regular(),
            )
        }
    }
}

@Composable
private fun JobAttributesMultiPickerItem(
    modifier: Modifier = Modifier,
    id: String,
    row: String,
) {
    // split always returns at least one element, so items[0] is safe; a row with no pipe gives the
    // whole row as the title and an empty period, which hides the second line.
    val items = row.split("|")
    val title = items[0]
    val period = getPeriod(id, items)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = title,
                style = textStyle_M.medium(),
                color = MaterialTheme.MAColors.onSurface,
            )
            if (period.isNotBlank()) {
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = period,
                    style = textStyle_XS.regular(),
                    color = MaterialTheme.MAColors.onSurface,
                )
            }
        }
        Icon(
            modifier = Modifier
                .size(IconSize.XL.dp)
                .semantics {
                    // Decorative only; the row's own clickable carries the action for
                    // accessibility services.
                    hideFromAccessibility()
                },
            painter = painterResource(id = R.drawable.ic_chevron_right),
            tint = MaterialTheme.MAColors.onSurface,
            contentDescription = null,
        )
    }
}

@Composable
private fun JobAttributesMultiPickerTitle(
    modifier: Modifier = Modifier,
    id: String,
    label: String,
    hasValues: Boolean,
    expanded: Boolean,
    values: List<String>,
    onTitleClick: () -> Unit,
) {
    // Shared by the IconButton and focusBorder, so the border follows the button's own focus
    // state.
    val interactionSource = remember { MutableInteractionSource() }

    // Turns the expand chevron from 0 to 180 degrees over 300 ms whenever expanded flips.
    val rotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        animationSpec = tween(
            300,
            easing = FastOutSlowInEasing,
        ),
        label = "rotationAnim"
    )

    // Both strings are resolved up front and feed the button's stateDescription, so screen readers
    // announce expanded or collapsed.
    val buttonStatusExpanded = R.string.mafb_jobattributes_expanse_state_expanded.string()
    val buttonStatusCollapsed = R.string.mafb_jobattributes_expanse_state_collapsed.string()

    Column(modifier = modifier) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the backgrounds, languages and educations ids have an icon; any other id leaves
            // the label flush at the start.
            val iconResId = getIconResId(id)
            if (iconResId != null) {
                Icon(
                    modifier = Modifier.size(IconSize.XL.dp),
                    painter = painterResource(id = iconResId),
                    tint = MaterialTheme.MAColors.onSurface,
                    contentDescription = null,
                )
            }

            Text(
                modifier = Modifier.weight(1f),
                text = getFormattedLabel(hasValues, label, values),
                style = textStyle_M.medium(),
                color = MaterialTheme.MAColors.onSurface,
            )

            // The toggle appears only when there are rows, since an empty list has nothing to
            // expand.
            if (hasValues) {
                IconButton(
                    onClick = onTitleClick,
                    modifier = Modifier
                        .semantics(mergeDescendants = true) {
                            stateDescription = if (expanded) buttonStatusExpanded else buttonStatusCollapsed
                        }
                        .wrapContentSize()
                        .focusBorder(
                            shape = CircleShape,
                            borderPadding = 0.dp,
                            interactionSource = interactionSource,
                            borderAlignment = BorderAlignment.Center,
                        ),
                    interactionSource = interactionSource,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_expand_more),
                        contentDescription = R.string.mafb_jobattributes_expanse_icon_description.string(),
                        modifier = Modifier.graphicsLayer { rotationZ = rotation },
                        tint = MaterialTheme.MAColors.onSurface,
                    )
                }
            }
        }
    }

    // Placed after the Column, so this spacer is emitted into the caller's layout and adds the gap
    // above the rows only while expanded.
    if (hasValues) {
        AnimatedVisibility(expanded) {
            Spacer(
                modifier = Modifier.height(8.dp),
            )
        }
    }
}

@Composable
private fun JobAttributesMultiPickerAddMoreButton(
    modifier: Modifier = Modifier,
    label: String,
    onAddMore: () -> Unit,
) {
    // Appends the field label, lowercased in the default locale, to the localized add-more text,
    // giving "<add-more text> idiomas" for a label "Idiomas".
    val text = "${R.string.mafb_jobattributes_add_more_label.string()} ${label.lowercase(Locale.getDefault())}"
    MAButton(
        modifier = modifier,
        text = text,
        icon = R.drawable.ic_plus,
        style = MAButtonStyles.flatPrimary,
        onClick = onAddMore,
    )
}

@Composable
fun JobAttributesMultiPickerField(fieldWrapper: MultiPickerFieldWrapper, actions: FieldActions, index: Int) {
    // An input of "Inglés|Alto_Francés|Básico" gives two rows; blank pieces are dropped, so an
    // empty value gives an empty list. The list is rebuilt whenever value or index changes.
    val dataItems = remember(fieldWrapper.value, index) {
        mutableStateOf(
            fieldWrapper.value.split("_").filter { it.isNotBlank() }
        )
    }
    val hasValues = dataItems.value.isNotEmpty()
    // Starts expanded only when rows exist; it survives recreation, and it is reset when the field
    // id changes or when the list goes from empty to non-empty or back.
    val isExpanded = rememberSaveable(fieldWrapper.id, hasValues) { mutableStateOf(hasValues) }
    // Seeded with the first current error; the LaunchedEffect below refreshes it each time the
    // errorMessagesState instance changes.
    val errorMessage = remember {
        mutableStateOf(fieldWrapper.errorMessagesState.firstOrNull())
    }
    val errors = fieldWrapper.errorMessagesState
    LaunchedEffect(errors) {
        errorMessage.value = fieldWrapper.errorMessagesState.firstOrNull()
    }
    // If the stored message is null, the first current error from the wrapper is shown instead.
    JobAttributesMultiPicker(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 4.dp),
        id = fieldWrapper.id,
        label = fieldWrapper.fieldRef.label,
        values = dataItems.value,
        hasValues = hasValues,
        error = errorMessage.value ?: fieldWrapper.errorMessagesState.firstOrNull(),
        expanded = isExpanded.value,
        onItemClick = { index ->
            fieldWrapper.fieldRef.hint = index.toString()
            actions.onOpenActivity(fieldWrapper.fieldRef)
            fieldWrapper.updateErrors(listOf())
        },
        onAddMore = {
            fieldWrapper.fieldRef.hint = ""
            actions.onOpenActivity(fieldWrapper.fieldRef)
            fieldWrapper.updateErrors(listOf())
        },
        onTitleClick = {
            isExpanded.value = !isExpanded.value
        },
    )
}

/**
 * With values, the count is appended: label "Idiomas" with 3 rows becomes "Idiomas (3)".
 */
private fun getFormattedLabel(
    hasValues: Boolean,
    label: String,
    dataItems: List<String>,
): String = if (hasValues) {
    "$label (${dataItems.size})"
} else {
    label
}

private fun getIconResId(id: String): Int? = when (id) {
    BACKGROUNDS_FIELD_KEY -> R.drawable.ic_bag
    LANGUAGES_FIELD_KEY -> R.drawable.ic_idiomas
    EDUCATIONS_FIELD_KEY -> R.drawable.ic_formacion
    else -> null
}

/**
 * Reads a "yyyy-MM" string and returns the uppercased month name in the default locale plus the
 * year, so "2021-01" becomes "JANUARY 2021" under an English locale. Any parse or format failure
 * returns the input unchanged.
 */
private fun String.getParsedDate(): String =
    try {
        val format = DateTimeFormatter.ofPattern("yyyy-MM", Locale.getDefault())
        val parsedDate = YearMonth.parse(this, format)
        parsedDate.format(DateTimeFormatter.ofPattern("MMMM", Locale.getDefault()))
            .uppercase(Locale.getDefault()) + " ${parsedDate.year}"
    } catch (ignore: Exception) {
        this
    }

/**
 * For languages, the second column is returned as is, or empty if it is absent. For other ids,
 * "x|2018-10|2020-12" gives "OCTOBER 2018 - DECEMBER 2020" under an English locale. A missing or
 * blank end date gives "<start> - ACTUAL", and a missing or blank start gives an empty string.
 */
private fun getPeriod(id: String, rowValues: List<String>): String =
    if (id == LANGUAGES_FIELD_KEY) {
        rowValues.getOrNull(1).orEmpty()
    } else {
        rowValues.getOrNull(1)
            .takeIf { !it.isNullOrBlank() }
            ?.let {
                val endDate = rowValues.getOrNull(2)
                if (endDate.isNullOrBlank()) {
                    "${it.getParsedDate()} - ACTUAL"
                } else {
                    "${it.getParsedDate()} - ${endDate.getParsedDate()}"
                }
            } ?: ""
    }
