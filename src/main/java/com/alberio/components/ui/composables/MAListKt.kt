/*
 * Jetpack Compose building blocks for a list screen that is driven by MAListState. The empty,
 * error and loading contents share a private container that centers a padded column filling the
 * available space. MAScrollableHeaderBottomList builds a LazyColumn from an optional header, one
 * slot chosen by the state's variant and an optional bottom. It wraps the list in a Box with
 * pull-to-refresh when a Success state configures refresh. On each composition it also checks
 * whether the list end is visible, and if so it requests the next page through the Success state's
 * pagination options.
 */
package com.alberio.components.ui.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.alberio.components.ui.R
import com.alberio.components.ui.composables.res.annotatedStringResource
import com.alberio.components.ui.theme.TextStyle_L
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.core.kotlin.doNothing

/**
 * Side length in dp of the illustration at the bottom of the empty and error contents.
 */
private const val IMAGE_SIZE = 206
/**
 * Gap in dp placed before the illustration, and in the error content also before the retry row.
 */
private const val VERTICAL_SPACERS = 16

@Composable
fun MAListEmptyContent(
    modifier: Modifier = Modifier,
    title: AnnotatedString,
    description: AnnotatedString? = null,
    @DrawableRes iconResId: Int
) {
    // The title is always shown, and the description only when one is passed, separated from the
    // title by a 3dp spacer.
    DefaultContainer(modifier) {
        Text(
            text = title,
            color = MaterialTheme.getMAColors().neutral,
            textAlign = TextAlign.Center,
            style = TextStyle_L.medium()
        )
        if (description != null) {
            Spacer(modifier = Modifier.size(3.dp))
            Text(
                text = description,
                color = MaterialTheme.getMAColors().neutral,
                textAlign = TextAlign.Center,
                style = TextStyle_M.regular()
            )
        }
        Spacer(modifier = Modifier.size(VERTICAL_SPACERS.dp))
        Image(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier = Modifier.size(IMAGE_SIZE.dp)
        )
    }
}

@Composable
fun MAListErrorContent(
    modifier: Modifier = Modifier,
    title: AnnotatedString,
    @DrawableRes iconResId: Int,
    state: MAListState.Error
) {
    DefaultContainer(modifier) {
        Text(
            text = title,
            color = MaterialTheme.getMAColors().neutral,
            textAlign = TextAlign.Center,
            style = TextStyle_L.medium()
        )

        // The retry row appears only when the error state carries a handler, and that handler is
        // passed straight to clickable, so the icon and the label form a single tap target.
        if (state.retryHandler != null) {
            Spacer(modifier = Modifier.size(VERTICAL_SPACERS.dp))

            Row(
                modifier = Modifier.clickable(onClick = state.retryHandler),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon tint and the label color both use the theme's primary color, so the two
                // parts of the row match.
                val primaryColor = MaterialTheme.getMAColors().primary
                Icon(
                    painter = painterResource(R.drawable.ic_close_the_circle),
                    contentDescription = null,
                    tint = primaryColor
                )
                Spacer(Modifier.size(10.dp))
                Text(
                    text = annotatedStringResource(R.string.label_retry),
                    color = primaryColor,
                    style = TextStyle_M.regular()
                )
            }
        }
        Spacer(modifier = Modifier.size(VERTICAL_SPACERS.dp))
        Image(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier = Modifier.size(IMAGE_SIZE.dp)
        )
    }
}

@Composable
fun MAListLoadingContent(modifier: Modifier = Modifier) {
    DefaultContainer(modifier) {
        CircularProgressIndicator()
    }
}

@Composable
private fun DefaultContainer(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // The caller's modifier comes first in the chain, so the caller's modifiers wrap outside the
    // fill and the 24dp padding.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content()
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T : Identifiable> MAScrollableHeaderBottomList(
    state: MAListState<T>,
    modifier: Modifier = Modifier,
    successContent: @Composable (MAListState.Success<T>, T) -> Unit,
    empty: (@Composable () -> Unit)?,
    loading: (@Composable () -> Unit)?,
    error: (@Composable (MAListState.Error) -> Unit)?,
    idle: (@Composable () -> Unit)?,
    header: (@Composable () -> Unit)?,
    bottom: (@Composable () -> Unit)?
) {
    // This one list state is shared by the LazyColumn and the end-of-list check below, so the
    // check reads the layout that the list really produced.
    val listState = rememberLazyListState()

    // True once the last item of the list is completely inside the viewport
    val isListEndReached by remember {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val visibleItemsInfo = layoutInfo.visibleItemsInfo
            // When the list has no items, the result is false, and this also keeps last() from
            // being called on an empty list.
            if (layoutInfo.totalItemsCount == 0) {
                false
            } else {
                val lastVisibleItem = visibleItemsInfo.last()
                // For example, with offsets 0 and 800 and 10 items, a last visible item at index 9
                // with offset 700 and size 100 ends at 800, which is not greater than 800, so the
                // end counts as reached.
                val viewportHeight = layoutInfo.viewportEndOffset + layoutInfo.viewportStartOffset
                lastVisibleItem.index + 1 == layoutInfo.totalItemsCount &&
                    lastVisibleItem.offset + lastVisibleItem.size <= viewportHeight
            }
        }
    }

    // Without a Success state that has refresh options, the defaults give a no-op callback, no
    // refreshing and refresh disabled.
    val (refreshCallback, pullToRefreshLoading, pullToRefreshDisabled) =
        if (state is MAListState.Success && state.options.pullToRefresh != null) {
            Triple(
                remember(state) { { state.options.pullToRefresh.refreshHandler() } },
                state.options.pullToRefresh.loading,
                state.options.pullToRefresh.disabled
            )
        } else {
            Triple({ doNothing() }, false, true)
        }

    val pullToRefreshState = rememberPullRefreshState(
        refreshing = pullToRefreshLoading,
        onRefresh = { refreshCallback() }
    )

    // While a refresh is running or refresh is disabled, the pullRefresh gesture is left off. Both
    // branches apply zIndex -1, so the Box sits beneath its siblings either way.
    val pullRefreshModifier = if (pullToRefreshLoading || pullToRefreshDisabled) {
        modifier.zIndex(-1.0f)
    } else {
        modifier
            .zIndex(-1.0f)
            .pullRefresh(state = pullToRefreshState)
    }

    Box(modifier = pullRefreshModifier) {
        // Fixed slots use plain keys, while list items get an "l-" prefix. For example, an item
        // with id "header" gets the key "l-header" and cannot clash with the header slot's key.
        LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
            header?.let {
                item(key = "header") { it() }
            }

            // Exactly one slot follows the state variant, and when the matching lambda is null
            // nothing is emitted for that state.
            when (state) {
                is MAListState.Success -> {
                    // A Success state with no items shows the empty slot instead of rows.
                    if (state.items.isEmpty()) {
                        empty?.let {
                            item(key = "empty") { it() }
                        }
                    } else {
                        items(state.items, key = { "l-${it.id}" }) { item ->
                            successContent(state, item)
                        }
                    }
                }
                is MAListState.Loading -> {
                    loading?.let {
                        item(key = "loading") { it() }
                    }
                }
                is MAListState.Error -> {
                    error?.let {
                        item(key = "error") { it(state) }
                    }
                }
                is MAListState.Idle -> {
                    idle?.let {
                        item(key = "idle") { it() }
                    }
                }
            }

            bottom?.let {
                item(key = "bottom") { it() }
            }
        }
        // The indicator is drawn after the list, so it sits on top of it at the top center. It
        // takes its color from MaterialTheme.colors rather than the MA colors.
        PullRefreshIndicator(
            refreshing = pullToRefreshLoading,
            state = pullToRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = MaterialTheme.colors.primary
        )
    }

    // This check runs in the composition body, and reading the derived value recomposes this
    // function whenever the end-reached flag flips. The handler is then called on every
    // recomposition while the end is visible, unless loading or hasFinished is true. For example,
    // with page 2 not finished and not loading, nextPageHandler(2) is called.
    if (isListEndReached && state is MAListState.Success) {
        state.options.pagination?.let {
            if (it.hasFinished.not() && it.loading.not()) {
                it.nextPageHandler(it.page)
            }
        }
    }
}
