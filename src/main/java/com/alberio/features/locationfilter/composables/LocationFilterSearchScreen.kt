/*
 * Builds the location filter search screen in Compose. It is a scaffold with an app bar, whose
 * delete action resets the search list, and a body that shows either a two-tab map and list layout
 * or the list alone. UI state comes in as LocationFilterSearchUiState, and user actions go out
 * through LocationFilterSearchInteractions, alongside the chosen-location and back callbacks owned
 * by the caller. While tabs are shown, the tab row reports its on-screen bounds as a spotlight
 * target after layout. The map tab also receives the measured vertical offset of its own content
 * area.
 */
package com.alberio.features.locationfilter.composables

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.spotlight.model.SpotlightTarget
import com.alberio.components.ui.spotlight.model.buildRectangle
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.MAShapes
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.medium
import com.alberio.core.android.extensions.toTextValue
import com.alberio.features.locationfilter.R
import com.alberio.features.locationfilter.states.LocationFilterSearchUiState
import com.alberio.features.locationfilter.viewmodels.LocationFilterSearchInteractions
import com.alberio.features.locationfilter.viewmodels.LocationFilterSearchViewModel
import com.alberio.searchFilters.handler.SearchLocation

/**
 * Passes the view model as the interactions receiver, so LocationFilterSearchScreen and everything
 * below it depend only on the interface and the state handed in.
 */
@Composable
fun LocationFilterSearchSetup(
    viewModel: LocationFilterSearchViewModel,
    state: LocationFilterSearchUiState,
    onChosenLocation: (SearchLocation) -> Unit,
    onBackPressed: () -> Unit
) {
    LocationFilterSearchScreen(
        state = state,
        interactions = viewModel,
        onChosenLocation = onChosenLocation,
        onBackPressed = onBackPressed
    )
}

@Composable
internal fun LocationFilterSearchScreen(
    state: LocationFilterSearchUiState,
    interactions: LocationFilterSearchInteractions,
    onChosenLocation: (SearchLocation) -> Unit,
    onBackPressed: () -> Unit
) {
    // Remembered here and passed to the body as well, so the map content works with the same
    // scaffold state instance the MAScaffold is built with.
    val scaffoldState = rememberScaffoldState()

    MAScaffold(
        state = scaffoldState,
        topBar = {
            LocationFilterSearchTopBar(
                isDeleteIconHidden = state.tabUiState.isDeleteIconHidden,
                interactions = interactions,
                onBackPressed = onBackPressed
            )
        }
    ) {
        // onTargetCoordinates is a bound reference to the interactions, so spotlight positions
        // reported by the tab row go straight to the same receiver as every other user action.
        LocationFilterSearchContent(
            state = state,
            scaffoldState = scaffoldState,
            interactions = interactions,
            onChosenLocation = onChosenLocation,
            onBackPressed = onBackPressed,
            onTargetCoordinates = interactions::onTargetCoordinates
        )
    }

    // System back is routed to the same callback as the app bar navigation click, so both paths
    // end in identical behaviour while this screen is composed.
    BackHandler {
        onBackPressed()
    }
}

@Composable
fun LocationFilterSearchTopBar(
    isDeleteIconHidden: Boolean,
    interactions: LocationFilterSearchInteractions,
    onBackPressed: () -> Unit
) {
    MAAppBar(
        title = R.string.location_filter_screen_title.toTextValue(),
        onNavigationClick = onBackPressed,
        actions = {
            if (!isDeleteIconHidden) {
                IconButton(onClick = interactions::onSearchListReset) {
                    Icon(
                        imageVector = Icons.Default.Delete,
                        contentDescription = null
                    )
                }
            }
        }
    ) {}
}

@Composable
fun LocationFilterSearchContent(
    state: LocationFilterSearchUiState,
    scaffoldState: ScaffoldState,
    interactions: LocationFilterSearchInteractions,
    onChosenLocation: (SearchLocation) -> Unit,
    onBackPressed: () -> Unit,
    onTargetCoordinates: (SpotlightTarget, Int) -> Unit
) {
    // The tabbed layout is chosen only when there are exactly two tab buttons. Any other count,
    // such as zero, one or three, falls back to the list content filling the whole screen.
    if (state.tabUiState.availableTabButtons.size == 2) {
        LocationFilterSearchTabContent(
            state = state,
            scaffoldState = scaffoldState,
            interactions = interactions,
            onChosenLocation = onChosenLocation,
            onBackPressed = onBackPressed,
            onTargetCoordinates = onTargetCoordinates
        )
    } else {
        LocationFilterSearchListContent(
            modifier = Modifier.fillMaxSize(),
            listState = state.listUiState,
            interactions = interactions,
            onChosenLocation = onChosenLocation,
            onBackPressed = onBackPressed
        )
    }
}

@Composable
fun LocationFilterSearchTabContent(
    state: LocationFilterSearchUiState,
    scaffoldState: ScaffoldState,
    interactions: LocationFilterSearchInteractions,
    onChosenLocation: (SearchLocation) -> Unit,
    onBackPressed: () -> Unit,
    onTargetCoordinates: (SpotlightTarget, Int) -> Unit
) {
    // One interaction source is shared by every tab button, and no indication is passed to
    // toggleable, so taps draw no ripple. contentPosition holds the content area's y offset and
    // reads 0f until the first layout reports it.
    val interactionSource = remember { MutableInteractionSource() }
    val contentPosition = remember { mutableFloatStateOf(0f) }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        // Providing false turns off the minimum touch-target enforcement, so the row's height
        // comes from heightIn(min = 48.dp) rather than added padding. The suppression is there
        // because the composition local is deprecated.
        @Suppress("DEPRECATION")
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // The row is clipped to the medium shape, with a neutral container background, a
            // transparent content colour and an empty divider, giving a rounded track on which the
            // selected button draws its own raised surface.
            TabRow(
                selectedTabIndex = state.tabUiState.chosenTabIndex,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .heightIn(min = 48.dp)
                    .clip(shape = MAShapes.medium)
                    .onGloballyPositioned { coordinates ->
                        // Reports the tab row bounds as a spotlight target
                        val target = buildRectangle(
                            1,
                            coordinates.boundsInRoot(),
                            coordinates.positionInRoot(),
                            20f
                        )

                        // This runs after layout whenever the row's placement changes, and sends
                        // the rectangle together with the currently chosen tab index, so the
                        // receiver knows which tab was active when the bounds were taken.
                        onTargetCoordinates(target, state.tabUiState.chosenTabIndex)
                    },
                backgroundColor = MaterialTheme.MAColors.neutralContainer,
                contentColor = Color.Transparent,
                divider = {},
                tabs = {
                    state.tabUiState.availableTabButtons.forEachIndexed { index, locationFilterTab ->
                        val selected = state.tabUiState.chosenTabIndex == index
                        // Each button is toggleable but disabled while selected, so tapping the
                        // active tab does nothing. Tapping another tab calls onTabClick(index) and
                        // relies on the new state to change chosenTabIndex.
                        LocationFilterSearchTabButton(
                            modifier = Modifier.toggleable(
                                value = selected,
                                interactionSource = interactionSource,
                                indication = null,
                                enabled = !selected,
                                onValueChange = {
                                    interactions.onTabClick(index)
                                }
                            ),
                            label = locationFilterTab.labelResId.string(),
                            selected = selected,
                            contentColor = if (selected) MaterialTheme.MAColors.primary else MaterialTheme.MAColors.neutral
                        )
                    }
                }
            )
            // Index 0 shows the map and index 1 shows the list. Any other index leaves the area
            // below the tabs empty.
            when (state.tabUiState.chosenTabIndex) {
                0 -> LocationFilterSearchMapContent(
                    modifier = Modifier
                        .fillMaxSize()
                        .onGloballyPositioned {
                            // Writing the offset during layout makes the map recompose with a new
                            // maxSuggestions. For example, if the content starts 168 px below the
                            // column top, maxSuggestions becomes 168f, while on the very first
                            // frame it is still 0f.
                            contentPosition.floatValue = it.positionInParent().y
                        },
                    maxSuggestions = contentPosition.floatValue,
                    mapState = state.mapUiState,
                    scaffoldState = scaffoldState,
                    onChosenLocation = onChosenLocation,
                    interactions = interactions
                )

                1 -> LocationFilterSearchListContent(
                    modifier = Modifier.fillMaxSize(),
                    listState = state.listUiState,
                    interactions = interactions,
                    onChosenLocation = onChosenLocation,
                    onBackPressed = onBackPressed
                )
            }
        }
    }
}

/**
 * Renders one centred tab label. Whether it looks raised depends only on the selected flag, while
 * click handling comes entirely from the modifier the caller passes in.
 */
@Composable
fun LocationFilterSearchTabButton(
    modifier: Modifier = Modifier,
    label: String,
    shape: CornerBasedShape = MAShapes.medium,
    selected: Boolean,
    background: Color = MaterialTheme.MAColors.surface,
    contentColor: Color = MaterialTheme.MAColors.primary
) {
    var eventModifier = modifier

    // Only the selected button gets the full-width, padded, shadowed, clipped surface background.
    // The order matters: padding leaves a 2dp gap from the track, and shadow comes before clip so
    // the shadow falls outside the clipped background. An unselected button keeps the caller's
    // modifier unchanged.
    if (selected) {
        eventModifier = eventModifier
            .fillMaxWidth()
            .padding(2.dp)
            .shadow(2.dp, shape)
            .clip(shape)
            .background(background)
    }

    Column(
        modifier = eventModifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 8dp padding around the text, rather than the button modifier, sets the label's inner
        // spacing for both the selected and the unselected state.
        Text(
            text = label,
            modifier = Modifier.padding(8.dp),
            color = contentColor,
            textAlign = TextAlign.Center,
            style = TextStyle_M.medium()
        )
    }
}
