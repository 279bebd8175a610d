/*
 * Renders the active search filters as a wrapping, horizontally scrollable group of pill-shaped
 * chips. ActiveSearchFilters walks the view model's filter list and picks a chip composable by
 * each filter's runtime type. Each chip wrapper sets the label, icons and active state, then hands
 * off to one shared pill renderer, which passes the item's view model back through onClick. The
 * all-filters chip also reports its window position as a SpotlightTarget and shows a count badge
 * once any filter is active.
 */
package com.alberio.adList.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.google.accompanist.flowlayout.FlowRow
import com.alberio.adList.viewmodel.ActiveSearchFilterItemViewModel
import com.alberio.adList.viewmodel.ActiveSearchFiltersViewModel
import com.alberio.adList.viewmodel.ChangeableFilterViewModel
import com.alberio.adList.viewmodel.FiltersButtonViewModel
import com.alberio.adList.viewmodel.RangeSearchFilterViewModel
import com.alberio.adList.viewmodel.SearchFilterViewModel
import com.alberio.ads.R
import com.alberio.components.ui.R as ComponentsR
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.spotlight.model.SpotlightTarget
import com.alberio.components.ui.spotlight.model.toSpotlightOffset
import com.alberio.components.ui.spotlight.model.toSpotlightRectangle
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.MATheme
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_XS
import com.alberio.components.ui.theme.contentMAColorFor
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.core.android.extensions.statusBarHeight

/**
 * Shared pill renderer for every chip type. containerColor only feeds the default text and icon
 * colours. The caller's modifier goes to the inner Row, not to the clipped Surface.
 */
@Composable
private fun ActiveSearchFilterItemView(
    modifier: Modifier = Modifier,
    viewModel: ActiveSearchFilterItemViewModel,
    label: String,
    @DrawableRes startIcon: Int? = null,
    startIconContentDescription: String? = null,
    @DrawableRes endIcon: Int? = null,
    endIconContentDescription: String? = null,
    containerColor: Color = MaterialTheme.MAColors.surface,
    textColor: Color = contentMAColorFor(containerColor),
    iconColor: Color = contentMAColorFor(containerColor),
    isActive: Boolean = false,
    counter: Int? = null,
    onClick: (ActiveSearchFilterItemViewModel) -> Unit,
) {
    // Clipping comes before clickable, so the touch target and ripple stay inside the circle
    // shape. An active chip gets a 2dp border in the medium-emphasis colour, and an idle one gets
    // 1dp in low emphasis.
    Surface(
        modifier = Modifier
            .clip(CircleShape)
            .clickable { onClick(viewModel) },
        shape = CircleShape,
        border = BorderStroke(
            width = if (isActive) 2.dp else 1.dp,
            color = if (isActive) MaterialTheme.MAColors.onSurfaceMediumEmphasis else MaterialTheme.MAColors.onSurfaceLowEmphasis
        )
    ) {
        // The caller's modifier lands here, so anything that measures it, such as the spotlight
        // positioning in AllFiltersItemView, sees this padded row and not the outer Surface.
        Row(
            modifier = modifier
                .defaultMinSize(minHeight = 40.dp)
                .padding(
                    horizontal = 12.dp,
                    vertical = 8.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            startIcon?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = startIconContentDescription,
                    modifier = Modifier.size(20.dp),
                    tint = iconColor
                )
            }
            // The 4dp start padding applies only when there is no start icon, so a label that
            // opens the pill is not flush against its rounded edge.
            Text(
                text = label,
                modifier = Modifier
                    .padding(start = if (startIcon == null) 4.dp else 0.dp),
                color = textColor,
                style = regular(TextStyle_M)
            )
            // The badge needs both an active chip and a non-null counter. The all-filters chip
            // with activeFilters == 0 is inactive, so it never shows a "0" badge.
            if (isActive) {
                counter?.let {
                    BadgeCounter(value = it.toString())
                }
            }
            endIcon?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = endIconContentDescription,
                    modifier = Modifier.size(20.dp),
                    tint = iconColor
                )
            }
        }
    }
}

/**
 * Public entry point. Chips appear in the order of viewModel.filters, and every click is forwarded
 * as the item view model that was tapped.
 */
@Composable
fun ActiveSearchFilters(
    viewModel: ActiveSearchFiltersViewModel,
    onClick: (ActiveSearchFilterItemViewModel) -> Unit,
    onTargetCoordinates: (SpotlightTarget) -> Unit,
) {
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 10.dp,
                end = 16.dp,
                bottom = 6.dp
            )
            .horizontalScroll(state = rememberScrollState()),
        mainAxisSpacing = 8.dp,
        crossAxisSpacing = 8.dp,
    ) {
        // The when is used as a statement, so a filter whose type matches none of the four
        // branches is silently not rendered.
        viewModel.filters.forEach { filter ->
            when (filter) {
                is SearchFilterViewModel -> SearchFilterItemView(filter) {
                    onClick(filter)
                }

                is RangeSearchFilterViewModel -> RangeSearchFilterItemView(filter) {
                    onClick(filter)
                }

                is FiltersButtonViewModel -> AllFiltersItemView(filter, { onClick(filter) }, onTargetCoordinates)

                is ChangeableFilterViewModel -> ChangeableSearchFilterItemView(filter) {
                    onClick(filter)
                }
            }
        }
    }
}

/**
 * Chip that opens the full filter screen. Its active state and badge both come from activeFilters,
 * and it publishes its on-screen position for the spotlight overlay.
 */
@Composable
private fun AllFiltersItemView(
    viewModel: FiltersButtonViewModel,
    onClick: (FiltersButtonViewModel) -> Unit,
    onTargetCoordinates: (SpotlightTarget) -> Unit,
) {
    // The child's default colours are read from MaterialTheme.MAColors at this call site, so
    // wrapping it in MATheme makes those defaults come from this theme.
    MATheme {
        ActiveSearchFilterItemView(
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    val boundsInWindow = coordinates.boundsInWindow()
                    // onGloballyPositioned runs again on every layout or position change,
                    // including horizontal scrolling, so onTargetCoordinates can receive many
                    // updates for the same chip.
                    val positionInWindow = coordinates.positionInWindow()
                    // The window bounds are passed to toSpotlightRectangle with the status bar
                    // height negated, alongside the window position.
                    onTargetCoordinates(
                        SpotlightTarget(
                            0,
                            boundsInWindow.toSpotlightRectangle(-statusBarHeight.toFloat()),
                            positionInWindow.toSpotlightOffset(),
                            80.0f
                        )
                    )
                },
            viewModel = viewModel,
            label = string(R.string.search_results_label_filters),
            startIcon = ComponentsR.drawable.ic_filter,
            endIcon = ComponentsR.drawable.ic_chevron_down,
            isActive = viewModel.activeFilters > 0,
            counter = viewModel.activeFilters,
            onClick = { onClick(viewModel) }
        )
    }
}

/**
 * Small pill showing a count. The content colour defaults to the contrasting colour for the
 * primary container.
 */
@Composable
private fun BadgeCounter(
    containerColor: Color = MaterialTheme.MAColors.primary,
    contentColor: Color = contentMAColorFor(containerColor),
    value: String
) {
    Text(
        text = value,
        modifier = Modifier
            .background(color = containerColor, shape = CircleShape)
            .padding(1.dp)
            .badgeLayout(),
        color = contentColor,
        style = medium(TextStyle_XS)
    )
}

// Widens the content so short values still render as a round badge, centred horizontally.
fun Modifier.badgeLayout() =
    layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)

        // Worked example with height 20 and width 8: the radius is 5, the width of 13 is raised to
        // 20, and xOffset is 6. With width 30 the radius is 5, the width is 35, and xOffset is
        // (35-30)/2 = 2 because integer division truncates.
        val horizontalRadius = (placeable.height / 4)
        val width = (placeable.width + horizontalRadius).coerceAtLeast(placeable.height)
        val xOffset = (width - placeable.width) / 2

        // The reported height stays the measured height. Only the width grows, and the text is
        // shifted right by xOffset to centre it.
        layout(width, placeable.height) {
            placeable.place(xOffset, 0)
        }
    }

/**
 * Chip for a filter whose value can be changed. Its active state comes from the view model, it has
 * no counter, and the chevron marks it as opening a selection.
 */
@Composable
private fun ChangeableSearchFilterItemView(
    viewModel: ChangeableFilterViewModel,
    onClick: (ChangeableFilterViewModel) -> Unit,
) {
    MATheme {
        ActiveSearchFilterItemView(
            viewModel = viewModel,
            label = viewModel.label,
            endIcon = ComponentsR.drawable.ic_chevron_down,
            isActive = viewModel.isActive,
            onClick = { onClick(viewModel) }
        )
    }
}

/**
 * Chip for a range filter. It is always drawn as active, with a close icon whose content
 * description is the remove-filter accessibility string.
 */
@Composable
private fun RangeSearchFilterItemView(
    viewModel: RangeSearchFilterViewModel,
    onClick: (RangeSearchFilterViewModel) -> Unit,
) {
    MATheme {
        ActiveSearchFilterItemView(
            viewModel = viewModel,
            label = viewModel.label,
            endIcon = ComponentsR.drawable.ic_close_v2,
            endIconContentDescription = string(R.string.accessibility_remove_filter),
            isActive = true,
            onClick = { onClick(viewModel) },
        )
    }
}

/**
 * Chip for a plain search filter. It is drawn the same way as the range chip: always active, with
 * a close icon labelled for accessibility.
 */
@Composable
private fun SearchFilterItemView(
    viewModel: SearchFilterViewModel,
    onClick: (SearchFilterViewModel) -> Unit,
) {
    MATheme {
        ActiveSearchFilterItemView(
            viewModel = viewModel,
            label = viewModel.label,
            endIcon = ComponentsR.drawable.ic_close_v2,
            endIconContentDescription = string(R.string.accessibility_remove_filter),
            isActive = true,
            onClick = { onClick(viewModel) }
        )
    }
}
