/*
 * Shows the category-group step of the category recommender as a grid of tappable cards, two per
 * row. The stateless screen draws the cards from the group list in the state. It sends every user
 * action, including the screen-view event, through one onAction callback. The setup composable
 * gets the view model from Koin and feeds its state into the screen. It also collects the view
 * model's one-off events and turns them into a category result or a navigation request for the
 * caller.
 */
package com.alberio.categorypicker.ui.recommender.chooseCategoryGroup

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.alberio.categorypicker.R
import com.alberio.categorypicker.ui.recommender.CategoryRecommenderRoute
import com.alberio.categorypicker.ui.recommender.common.CategoryRecommenderTopBar
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.res.IconSize
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.tracking.MAScreenTracker
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.medium
import com.alberio.core.android.extensions.finishAsActivity
import com.alberio.navigation.common.SelectedCategory

import org.koin.compose.viewmodel.koinViewModel

/**
 * Prefix for each card's test tag. The card's resolved title is appended to it, so a card tag
 * reads as this prefix, a hyphen and the title text.
 */
const val CATEGORY_GROUP_TEST_TAG = "Category Group"

/**
 * Stateless screen: everything it shows comes from state, and everything the user does goes out
 * through onAction or onBackPressed.
 */
@Composable
internal fun ChooseCategoryGroupScreen(
    state: ChooseCategoryGroupState,
    onAction: (ChooseCategoryGroupAction) -> Unit,
    onBackPressed: () -> Unit,
) {
    // Start and end padding are resolved with a fixed left-to-right direction, so they are applied
    // as left and right insets whatever the locale's direction.
    MAScaffold(
        topBar = { CategoryRecommenderTopBar(onBackPressed = onBackPressed) },
        state = rememberScaffoldState(),
    ) { paddingValues ->
        ChooseCategoryGroupScreenContent(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = paddingValues.calculateStartPadding(LayoutDirection.Ltr),
                    top = paddingValues.calculateTopPadding(),
                    end = paddingValues.calculateEndPadding(LayoutDirection.Ltr),
                    bottom = paddingValues.calculateBottomPadding(),
                ),
            state = state,
            onAction = onAction,
        )
    }
    // The view event goes through the same onAction path as selections, so the view model receives
    // tracking and selection actions in one place.
    MAScreenTracker {
        onAction(ChooseCategoryGroupAction.OnScreenViewed)
    }
    // The system back gesture calls the same callback as the top bar's back button, so both exits
    // behave the same way.
    BackHandler(onBack = { onBackPressed() })
}

/**
 * Lays out the groups as a vertical list of rows with 16 dp padding around the list and 16 dp
 * between rows.
 */
@Composable
private fun ChooseCategoryGroupScreenContent(
    modifier: Modifier = Modifier,
    state: ChooseCategoryGroupState,
    onAction: (ChooseCategoryGroupAction) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Two cards per row; a row with a single card is filled up with a spacer.
        val groupedItems = state.categoryGroups.chunked(2)
        // The index is not used. For example, five groups chunk into rows of sizes 2, 2 and 1, so
        // only the third row gets the trailing spacer.
        itemsIndexed(groupedItems) { _, group ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Every card has weight 1, so the two cards in a row split the width evenly after
                // the 16 dp gap.
                group.forEach { item ->
                    CategoryGroupCard(
                        modifier = Modifier.weight(1F),
                        item = item,
                        testTag = "$CATEGORY_GROUP_TEST_TAG-${string(item.titleResId)}",
                        onClick = {
                            onAction(ChooseCategoryGroupAction.OnCategoryGroupSelected(item))
                        },
                    )
                }
                if (group.size == 1) {
                    // The spacer has the same weight as a card, so a lone card keeps half the
                    // width instead of stretching across the row.
                    Spacer(modifier = Modifier.weight(1F))
                }
            }
        }
    }
}

/**
 * Entry point that wires the screen to its view model and turns view-model events into the two
 * caller callbacks.
 */
@Composable
fun ChooseCategoryGroupScreenSetup(
    onRequestCategoryGroupNavigation: (CategoryGroupItem, CategoryRecommenderRoute) -> Unit,
    onCategorySelected: (SelectedCategory, String?) -> Unit,
) {
    val viewModel = koinViewModel<ChooseCategoryGroupViewModel>()
    // An empty default state is shown until the view model's state flow emits its first value.
    val state by viewModel.state.collectAsState(ChooseCategoryGroupState())

    // Keyed on Unit, the collector starts once when this composable enters composition. It is
    // cancelled when the composable leaves, so events sent after that are not handled here.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                is ChooseCategoryGroupViewModel.UiEvent.AnnounceChosenCategory -> onCategorySelected(
                    event.category,
                    null,
                )

                is ChooseCategoryGroupViewModel.UiEvent.RequestNavigationTo -> onRequestCategoryGroupNavigation(
                    event.categoryGroupItem,
                    event.nextRoute,
                )
            }
        }
    }

    // The current context is used to close the screen on back, through finishAsActivity.
    val activity = LocalContext.current
    ChooseCategoryGroupScreen(
        state = state,
        onAction = viewModel::onAction,
        onBackPressed = { activity.finishAsActivity() },
    )
}

/**
 * Card that is at least 160 dp tall, showing the group's icon above its centred title.
 */
@Composable
private fun CategoryGroupCard(
    modifier: Modifier = Modifier,
    item: CategoryGroupItem,
    testTag: String,
    onClick: () -> Unit,
) {
    val contentDescription =
        string(R.string.category_recommender_choose_category_group_category_item_contentDescription)
    Card(
        modifier = modifier
            .heightIn(min = 160.dp)
            .clickable(onClick = onClick)
            .testTag(testTag)
            .semantics(mergeDescendants = true) {
                // Merged semantics present the whole card as one button. Its title text and this
                // click label are read together.
                role = Role.Button
                // Only the accessibility label is set here. The tap itself is handled by the
                // clickable modifier above.
                onClick(
                    label = contentDescription,
                    action = null,
                )
            },
        elevation = 2.dp,
        shape = MaterialTheme.shapes.medium,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    vertical = 48.dp,
                    horizontal = 24.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon has no content description, so assistive technology reads only the title
            // text.
            MAImage(Modifier.size(IconSize.XXXL.dp), item.iconResId, null)
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = string(item.titleResId),
                style = TextStyle_S.medium(),
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center,
            )
        }
    }
}
