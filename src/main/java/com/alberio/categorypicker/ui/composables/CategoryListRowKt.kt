/*
 * Renders the rows of a category picker list with Compose. Each public row composable turns one
 * kind of view model into arguments for the private CategoryRowView, which lays out an optional
 * leading icon, the name, an optional result count, a check mark and a right chevron. Whether a
 * row is selected comes from comparing initialCategoryId with the item id through the two private
 * isSelected extensions at the end. CategorySearchRowView stands apart and shows a single
 * clickable line of search text with the query passed to boldText.
 */
package com.alberio.categorypicker.ui.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.alberio.categorypicker.ui.CategoryViewModel
import com.alberio.categorypicker.ui.CategoryViewModelType
import com.alberio.categorypicker.ui.viewModels.AllCategoriesItemViewModel
import com.alberio.categorypicker.ui.viewModels.CategoryItemViewModel
import com.alberio.categorypicker.ui.viewModels.IconCategoryItemViewModel
import com.alberio.components.ui.R
import com.alberio.components.ui.composables.boldText
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.core.android.extensions.formatQuantity

/**
 * Header row for the all-categories entry. It has no icon and no chevron, and only its selection
 * state changes. It is followed by an outlined divider and a 12dp gap that separate it from the
 * rows below. Like the other rows, it uses a Card with zero corner radius and zero elevation so it
 * draws as a flat strip.
 */
@Composable
fun AllCategoriesParentRowView(
    modifier: Modifier = Modifier,
    viewModel: AllCategoriesItemViewModel,
    initialCategoryId: String?,
    onClick: () -> Unit,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        elevation = 0.dp,
    ) {
        Column {
            CategoryRowView(
                modifier = Modifier,
                icon = null,
                text = viewModel.name.string(),
                verticalPadding = 16.dp,
                shouldShowRightArrow = false,
                isSelected = viewModel.isSelected(initialCategoryId),
                onClick = onClick,
            )
            Divider(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                color = MaterialTheme.MAColors.outline,
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

/**
 * Picks the row style from the view model type. A PARENT entry becomes a back-navigation row wired
 * to onBackClick. A CHILD entry becomes a normal child row wired to onForwardClick. Any other type
 * draws nothing.
 */
@Composable
fun CategoryAnyChildRowView(
    modifier: Modifier = Modifier,
    viewModel: CategoryViewModel,
    initialCategoryId: String?,
    onBackClick: () -> Unit,
    onForwardClick: () -> Unit,
) {
    when (viewModel.type) {
        CategoryViewModelType.PARENT -> CategoryChildBackwardsNavRowView(
            modifier = modifier,
            viewModel = viewModel,
            onClick = onBackClick,
        )
        CategoryViewModelType.CHILD -> CategoryChildRowView(
            modifier = modifier,
            viewModel = viewModel,
            initialCategoryId = initialCategoryId,
            onClick = onForwardClick,
        )
    }
}

/**
 * Back-navigation row that shows the parent's name after a 20dp left chevron instead of the
 * default 32dp icon size. It is never marked selected and shows no count. It takes the same
 * divider and 12dp gap as the all-categories header.
 */
@Composable
fun CategoryChildBackwardsNavRowView(
    modifier: Modifier = Modifier,
    viewModel: CategoryViewModel,
    onClick: () -> Unit,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        elevation = 0.dp,
    ) {
        Column {
            CategoryRowView(
                modifier = Modifier,
                icon = R.drawable.ic_chevron_left,
                text = viewModel.name,
                verticalPadding = 16.dp,
                leadingIconSize = 20.dp,
                shouldShowRightArrow = false,
                isSelected = false,
                onClick = onClick,
            )
            Divider(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                color = MaterialTheme.MAColors.outline,
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

/**
 * Child row with no leading icon. The chevron appears when shouldShowRightArrow() is true, and the
 * count comes from originalValue.totalResults. Because isSelected also requires no chevron, a
 * child row shows either the check mark or the chevron, never both.
 */
@Composable
fun CategoryChildRowView(
    modifier: Modifier = Modifier,
    viewModel: CategoryViewModel,
    initialCategoryId: String?,
    onClick: () -> Unit,
) {
    CategoryRowView(
        modifier = modifier,
        text = viewModel.name,
        verticalPadding = 16.dp,
        shouldShowRightArrow = viewModel.shouldShowRightArrow(),
        isSelected = viewModel.isSelected(initialCategoryId),
        totalResults = viewModel.originalValue.totalResults,
        onClick = onClick,
    )
}

/**
 * Top-level row that shows the view model's icon at the default 32dp size with 12dp vertical
 * padding instead of 16dp. The chevron follows hasChildren, and the count comes from
 * adCategory.totalResults.
 */
@Composable
fun CategoryParentRowView(
    modifier: Modifier = Modifier,
    viewModel: IconCategoryItemViewModel,
    initialCategoryId: String?,
    onClick: () -> Unit,
) {
    CategoryRowView(
        modifier = modifier,
        icon = viewModel.icon,
        text = viewModel.name.string(),
        verticalPadding = 12.dp,
        shouldShowRightArrow = viewModel.hasChildren,
        isSelected = viewModel.isSelected(initialCategoryId),
        totalResults = viewModel.adCategory.totalResults,
        onClick = onClick,
    )
}

/**
 * Shared row layout used by every row composable except the search row. A null icon, a null
 * totalResults and false flags each drop their element entirely rather than leaving an empty slot.
 */
@Composable
private fun CategoryRowView(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    text: String,
    verticalPadding: Dp,
    leadingIconSize: Dp = 32.dp,
    shouldShowRightArrow: Boolean,
    isSelected: Boolean = false,
    totalResults: Int? = null,
    onClick: () -> Unit,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        elevation = 0.dp,
    ) {
        // Because clickable comes before padding in the modifier chain, the padding area is also
        // part of the touch target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = verticalPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (icon != null) {
                // Color.Unspecified leaves the drawable's own colors untinted.
                Icon(
                    painter = painterResource(icon),
                    contentDescription = R.string.accessibility_description_icon.string(),
                    modifier = Modifier.size(leadingIconSize),
                    tint = Color.Unspecified,
                )
            }

            // With weight(1f), the name and count take whatever width remains, which keeps the
            // check mark and chevron pinned to the end. The start gap is added only after an icon.
            // The end gap is added only when a trailing icon follows.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .padding(
                        start = if (icon != null) 16.dp else 0.dp,
                        top = 2.dp,
                        end = if (shouldShowRightArrow || isSelected) 16.dp else 0.dp,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Long names are cut at two lines with an ellipsis so the row height stays
                // bounded.
                Text(
                    text = text,
                    modifier = Modifier.wrapContentHeight(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = regular(textStyle_M),
                )
                // The count is formatted with formatQuantity and inserted into a string resource
                // in low-emphasis extra-small text.
                if (totalResults != null) {
                    Text(
                        text = stringResource(R.string.icon_category_picker_total_results, totalResults.formatQuantity()),
                        modifier = Modifier.padding(start = 8.dp),
                        color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = textStyle_XS,
                    )
                }
            }
            if (isSelected) {
                Icon(
                    painter = painterResource(R.drawable.ic_check),
                    contentDescription = R.string.checked.string(),
                    modifier = Modifier.size(20.dp),
                    tint = MaterialTheme.MAColors.primary,
                )
            }
            // The 16dp spacer separates the chevron from the check mark when both are present,
            // which can happen through the "0" case in CategoryItemViewModel.isSelected.
            if (shouldShowRightArrow) {
                Spacer(modifier = Modifier.width(16.dp))

                Icon(
                    painter = painterResource(R.drawable.ic_chevron_right),
                    contentDescription = R.string.next.string(),
                    modifier = Modifier.size(20.dp),
                )
            }
        }
    }
}

/**
 * Search result row with a fixed modifier and no selection, icon or count. Unlike the other rows,
 * its Card does not set elevation, so it keeps the Card default.
 */
@Composable
fun CategorySearchRowView(
    query: String,
    text: String,
    onClick: () -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 10.dp),
        ) {
            Text(
                text = text.boldText(query),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = regular(textStyle_M),
            )
        }
    }
}

/**
 * When initialCategoryId is the literal "0", a matching id alone counts as selected. Otherwise the
 * item must also have no children. For example, with initialCategoryId "12", an item with id "12"
 * and children is not selected, but the same id without children is. A null initialCategoryId
 * never matches a non-null id.
 */
private fun CategoryItemViewModel.isSelected(initialCategoryId: String?): Boolean {
    return if (initialCategoryId == "0") {
        initialCategoryId == id
    } else {
        initialCategoryId == id && !hasChildren
    }
}

/**
 * Selected only when the ids match and the row shows no chevron. A category that still leads to
 * deeper levels is therefore never checked at this level.
 */
private fun CategoryViewModel.isSelected(initialCategoryId: String?): Boolean {
    return initialCategoryId == id && !shouldShowRightArrow()
}
