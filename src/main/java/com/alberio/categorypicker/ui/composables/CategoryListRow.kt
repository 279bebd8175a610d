/*
 * Builds the Compose rows of a category picker list. Every public row except the search row hands
 * its layout to the private CategoryRowView. That function draws an optional leading icon, a name
 * of up to two lines, an optional result count, a check mark when selected and a right chevron
 * when the row leads further. Each caller decides whether a row is selected by passing
 * initialCategoryId to one of the two isSelected overloads at the end of the file.
 * CategoryAnyChildRowView picks a back-navigation row or a child row from the view model type.
 * CategorySearchRowView draws suggestion rows with its own simpler layout.
 */
package com.alberio.categorypicker.ui.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_XS
import com.alberio.components.ui.theme.regular
import com.alberio.core.android.extensions.formatQuantity

/**
 * Top "all categories" row: no icon, no arrow and no count, followed by an inset divider and a
 * 12dp gap. The caller's modifier goes only to this Card.
 */
@Composable
fun AllCategoriesParentRowView(
    modifier: Modifier = Modifier,
    viewModel: AllCategoriesItemViewModel,
    initialCategoryId: String?,
    onClick: () -> Unit
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        elevation = 0.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CategoryRowView(
                modifier = Modifier,
                text = viewModel.name.string(),
                verticalPadding = 16.dp,
                hasRightArrow = false,
                isSelected = isSelected(viewModel, initialCategoryId),
                onClick = onClick
            )
            Divider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = MaterialTheme.MAColors.outline
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

@Composable
fun CategoryAnyChildRowView(
    modifier: Modifier = Modifier,
    viewModel: CategoryViewModel,
    initialCategoryId: String?,
    onBackClick: () -> Unit,
    onForwardClick: () -> Unit
) {
    // A PARENT view model here is the category the user came from, so it renders as a back row
    // wired to onBackClick. A CHILD view model renders as a child row wired to onForwardClick.
    when(viewModel.type){
        CategoryViewModelType.PARENT -> {
            CategoryChildBackwardsNavRowView(
                modifier = modifier,
                viewModel = viewModel,
                onClick = onBackClick
            )
        }
        CategoryViewModelType.CHILD -> {
            CategoryChildRowView(
                modifier = modifier,
                viewModel = viewModel,
                initialCategoryId = initialCategoryId,
                onClick = onForwardClick
            )
        }
    }
}

/**
 * Back-navigation row: a left chevron at 20dp instead of the default 32dp icon size. It is never
 * marked selected and shows no count. The name is passed as it is, without the string() conversion
 * used for the parent rows.
 */
@Composable
fun CategoryChildBackwardsNavRowView(
    modifier: Modifier = Modifier,
    viewModel: CategoryViewModel,
    onClick: () -> Unit
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        elevation = 0.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CategoryRowView(
                modifier = Modifier,
                icon = R.drawable.ic_chevron_left,
                iconSize = 20.dp,
                text = viewModel.name,
                verticalPadding = 16.dp,
                hasRightArrow = false,
                isSelected = false,
                onClick = onClick
            )
            Divider(modifier = Modifier.padding(horizontal = 16.dp), color = MaterialTheme.MAColors.outline)
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

/**
 * The right arrow follows shouldShowRightArrow(), and the count comes from
 * originalValue.totalResults. The CategoryViewModel overload of isSelected returns false whenever
 * that arrow shows, so a child row never has both a check and an arrow.
 */
@Composable
fun CategoryChildRowView(
    modifier: Modifier = Modifier,
    viewModel: CategoryViewModel,
    initialCategoryId: String?,
    onClick: () -> Unit
) {
    CategoryRowView(
        modifier = modifier,
        text = viewModel.name,
        verticalPadding = 16.dp,
        hasRightArrow = viewModel.shouldShowRightArrow(),
        isSelected = isSelected(viewModel, initialCategoryId),
        count = viewModel.originalValue.totalResults,
        onClick = onClick
    )
}

/**
 * Top-level row with its own icon and 12dp vertical padding. The arrow appears when the category
 * has children, and the count comes from adCategory.totalResults.
 */
@Composable
fun CategoryParentRowView(
    modifier: Modifier = Modifier,
    viewModel: IconCategoryItemViewModel,
    initialCategoryId: String?,
    onClick: () -> Unit
) {
    CategoryRowView(
        modifier = modifier,
        icon = viewModel.icon,
        text = viewModel.name.string(),
        verticalPadding = 12.dp,
        hasRightArrow = viewModel.hasChildren,
        isSelected = isSelected(viewModel, initialCategoryId),
        count = viewModel.adCategory.totalResults,
        onClick = onClick
    )
}

/**
 * Shared row layout. A null icon or a null count simply leaves that element out, and iconSize only
 * matters when an icon is given.
 */
@Composable
private fun CategoryRowView(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    text: String,
    verticalPadding: Dp,
    iconSize: Dp = 32.dp,
    hasRightArrow: Boolean,
    isSelected: Boolean = false,
    count: Int? = null,
    onClick: () -> Unit
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        elevation = 0.dp
    ) {
        // clickable comes before padding in the chain, so the whole padded area of the row
        // responds to taps, not just its content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable { onClick() }
                .padding(horizontal = 16.dp, vertical = verticalPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            if (icon != null) {
                // Color.Unspecified keeps the drawable's own colours instead of tinting the icon
                // with the content colour.
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = R.string.accessibility_description_icon.string(),
                    modifier = Modifier.size(iconSize),
                    tint = Color.Unspecified
                )
            }
            // weight(1f) lets the text area take all the width the icons leave free, which pushes
            // the check and arrow to the trailing edge. The start gap is added only after an icon,
            // and the end gap only when a trailing icon follows.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .padding(
                        start = if(icon != null) 16.dp else 0.dp,
                        top = 2.dp,
                        end = if(hasRightArrow || isSelected) 16.dp else 0.dp
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = text,
                    modifier = Modifier.wrapContentHeight(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyle_M.regular()
                )
                // The count goes through formatQuantity and into a string resource. A null count
                // hides this text, while a zero count is still shown.
                if (count != null) {
                    Text(
                        text = stringResource(R.string.icon_category_picker_total_results, count.formatQuantity()),
                        modifier = Modifier.padding(start = 8.dp),
                        color = MaterialTheme.typography.caption.color,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = TextStyle_XS
                    )
                }
            }
            // With the CategoryItemViewModel overload and an initialCategoryId of "0", a row with
            // children can be selected. In that case both the check and the arrow are drawn.
            if (isSelected) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_check),
                    contentDescription = R.string.checked.string(),
                    modifier = Modifier.size(20.dp),
                    tint = MaterialTheme.MAColors.main
                )
            }
            if (hasRightArrow) {
                Spacer(Modifier.width(16.dp))
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_right),
                    contentDescription = R.string.next.string(),
                    modifier = Modifier.size(20.dp)
                )
            }
        }
    }
}

/**
 * Search suggestion row. Unlike the other rows, its Card keeps the default elevation and its
 * content is aligned to the top. query.boldText(text) produces the text shown, limited to two
 * lines with an ellipsis.
 */
@Composable
fun CategorySearchRowView(
    query: String,
    text: String,
    onClick: () -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(0.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable { onClick() }
                .padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = query.boldText(text),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle_M.regular()
            )
        }
    }
}

/**
 * When initialCategoryId is "0", only a plain id match is needed. For example, a row with id "0"
 * is selected even if it has children. For any other id, say "12", the row with id "12" is
 * selected only if it has no children, so a category with subcategories never shows a check.
 */
private fun isSelected(viewModel: CategoryItemViewModel, initialCategoryId: String?): Boolean {
    return  if (initialCategoryId == "0")
        initialCategoryId == viewModel.id
    else
        initialCategoryId == viewModel.id && !viewModel.hasChildren
}

/**
 * A row showing the forward arrow can never be selected. For example, with initialCategoryId "12",
 * the row with id "12" is checked only when shouldShowRightArrow() is false.
 */
private fun isSelected(viewModel: CategoryViewModel, initialCategoryId: String?): Boolean {
    return initialCategoryId == viewModel.id && !viewModel.shouldShowRightArrow()
}
