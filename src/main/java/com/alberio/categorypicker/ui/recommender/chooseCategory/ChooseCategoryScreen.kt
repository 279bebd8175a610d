/*
 * Renders a screen for choosing a category: a search field at the top of a scrollable list,
 * followed by either a category tree or search results, depending on the list state.
 * ChooseCategoryScreenSetup gets a view model from Koin, built with the given category group. It
 * collects the view model's state and sends every user action back to it. One-off events from the
 * view model either navigate back or report the chosen category to the caller. Every row gets a
 * button role, a click label built from a string resource, and a test tag made of a shared prefix
 * plus the row's name.
 */
package com.alberio.categorypicker.ui.recommender.chooseCategory

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.alberio.categorypicker.R
import com.alberio.categorypicker.ui.recommender.chooseCategoryGroup.CategoryGroupItem
import com.alberio.categorypicker.ui.recommender.common.CategoryRecommenderTopBar
import com.alberio.components.ui.composables.Divider
import com.alberio.components.ui.composables.LazyColumnWithScrollbar
import com.alberio.components.ui.composables.StatelessSearchTextField
import com.alberio.components.ui.composables.boldText
import com.alberio.components.ui.composables.res.IconSize
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.regular
import com.alberio.navigation.common.SelectedCategory
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Rows add "-" and their name to these prefixes, so a tree row named "Category 2" is tagged
 * "Category Tree Item-Category 2".
 */
const val CATEGORY_SEARCH_FIELD_TEST_TAG = "Category Search Field"
const val BACKWARDS_CAT_TREE_ITEM_TEST_TAG = "Backwards Category Tree Item"
const val CATEGORY_TREE_ITEM_TEST_TAG = "Category Tree Item"
const val SEARCH_RESULT_ITEM_TEST_TAG = "Search Result Item"
/**
 * Because isABackwardsNavItem is true, categoryTreeItems would draw this item with
 * CategoryBackwardsTreeItem rather than CategoryTreeItem.
 */
private val backwardsCategory = CategoryTreeItem(id = "0", name = "Category 0", hasChildren = false, isABackwardsNavItem = true)
/**
 * Only "Category 2" has hasChildren set, so only that entry would show the right chevron and the
 * non-final click label.
 */
private val treeCategories = listOf(
    CategoryTreeItem(id = "1", name = "Category 1", hasChildren = false),
    CategoryTreeItem(id = "2", name = "Category 2", hasChildren = true),
    CategoryTreeItem(id = "3", name = "Category 3", hasChildren = false)
)
/**
 * These search results have the same ids and names as the tree items above.
 */
private val searchResultCategories = listOf(
    SearchResultItem(id = "1", name = "Category 1"),
    SearchResultItem(id = "2", name = "Category 2"),
    SearchResultItem(id = "3", name = "Category 3")
)

/**
 * The state is passed as a lambda and called only inside the scaffold's content block, so the
 * state is read there rather than at this function's level.
 */
@Composable
fun ChooseCategoryScreen(state: () -> ChooseCategoryState, onAction: (ChooseCategoryAction) -> Unit, onNavigateUp: () -> Unit) {
    MAScaffold(
        state = rememberScaffoldState(),
        topBar = {
            CategoryRecommenderTopBar(onBackPressed = onNavigateUp)
        }
    ) { paddingValues ->
        ChooseCategoryScreenContent(
            state = state(), onAction = onAction,
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = paddingValues.calculateStartPadding(LayoutDirection.Ltr),
                    top = paddingValues.calculateTopPadding(),
                    end = paddingValues.calculateEndPadding(LayoutDirection.Ltr),
                    bottom = paddingValues.calculateBottomPadding()
                )
        )
    }
    // System back does not navigate by itself here. It only sends OnBackPressed, and navigation
    // happens only if the view model answers with a NavigateBack event, which
    // ChooseCategoryScreenSetup handles.
    BackHandler {
        onAction(ChooseCategoryAction.OnBackPressed)
    }
}

@Composable
private fun ChooseCategoryScreenContent(
    modifier: Modifier = Modifier,
    state: ChooseCategoryState,
    onAction: (ChooseCategoryAction) -> Unit
) {
    // This is null when no software keyboard controller is available, so it is passed on as
    // nullable and called with a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The scroll position is remembered here, so it survives recomposition while the list switches
    // between tree and search results.
    val listState = rememberLazyListState()
    LazyColumnWithScrollbar(modifier = modifier, state = listState) {
        // The search field is always the first list item, and the category rows follow it.
        searchCategory(state.searchTerm, keyboardController, onAction)
        chooseCategoryListItems(state.searchTerm, state.listState, onAction)
    }
}

@Composable
fun ChooseCategoryScreenSetup(
    navController: NavController,
    categoryGroup: CategoryGroupItem,
    onCategorySelected: (SelectedCategory, String?) -> Unit
) {
    // The category group is passed as a creation parameter, so the view model starts from that
    // group.
    val viewModel = koinViewModel<ChooseCategoryViewModel> {
        parametersOf(categoryGroup)
    }
    // Until the view model's state flow emits, the screen draws a default ChooseCategoryState.
    val state by viewModel.state.collectAsState(ChooseCategoryState())
    // With a Unit key, this collector starts once when the setup enters composition and is
    // cancelled when it leaves. Events sent while it is not running are not handled here.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                ChooseCategoryViewModel.UiEvent.NavigateBack -> navController.navigateUp()
                is ChooseCategoryViewModel.UiEvent.AnnounceChosenCategory -> onCategorySelected(event.category, null)
            }
        }
    }
    // The top-bar up arrow calls navigateUp directly. Unlike system back, it does not go through
    // the view model.
    ChooseCategoryScreen(
        state = { state }, onAction = viewModel::onAction,
        onNavigateUp = { navController.navigateUp() }
    )
}

/**
 * Adds a single list item holding the search field. Editing, clearing and submitting each become a
 * separate action for the view model.
 */
private fun LazyListScope.searchCategory(
    searchTerm: String,
    keyboardController: SoftwareKeyboardController?,
    onAction: (ChooseCategoryAction) -> Unit
) {
    item {
        StatelessSearchTextField(
            placeholder = string(
                R.string.category_recommender_choose_category_search_category_hint
            ),
            onValueChanged = { onAction(ChooseCategoryAction.OnSearchTermValueChanged(it)) },
            onClearClick = { onAction(ChooseCategoryAction.OnClearSearchTermClicked) },
            onSearch = {
                onAction(ChooseCategoryAction.OnSearchClicked)
                keyboardController?.hide()
            },
            text = searchTerm,
            leadingIcon = R.drawable.ic_search,
            modifier = Modifier.testTag(CATEGORY_SEARCH_FIELD_TEST_TAG).padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 16.dp
            )
        )
    }
}

/**
 * Picks the rows from the sealed list state. The search term is used only to highlight matches in
 * search results.
 */
private fun LazyListScope.chooseCategoryListItems(
    searchTerm: String,
    state: CategoryListState,
    onAction: (ChooseCategoryAction) -> Unit
) {
    when (state) {
        is CategoryListState.CategoryTree -> {
            categoryTreeItems(state, onAction)
        }

        is CategoryListState.CategorySearchResults -> {
            searchResultsItems(
                searchTerm = searchTerm,
                state = state,
                onClick = { selectedCategory ->
                    onAction(ChooseCategoryAction.OnSearchCategorySelected(selectedCategory))
                }
            )
        }
    }
}

private fun LazyListScope.categoryTreeItems(
    state: CategoryListState.CategoryTree,
    onAction: (ChooseCategoryAction) -> Unit
) {
    items(state.availableCategories) { category ->
        if (category.isABackwardsNavItem) {
            CategoryBackwardsTreeItem(
                name = category.name,
                onClick = { onAction(ChooseCategoryAction.OnCategoryBackwardsTreeItemSelected) }
            )
        } else {
            CategoryTreeItem(
                name = category.name,
                hasChildren = category.hasChildren,
                onClick = { onAction(ChooseCategoryAction.OnCategoryTreeItemSelected(category)) }
            )
        }
    }
}

@Composable
fun CategoryTreeItem(
    name: String,
    hasChildren: Boolean,
    onClick: () -> Unit
) {
    // A category with children gets the non-final label and a final one gets the final label. Both
    // have the name filled in.
    val contentDescription = if (hasChildren) {
        string(
            R.string.category_recommender_choose_category_non_final_cat_contentDescription,
            name
        )
    } else {
        string(
            R.string.category_recommender_choose_category_final_cat_contentDescription,
            name
        )
    }

    // clickable comes before padding, so the padded area is also part of the touch target and
    // ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = onClick)
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp
            )
            .testTag("$CATEGORY_TREE_ITEM_TEST_TAG-$name")
            .semantics {
                role = Role.Button
                // This only adds the accessibility click label. The click itself still comes from
                // clickable above.
                onClick(label = contentDescription, action = null)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = name,
            modifier = Modifier
                .weight(1F)
                .wrapContentHeight(),
            color = MaterialTheme.MAColors.onSurface,
            style = regular(TextStyle_M)
        )
        // The chevron has no content description because the row's click label already tells
        // whether the category has children.
        if (hasChildren) {
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier =
                Modifier
                    .size(IconSize.XL.dp),
                tint = MaterialTheme.MAColors.onSurface
            )
        }
    }
}

/**
 * Draws the row for going back up the tree: left chevron, 8dp gap, the name, then a divider
 * between it and the rows that follow.
 */
@Composable
fun CategoryBackwardsTreeItem(
    name: String,
    onClick: () -> Unit
) {
    val contentDescription = string(
        R.string.category_recommender_choose_category_backwards_cat_contentDescription,
        name
    )

    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(onClick = onClick)
                .padding(
                    start = 12.dp,
                    top = 12.dp,
                    end = 16.dp,
                    bottom = 12.dp
                )
                .testTag("$BACKWARDS_CAT_TREE_ITEM_TEST_TAG-$name")
                .semantics {
                    role = Role.Button
                    // This adds the backwards click label only. The action comes from clickable.
                    onClick(label = contentDescription, action = null)
                },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_chevron_left),
                contentDescription = null,
                modifier =
                Modifier
                    .size(IconSize.XL.dp),
                tint = MaterialTheme.MAColors.onSurface
            )
            Text(
                text = name,
                modifier = Modifier
                    .weight(1F)
                    .wrapContentHeight(),
                color = MaterialTheme.MAColors.onSurface,
                style = regular(TextStyle_M)
            )
        }
        // The divider sits inside the same Column, so it always appears directly under the
        // backwards row.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 4.dp
                ),
            color = MaterialTheme.MAColors.outline
        )
    }
}

/**
 * Each result row wraps its click so the callback receives that row's SearchResultItem.
 */
private fun LazyListScope.searchResultsItems(
    searchTerm: String,
    state: CategoryListState.CategorySearchResults,
    onClick: (SearchResultItem) -> Unit
) {
    items(state.availableCategories) { category ->
        SearchCategoryItem(
            name = category.name,
            searchTerm = searchTerm,
            onClick = { onClick(category) }
        )
    }
}

@Composable
fun SearchCategoryItem(
    name: String,
    searchTerm: String,
    onClick: () -> Unit
) {
    // Search results always use the final-category label, because SearchResultItem carries no
    // hasChildren flag.
    val contentDescription =
        string(
            R.string.category_recommender_choose_category_final_cat_contentDescription,
            name
        )

    Text(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = onClick)
            .padding(
                horizontal = 16.dp,
                vertical = 10.dp
            )
            .testTag("$SEARCH_RESULT_ITEM_TEST_TAG-$name")
            .semantics {
                // The role and label match the tree rows, so screen readers announce search
                // results the same way.
                role = Role.Button
                onClick(label = contentDescription, action = null)
            },
        // Highlights the part of the name that matches the search term
        text = name.boldText(pieceOfBoldText = searchTerm),
        color = MaterialTheme.MAColors.onSurface,
        style = regular(TextStyle_M)
    )
}
