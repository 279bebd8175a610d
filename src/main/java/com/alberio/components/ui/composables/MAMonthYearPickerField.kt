/*
 * Shows a month-and-year picker dialog that turns epoch-millisecond bounds and an optional
 * selection into YearMonth values, clamps the starting value into range, and drives two vertical
 * pagers, one for months and one for years. The year pager's current page decides which months are
 * offered, and the month pager's pages index that filtered list. The arrow buttons move their
 * pager by one page through a shared coroutine scope. Confirming turns the chosen pair back into
 * millis at local midnight on the first day of that month.
 */
package com.alberio.components.ui.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.R
import com.alberio.components.ui.composables.accessibility.AccessibilityAnnouncer
import com.alberio.components.ui.composables.res.IconSize
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_XL
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.threeten.bp.Month
import org.threeten.bp.YearMonth
import org.threeten.bp.format.TextStyle as DayTextStyle

/**
 * The default bounds are computed on each call: the minimum is 100 years before now and the
 * maximum is now. Only the year and month of each bound are used.
 */
@Composable
fun MAMonthYearPickerField(
    label: String? = null,
    selectedDateMillis: Long? = null,
    minDateMillis: Long = Calendar.getInstance().apply { add(Calendar.YEAR, -100) }.timeInMillis,
    maxDateMillis: Long = Calendar.getInstance().timeInMillis,
    @StringRes dismissLabel: Int = android.R.string.cancel,
    onDismissButtonClicked: () -> Unit,
    @StringRes confirmLabel: Int = android.R.string.ok,
    onConfirmButtonClicked: (Long?) -> Unit,
    locale: Locale = Locale.getDefault(),
) {
    // In inspection mode, fixed year-months replace every millis-based value, so the preview does
    // not depend on the current clock.
    val isPreview = LocalInspectionMode.current
    val coroutineScope = rememberCoroutineScope()

    // Preview defaults
    val minYearMonth = remember(minDateMillis, isPreview) {
        // Calendar.MONTH is zero-based, so 1 is added to fit YearMonth's range of 1 to 12.
        if (isPreview) YearMonth.of(1925, 1) else Calendar.getInstance().apply { timeInMillis = minDateMillis }.run {
            YearMonth.of(get(Calendar.YEAR), get(Calendar.MONTH) + 1)
        }
    }
    val maxYearMonth = remember(maxDateMillis, isPreview) {
        if (isPreview) YearMonth.of(2025, 9) else Calendar.getInstance().apply { timeInMillis = maxDateMillis }.run {
            YearMonth.of(get(Calendar.YEAR), get(Calendar.MONTH) + 1)
        }
    }
    // A null selection falls back to the maximum, and the result is then clamped into the range.
    // With bounds 2000-03 and 2024-06, a selection of 1990-05 starts at 2000-03 and 2030-01 starts
    // at 2024-06.
    val initialYearMonth = remember(selectedDateMillis, isPreview) {
        val base = if (isPreview) YearMonth.of(2025, 9) else selectedDateMillis?.let { millis ->
            Calendar.getInstance().apply { timeInMillis = millis }.run {
                YearMonth.of(get(Calendar.YEAR), get(Calendar.MONTH) + 1)
            }
        } ?: maxYearMonth
        when { base.isBefore(minYearMonth) -> minYearMonth; base.isAfter(maxYearMonth) -> maxYearMonth; else -> base }
    }

    // Years run in ascending order from the minimum to the maximum, both included, so a year pager
    // page equals the year minus the minimum year.
    val yearItems = (minYearMonth.year..maxYearMonth.year).toList()

    // Holds twelve full month names in the given locale, from January to December, with the first
    // character upper-cased under Locale.ROOT.
    val monthNames = Month.entries.map {
        it.getDisplayName(DayTextStyle.FULL, locale).replaceFirstChar { ch -> ch.uppercase(Locale.ROOT) }
    }

    // indexOf returns -1 if the year is not listed, so it is coerced to page 0.
    val yearPagerState = rememberPagerState(
        initialPage = yearItems.indexOf(initialYearMonth.year).coerceAtLeast(0),
        pageCount = { yearItems.size }
    )

    // Recomputed whenever the year page changes. Each month number is paired with its name, and
    // months before the minimum in its year or after the maximum in its year are dropped. With
    // bounds 2000-03 and 2024-06, the year 2000 offers March to December (ten pages), 2024 offers
    // January to June, and every other year offers all twelve.
    val monthOptions = remember(yearPagerState.currentPage, minYearMonth, maxYearMonth) {
        val year = yearItems.getOrNull(yearPagerState.currentPage) ?: maxYearMonth.year
        monthNames.mapIndexed { i, m -> (i + 1) to m }.filter { (month, _) ->
            when (year) {
                minYearMonth.year -> month >= minYearMonth.monthValue
                maxYearMonth.year -> month <= maxYearMonth.monthValue
                else -> true
            }
        }
    }
    val monthLabels = monthOptions.map { it.second }

    // The starting page is the initial month's position in the filtered list, not its calendar
    // number. For 2000-05 with the list starting at March, the starting page is 2.
    val monthPagerState = rememberPagerState(
        initialPage = monthOptions.indexOfFirst { it.first == initialYearMonth.monthValue }.coerceAtLeast(0),
        pageCount = { monthLabels.size }
    )

    // When the month list changes, the pager is moved to the page of the month that was shown,
    // or to the nearest offered month if that month is no longer listed.
    val shownMonthOptions = remember { mutableStateOf(monthOptions) }
    val monthTargetPage = remember(monthOptions) {
        val month = shownMonthOptions.value.getOrNull(monthPagerState.currentPage)?.first
            ?: initialYearMonth.monthValue
        monthOptions.indexOfFirst { it.first == month }.takeIf { it >= 0 }
            ?: if (month < (monthOptions.firstOrNull()?.first ?: month)) 0 else monthOptions.lastIndex.coerceAtLeast(0)
    }
    LaunchedEffect(monthOptions) {
        if (shownMonthOptions.value != monthOptions) {
            shownMonthOptions.value = monthOptions
            monthPagerState.scrollToPage(monthTargetPage)
        }
    }

    // A dismiss request and the dismiss button both go to onDismissButtonClicked. Confirm reads
    // both pagers at click time and maps the month page through monthOptions, falling back to the
    // page number plus 1 when that page is out of range. The title is shown only when a label is
    // given.
    AlertDialog(
        onDismissRequest = onDismissButtonClicked,
        confirmButton = {
            MAButton(
                text = string(confirmLabel),
                style = MAButtonStyles.solidPrimary,
                onClick = {
                    val year = yearItems[yearPagerState.currentPage]
                    // Pages index the filtered month options, not the calendar months
                    val month = monthOptions.getOrNull(monthPagerState.currentPage)?.first
                        ?: (monthPagerState.currentPage + 1)
                    val result = YearMonth.of(year, month)
                    onConfirmButtonClicked(result.toMillis())
                }
            )
        },
        dismissButton = {
            MAButton(
                text = string(dismissLabel),
                style = MAButtonStyles.flatPrimary,
                onClick = onDismissButtonClicked
            )
        },
        title = {
            label?.let {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = it,
                    style = textStyle_XL.medium(),
                    color = MaterialTheme.MAColors.onSurface,
                    textAlign = TextAlign.Center,
                )
            }
        },
        text = {
            MAMonthYearPickerFieldContent(
                modifier = Modifier.fillMaxWidth(),
                coroutineScope = coroutineScope,
                monthPagerState = monthPagerState,
                yearPagerState = yearPagerState,
                monthItems = monthLabels,
                yearItems = yearItems
            )
        },
    )
}

/**
 * Places the month column and the year column side by side with equal weights. Both share the
 * caller's coroutine scope, and years are turned into strings for display.
 */
@Composable
private fun MAMonthYearPickerFieldContent(
    modifier: Modifier = Modifier,
    coroutineScope: CoroutineScope,
    monthPagerState: PagerState,
    yearPagerState: PagerState,
    monthItems: List<String>,
    yearItems: List<Int>,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        MAMonthYearPickerFieldColumn(
            modifier = Modifier.weight(1f),
            coroutineScope = coroutineScope,
            pagerState = monthPagerState,
            items = monthItems,
            type = PickerColumnType.Month,
        )
        MAMonthYearPickerFieldColumn(
            modifier = Modifier.weight(1f),
            coroutineScope = coroutineScope,
            pagerState = yearPagerState,
            items = yearItems.map { it.toString() },
            type = PickerColumnType.Year,
        )
    }
}

/**
 * Stacks an up arrow, a pager window and a down arrow. The row height defaults to a font-scaled
 * value, so the window grows with the user's text size.
 */
@Composable
private fun MAMonthYearPickerFieldColumn(
    modifier: Modifier = Modifier,
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
    items: List<String>,
    type: PickerColumnType,
    itemHeightDp: Dp = scaledItemHeight(),
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MAMonthYearPickerFieldArrowIcon(
            iconRes = R.drawable.ic_chevron_up,
            type = type,
            direction = ArrowDirection.Up
        ) {
            // Moves back one page, clamped at page 0, so pressing at the first item keeps it
            // selected.
            coroutineScope.launch { pagerState.animateScrollToPage((pagerState.currentPage - 1).coerceAtLeast(0)) }
        }

        // The box is three rows tall. With one row of vertical content padding and fixed one-row
        // pages, the current page sits in the middle row with its neighbours above and below. A
        // 48dp row gives a 144dp box.
        Box(modifier = Modifier.height(itemHeightDp * NUM_VIEWPORT_ITEMS), contentAlignment = Alignment.TopStart) {
            // beyondViewportPageCount of 1 composes one extra page on each side, so the next item
            // is ready when the list scrolls.
            VerticalPager(
                state = pagerState,
                contentPadding = PaddingValues(vertical = itemHeightDp),
                pageSize = PageSize.Fixed(itemHeightDp),
                beyondViewportPageCount = 1,
            ) { page ->
                val isSelected = page == pagerState.currentPage
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(itemHeightDp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = items[page],
                        style =
                            if (isSelected) {
                                textStyle_M.medium()
                            } else {
                                textStyle_M.regular()
                            },
                        color = MaterialTheme.MAColors.onSurface,
                        textAlign = TextAlign.Center
                    )
                }

                // Only the current page builds an announcement of its item, and the page index is
                // passed as the key.
                if (isSelected) {
                    val announcement =
                        string(R.string.month_year_picker_selected_stateDescription, items[page])
                    AccessibilityAnnouncer(announcement, key = pagerState.currentPage)
                }
            }
        }

        MAMonthYearPickerFieldArrowIcon(
            iconRes = R.drawable.ic_chevron_down,
            type = type,
            direction = ArrowDirection.Down
        ) {
            coroutineScope.launch {
                // Moves forward one page, clamped at the last index, so pressing at the final item
                // keeps it selected.
                pagerState.animateScrollToPage((pagerState.currentPage + 1).coerceAtMost(items.lastIndex))
            }
        }
    }
}
/**
 * Chooses one of four content descriptions from the column type and the arrow direction, and draws
 * the icon in an XXL-sized button tinted with onSurface.
 */
@Composable
private fun MAMonthYearPickerFieldArrowIcon(
    @DrawableRes iconRes: Int,
    type: PickerColumnType,
    direction: ArrowDirection,
    onClick: () -> Unit
) {
    val label = when (type) {
        PickerColumnType.Month -> when (direction) {
            ArrowDirection.Up -> string(R.string.month_year_picker_up_month_contentDescription)
            ArrowDirection.Down -> string(R.string.month_year_picker_down_month_contentDescription)
        }
        PickerColumnType.Year -> when (direction) {
            ArrowDirection.Up -> string(R.string.month_year_picker_up_year_contentDescription)
            ArrowDirection.Down -> string(R.string.month_year_picker_down_year_contentDescription)
        }
    }
    IconButton(onClick = onClick) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = label,
            modifier = Modifier.size(IconSize.XXL.dp),
            tint = MaterialTheme.MAColors.onSurface
        )
    }
}

/**
 * Row height is the padding scaled by fontScale for both top and bottom, plus the font size in dp,
 * which already includes fontScale. For a 16sp font and 16dp of padding, fontScale 1 gives 32 + 16
 * = 48dp, and fontScale 1.5 gives 48 + 24 = 72dp.
 */
@Composable
private fun scaledItemHeight(
    fontSize: TextUnit = textStyle_M.fontSize,
    paddingDp: Dp = 16.dp
): Dp {
    val density = LocalDensity.current
    return with(density) { paddingDp * fontScale * 2 + fontSize.toDp() }
}

/**
 * Reverses the millis-to-YearMonth conversion above. It starts from a Calendar for the current
 * time and overwrites every field down to milliseconds, so 2024-06 becomes 1 June 2024 at
 * 00:00:00.000 in the default time zone. MONTH is set zero-based, so 1 is subtracted.
 */
private fun YearMonth.toMillis(): Long = Calendar.getInstance().apply {
    set(Calendar.YEAR, year)
    set(Calendar.MONTH, monthValue - 1)
    set(Calendar.DAY_OF_MONTH, 1)
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.timeInMillis

/**
 * Sets how many rows the pager window shows: the selected row plus one neighbour on each side.
 */
private const val NUM_VIEWPORT_ITEMS = 3
