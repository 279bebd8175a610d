/*
 * Hosts a category picker flow made of three nested screens. A setup composable gets the view
 * model from Koin, collects its state and one-off events, and forwards each announced selection to
 * the caller together with the hosting activity. The inner screen owns its own navigation host,
 * which starts at the category group chooser. Each destination turns its user callbacks into
 * CategoryRecommenderAction values for the view model. Navigation follows the state: once a
 * category group and a pending route are both set, the screen moves to that route.
 */
package com.alberio.categorypicker.ui.recommender

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

import com.alberio.categorypicker.helpers.SelectedCategoryEventBusData
import com.alberio.categorypicker.ui.recommender.aiCategoryRecommendations.AICategoryRecommendationsScreenSetup
import com.alberio.categorypicker.ui.recommender.chooseCategory.ChooseCategoryScreenSetup
import com.alberio.categorypicker.ui.recommender.chooseCategoryGroup.ChooseCategoryGroupScreenSetup
import com.alberio.categorypicker.ui.recommender.common.CategoryRecommenderAction
import com.alberio.core.base.NavigationAwareActivity

import org.koin.compose.viewmodel.koinViewModel

@Composable
fun CategoryRecommenderScreenSetup(
    onCategorySelected: (SelectedCategoryEventBusData) -> Unit,
) {
    val viewModel = koinViewModel<CategoryRecommenderViewModel>()
    // The default CategoryRecommenderState is shown until the view model's state flow emits its
    // first value.
    val uiState by viewModel.state.collectAsState(CategoryRecommenderState())
    val activity = LocalActivity.current
    // Keyed on Unit, so event collection starts once and runs while this composable stays in
    // composition, not again on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.events.collect {
            when (it) {
                is CategoryRecommenderViewModel.UiEvent.AnnounceSelectedCategory -> {
                    (activity as? NavigationAwareActivity)?.let { activity ->
                        onCategorySelected(
                            SelectedCategoryEventBusData(
                                it.selectedCategory,
                                it.title,
                                activity,
                            ),
                        )
                    }
                }
            }
        }
    }
    // Every action from the nested screens reaches the view model through this one method
    // reference.
    CategoryRecommenderScreen(uiState, viewModel::onAction)
}

@Composable
private fun CategoryRecommenderScreen(
    state: CategoryRecommenderState,
    onAction: (CategoryRecommenderAction) -> Unit,
) {
    // The controller is remembered, so the nested back stack survives recompositions of this
    // screen.
    val navHostController = rememberNavController()
    val navBackStackEntry by navHostController.currentBackStackEntryAsState()

    // Navigate to the pending route once a category group is chosen, unless already there
    LaunchedEffect(state.categoryGroup, state.nextRoute) {
        val routeToNavigate = state.nextRoute
        // The route is read from the back stack entry seen when the effect starts. The effect
        // reruns only when the group or the pending route changes, not when only the back stack
        // changes.
        val currentRoute = navBackStackEntry?.destination?.route

        // For example, with a group set and nextRoute ChooseCategory while on ChooseCategoryGroup,
        // it navigates. If ChooseCategory is already current, it skips, which avoids a duplicate
        // stack entry.
        if (state.categoryGroup != null && routeToNavigate != null && currentRoute != routeToNavigate.routeName) {
            navHostController.navigate(routeToNavigate.routeName)
        }
    }

    // The graph builder captures the current state, and the ChooseCategory destination reads its
    // category group from that state.
    NavHost(
        navController = navHostController,
        startDestination = CategoryRecommenderRoute.ChooseCategoryGroup.routeName,
        builder = buildCategoryRecommenderNavGraph(
            onAction = onAction,
            controller = navHostController,
            state = state,
        ),
    )
}

/**
 * Registers the three destinations under the route names from CategoryRecommenderRoute.
 */
private fun buildCategoryRecommenderNavGraph(
    onAction: (CategoryRecommenderAction) -> Unit,
    controller: NavHostController,
    state: CategoryRecommenderState,
): NavGraphBuilder.() -> Unit = {
    composable(
        route = CategoryRecommenderRoute.ChooseCategoryGroup.routeName,
        content = chooseCategoryGroupContent(
            onAction = onAction,
        ),
    )
    composable(
        route = CategoryRecommenderRoute.AICategoryRecommendations.routeName,
        content = aiCategoryRecommendationsContent(
            controller = controller,
            onAction = onAction,
        ),
    )
    composable(
        route = CategoryRecommenderRoute.ChooseCategory.routeName,
        content = chooseCategoryContent(
            controller = controller,
            state = state,
            onAction = onAction,
        ),
    )
}

private fun chooseCategoryGroupContent(onAction: (CategoryRecommenderAction) -> Unit): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    LaunchedEffect(Unit) {
        // Sends the reset action each time this destination enters composition, including after
        // back navigation returns to it.
        onAction(CategoryRecommenderAction.OnResetNavigationState)
    }

    ChooseCategoryGroupScreenSetup(
        onRequestCategoryGroupNavigation = { categoryGroup, nextRoute ->
            onAction(
                CategoryRecommenderAction.OnRequestCategoryGroupNavigation(categoryGroup, nextRoute),
            )
        },
        onCategorySelected = { category, title ->
            onAction(
                CategoryRecommenderAction.OnCategorySelected(category, title),
            )
        },
    )
}

/**
 * The controller is passed through so the AI recommendations screen can navigate by itself. Its
 * search term changes and selections go back as actions.
 */
private fun aiCategoryRecommendationsContent(
    controller: NavHostController,
    onAction: (CategoryRecommenderAction) -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    AICategoryRecommendationsScreenSetup(
        navController = controller,
        onUpdateSearchTerm = { searchTerm ->
            onAction(
                CategoryRecommenderAction.OnUpdateSearchTerm(searchTerm),
            )
        },
        onCategorySelected = { category, title ->
            onAction(
                CategoryRecommenderAction.OnCategorySelected(category, title),
            )
        },
    )
}

/**
 * This route is reached only through the navigation effect, which needs a non-null group. If the
 * state has no group while this destination is composed, requireNotNull throws
 * IllegalArgumentException.
 */
private fun chooseCategoryContent(
    controller: NavHostController,
    state: CategoryRecommenderState,
    onAction: (CategoryRecommenderAction) -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val categoryGroup = requireNotNull(state.categoryGroup) { "Category group must not be null" }

    ChooseCategoryScreenSetup(
        navController = controller,
        categoryGroup = categoryGroup,
        onCategorySelected = { category, title ->
            onAction(
                CategoryRecommenderAction.OnCategorySelected(category, title),
            )
        },
    )
}
