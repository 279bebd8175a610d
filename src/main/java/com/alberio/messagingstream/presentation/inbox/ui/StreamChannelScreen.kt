/*
 * Builds the messaging inbox on top of the Stream chat Compose channel list.
 * StreamChannelScreenSetup wires two view models: Stream's ChannelListViewModel supplies the
 * channel list and current user, while StreamChannelViewModel holds the screen's own UI state and
 * emits one-shot events. The setup turns those events into navigation, toasts, snackbars or calls
 * back into the channel list view model. Channel items are filtered before rendering, and their
 * keys are fed back to StreamChannelViewModel so its per-channel state follows the visible list.
 * StreamChannelScreen then draws the header, the pull-to-refresh list and whichever bottom sheet
 * or popup the UI state flags request.
 */
package com.alberio.messagingstream.presentation.inbox.ui

import android.widget.Toast
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.platform.LocalContext
import com.alberio.components.ui.composables.snackbar.material3.MASnackbarHost
import com.alberio.components.ui.composables.tracking.MAScreenTracker
import com.alberio.components.ui.theme.MAColors
import com.alberio.messagingstream.R
import com.alberio.messagingstream.StreamChatNavigator
import com.alberio.messagingstream.presentation.block.BlockScreen
import com.alberio.messagingstream.presentation.delete.DeleteScreen
import com.alberio.messagingstream.presentation.inbox.StreamChanelUiState
import com.alberio.messagingstream.presentation.inbox.StreamChannelInteractions
import com.alberio.messagingstream.presentation.inbox.StreamChannelViewModel
import com.alberio.navigation.Navigator
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.compose.state.channels.list.ChannelsState
import io.getstream.chat.android.compose.state.channels.list.ItemState.ChannelItemState
import io.getstream.chat.android.compose.ui.channels.list.ChannelList
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel
import io.getstream.chat.android.compose.viewmodel.channels.ChannelViewModelFactory
import io.getstream.chat.android.models.User
import io.getstream.chat.android.models.querysort.QuerySortByField
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.compose.currentKoinScope
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun StreamChannelScreenSetup() {
    // --------------------------------------------------------------------
    // Koin
    // --------------------------------------------------------------------
    val chatClient = koinInject<ChatClient>()
    // The factory queries channels sorted descending on the last_updated field, so the most
    // recently updated conversations come first.
    val channelsViewModelFactory = ChannelViewModelFactory(
        chatClient,
        QuerySortByField.descByName("last_updated")
    )
    val streamChannelViewModel = koinViewModel<StreamChannelViewModel>()

    // --------------------------------------------------------------------
    // ViewModel (Jetpack Compose)
    // --------------------------------------------------------------------
    val snackbarHostState = remember { SnackbarHostState() }
    // viewModel() keeps one ChannelListViewModel per owner across recompositions, so the factory
    // built above on every recomposition is only used to create the first instance.
    val viewModel = viewModel<ChannelListViewModel>(
        factory = channelsViewModelFactory
    )
    val context = LocalContext.current
    val activity = LocalActivity.current
    val navigator = currentKoinScope().get<Navigator>()
    val streamNavigator = currentKoinScope().get<StreamChatNavigator>()
    // One launcher serves both settings and conversation navigation; when the launched screen
    // returns a result carrying a toast type, that type goes to showStatusToast, and a null result
    // or null toastType does nothing.
    val chatNavigationResult = rememberLauncherForActivityResult(
        contract = streamNavigator.navigateFromInboxChat(),
        onResult = { result ->
            result?.toastType?.let { toastType -> streamChannelViewModel.showStatusToast(toastType) }
        }
    )

    // Drops every item that is not a ChannelItemState, then keeps only channels with at least one
    // message whose type is not deleted; a channel with no messages is dropped too, because any()
    // on an empty list is false.
    val channelsState = viewModel.channelsState.copy(
        channelItems = viewModel.channelsState.channelItems
            .filterIsInstance<ChannelItemState>()
            .filter { channel -> channel.channel.messages.any { it.type != "deleted" } }
    )

    val user = viewModel.user.collectAsState()
    // collectAsStateWithLifecycle pauses collection of the UI state while the lifecycle is below
    // STARTED.
    val uiState = streamChannelViewModel.uiStateFlow.collectAsStateWithLifecycle()

    // Keyed on the view model instance, so the collector starts once and restarts only if a
    // different StreamChannelViewModel is supplied; events are handled one at a time in this
    // composition's coroutine, so suspending calls run inline before the next event.
    LaunchedEffect(streamChannelViewModel) {
        streamChannelViewModel.events.collect(
            StreamChannelEventCollector(chatNavigationResult, context, viewModel, snackbarHostState, requireNotNull(activity), streamNavigator, navigator)
        )
    }
    // Reports a screen view to StreamChannelViewModel through the shared tracker composable.
    MAScreenTracker {
        streamChannelViewModel.onScreenViewed()
    }
    // The key list is the LaunchedEffect key and lists compare by content, so onChannelListChanged
    // runs on entry and again only when the visible keys change, e.g. from [a, b, c] to [a, c]
    // after channel b's messages are all deleted.
    val ids = channelsState.channelItems.map { it.key }
    LaunchedEffect(ids) {
        streamChannelViewModel.onChannelListChanged(ids)
    }

    // ChatTheme wraps everything so the Stream ChannelList can read its theme values.
    ChatTheme {
        Scaffold(
            snackbarHost = { MASnackbarHost(snackbarHostState) },
        ) { padding ->
            StreamChannelScreen(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues = padding)
                    .background(MaterialTheme.MAColors.background),
                client = chatClient,
                state = uiState.value,
                title = stringResource(id = R.string.messaging_stream_inbox_messages),
                interactions = streamChannelViewModel,
                user = user.value,
                channelsState = channelsState,
                onRefresh = RefreshChannelListAction(viewModel)
            )
        }
    }
}

/**
 * Holds no state of its own apart from the pull-to-refresh flag: selection and visibility flags
 * come from state, and every user action is routed to interactions.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun StreamChannelScreen(
    modifier: Modifier = Modifier,
    client: ChatClient,
    state: StreamChanelUiState,
    title: String,
    interactions: StreamChannelInteractions,
    user: User?,
    channelsState: ChannelsState,
    onRefresh: () -> Unit
) {
    val scope = rememberCoroutineScope()
    // isRefreshing drives the indicator; it is set as soon as the user pulls and is cleared by
    // whichever of the two checks below sees loading as false first.
    var isRefreshing by remember { mutableStateOf(false) }
    val loading = channelsState.isLoading
    val currentLoading by rememberUpdatedState(loading)
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = {
            isRefreshing = true
            scope.launch {
                // After 100 ms the indicator is cleared if the list is not loading; if it still
                // is, the LaunchedEffect on loading clears it once loading turns false.
                delay(100)
                if (currentLoading.not()) isRefreshing = false
            }
            onRefresh()
        }
    )

    // Restarts whenever isLoading flips, and the transition to false ends the refresh indicator.
    LaunchedEffect(loading) {
        if (!loading) {
            isRefreshing = false
        }
    }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {
            // totalChannelNumber counts entries in the UI state's per-channel collection, which is
            // separate from the filtered channelsState passed to the list.
            CustomChannelListHeader(
                modifier = Modifier.zIndex(1f),
                title = title,
                onCancelSelectionClick = interactions::onCancelActionClick,
                onMenuClick = interactions::openMenuBottomSheet,
                onDeleteClick = interactions::onMenuDeleteClick,
                showDeleteAction = state.areChannelsSelected,
                selectedCount = state.channelSelectedNumber,
                isSelecting = state.isSelectionMode,
                channelCount = state.channelsState.size
            )
            // pullRefresh on this Box picks up the nested scroll from the list inside it, so
            // pulling down at the top of the list triggers onRefresh.
            Box(modifier = Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
                // loadingContent is empty, so nothing is shown while channels load; during a pull
                // refresh the indicator is the only loading cue.
                ChannelList(
                    // state
                    channelsState,
                    user,
                    modifier = Modifier.zIndex(0f),

                    // slots
                    loadingContent = {},
                    emptyContent = { emptyChannelsContent(interactions) },
                    channelContent = { item ->
                        channelItemContent(
                            client,
                            state,
                            interactions,
                            item
                        )
                    },
                    divider = { HorizontalDivider() }
                )
                // Declared after the list, so it is drawn above it, centred at the top.
                PullRefreshIndicator(
                    refreshing = isRefreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }

        // Sheets and popups are declared after the column inside the same Box, so they draw over
        // the list; each flag is checked independently, so more than one can show at once.
        if (state.showMenuBottomSheet) {
            MenuBottomSheet(
                interactions = interactions,
                uiState = state
            )
        }
        if (state.showChannelBottomSheet) {
            ChannelBottomSheet(
                interactions = interactions,
                state = state
            )
        }
        if (state.showBlockScreen) {
            // focusable lets the popup take key input, so a back press dismisses it through
            // onCancelBlock just like the cancel button.
            Popup(
                onDismissRequest = interactions::onCancelBlock,
                properties = PopupProperties(
                    focusable = true,
                )
            ) {
                blockScreenContent(interactions)
            }
        }
        if (state.showReportScreen) {
            Popup(
                onDismissRequest = interactions::onCancelReport,
                properties = PopupProperties(
                    focusable = true,
                )
            ) {
                ComposableSingletonsStreamChannelScreenKt.reportUserSetup()
            }
        }
        // The delete confirmation shows how many channels are selected, taken from the same count
        // the header uses.
        if (state.showDeleteConversationScreen) {
            Popup(
                onDismissRequest = interactions::onCancelDeleteConversation,
                properties = PopupProperties(
                    focusable = true,
                )
            ) {
                deleteScreenContent(state, interactions)
            }
        }
    }
}

@Composable
private fun emptyChannelsContent(
    interactions: StreamChannelInteractions
) {
    // Shown when the filtered list is empty; its button calls navigateToSearch.
    EmptyScreen(
        modifier = Modifier,
        onClick = NavigateToSearchAction(interactions)
    )
}

@Composable
private fun LazyItemScope.channelItemContent(
    client: ChatClient,
    state: StreamChanelUiState,
    interactions: StreamChannelInteractions,
    itemState: ChannelItemState
) {
    // Per-channel flags are looked up by cid in the UI state; a channel not yet present there
    // yields null for isSelected, isConversationActive and isAdRemoved. The menu button and a long
    // press both open the same bottom sheet, and the current user is read from the client on each
    // composition.
    CustomChannelListItem(
        channelItem = itemState,
        isSelected = state.channelsState[itemState.channel.cid]?.isSelected,
        user = client.getCurrentUser(),
        isSelectionMode = state.isSelectionMode,
        isConversationActive = state.channelsState[itemState.channel.cid]?.isActiveTransaction,
        isAdRemoved = state.channelsState[itemState.channel.cid]?.isAdRemoved,
        onMenuClick = OpenChannelBottomSheetAction(interactions),
        onLongClick = OnChannelItemLongClickAction(interactions),
        onChannelClick = OnChannelItemClickAction(interactions)
    )
}

@Composable
private fun blockScreenContent(
    interactions: StreamChannelInteractions
) {
    // Both buttons forward to interactions; cancelling here goes to onCancelBlock, the same
    // handler used when the popup is dismissed.
    BlockScreen(
        modifier = Modifier.fillMaxSize(),
        onCancelClick = { interactions.onCancelBlock() },
        onActionClick = { interactions.onBlockUserConfirmClick() }
    )
}

@Composable
private fun deleteScreenContent(
    state: StreamChanelUiState,
    interactions: StreamChannelInteractions
) {
    // channelsSelected tells the dialog how many channels the delete applies to, and confirm or
    // cancel go straight to interactions.
    DeleteScreen(
        modifier = Modifier.fillMaxSize(),
        count = state.channelSelectedNumber,
        onCancel = { interactions.onCancelDeleteConversation() },
        onDelete = { interactions.onDeleteConversationUserConfirmClick() }
    )
}
