/*
 * Shows a Stream chat conversation for one channel, styled with the app's theme and driven by the
 * app's own chat view model. StreamChatScreenSetup builds the Stream list, composer and
 * attachment-picker view models for the channel id. It gets StreamChatViewModel from Koin with the
 * navigation arguments, collects its UI state and one-off events, and turns each event into a
 * navigation or toast callback. It then wraps StreamChatScreen in a ChatTheme built from app text
 * styles and colors. StreamChatScreen holds no state of its own: it draws from uiState and the
 * Stream view models and sends every user action to StreamChatInteractions.
 */
package com.alberio.messagingstream.presentation.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.alberio.components.ui.composables.tracking.MAScreenTracker
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_2XL
import com.alberio.components.ui.theme.TextStyle_2XS
import com.alberio.components.ui.theme.TextStyle_L
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.TextStyle_XS
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.dim4_8
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.domain.messagingstream.model.findCorespondentMember
import com.alberio.messagingstream.ToastType
import com.alberio.messagingstream.presentation.block.BlockScreen
import com.alberio.messagingstream.presentation.chat.StreamChatEventChannel
import com.alberio.messagingstream.presentation.chat.StreamChatInteractions
import com.alberio.messagingstream.presentation.chat.StreamChatUiState
import com.alberio.messagingstream.presentation.chat.StreamChatViewModel
import com.alberio.messagingstream.presentation.delete.DeleteScreen
import com.alberio.messagingstream.presentation.report.ReportUserScreenSetup
import com.alberio.messagingstream.presentation.theme.componentFactory as themeComponentFactory
import com.alberio.messagingstream.presentation.theme.keyboardAsState
import com.alberio.navigation.ads.SearchOrigin
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.compose.ui.components.messageoptions.MessageOptionItemVisibility
import io.getstream.chat.android.compose.ui.messages.composer.MessageComposer
import io.getstream.chat.android.compose.ui.messages.list.MessageList
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.theme.MessageOptionsTheme
import io.getstream.chat.android.compose.ui.theme.MessageTheme
import io.getstream.chat.android.compose.ui.theme.StreamTypography
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessagesViewModelFactory
import io.getstream.chat.android.models.User
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Stateless chat layout: every visible flag comes from uiState, every action goes to interactions,
 * and message data comes from the Stream view models passed in, so the same instances must be
 * shared with whoever owns them.
 */
@Composable
fun StreamChatScreen(
    modifier: Modifier = Modifier,
    uiState: StreamChatUiState,
    user: User?,
    interactions: StreamChatInteractions,
    listViewModel: MessageListViewModel,
    messageComposerViewModel: MessageComposerViewModel,
    attachmentsPickerViewModel: AttachmentsPickerViewModel
) {

    // Passed as isEnabled to the attachment row below, so whether attachment buttons respond
    // follows this keyboard state.
    val keyboardState by keyboardAsState()

    // The message list is padded by the Scaffold's paddingValues so that the app bar, ad bar, CTA
    // and composer do not cover messages.
    Scaffold(
        modifier = modifier,
        topBar = {
            Column {
                // The bar shows the other member of the channel, not the signed-in user:
                // findCorespondentMember resolves it from the current user and the channel, and
                // the result is null while the user is still loading or when no such member is
                // found.
                ChatAppBar(
                    user = user?.let { user.findCorespondentMember(listViewModel.channel)?.user },
                    onBackClick = {
                        interactions.onBackClick()
                    },
                    onMoreClick = {
                        interactions.openChatMenuBottomSheet()
                    },
                    onUserIdClick = {
                        interactions.navigateToUserDetail(it)
                    }
                )
                // The ad strip is fed the raw channel and the isAdRemoved flag, so it can change
                // how it looks when the ad no longer exists; taps go to onTopBarClick.
                TopBarChatAd(
                    channel = listViewModel.channel,
                    adRemoved = uiState.isAdRemoved,
                    onClick = {
                        interactions.navigateToAdDetail()
                    }
                )
            }
        },
        bottomBar = {
            Column (
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The transactional CTA sits above the composer and takes up space only while
                // showCta is true.
                if (uiState.showCta) {
                    TransactionalCTAButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {interactions.makeOffer()}
                    )
                }

                // On send, interactions.onSendMessage receives the composed message and the
                // channel, and its return value is what actually gets sent. The interaction layer
                // can therefore modify the message before it leaves, and the send result is passed
                // back through onSendMessageResult.
                MessageComposer(
                    viewModel = messageComposerViewModel,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    onSendMessage = {
                        messageComposerViewModel.sendMessage(
                            interactions.onSendMessage(
                                message = it,
                                channel = listViewModel.channel,
                            )
                        ) { result -> interactions.onMessageSentResult(result) }
                    },
                    attachmentsPickerContent = {
                        RowMenuAttachment(
                            attachmentsPickerViewModel = attachmentsPickerViewModel,
                            composerViewModel = messageComposerViewModel,
                            isKeyboardOpen = keyboardState
                        )
                    },
                    messageInputContent = { state ->
                        StreamMessageInputField(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 8.dp)
                                .weight(1f),
                            state = state,
                            onValueChange = {
                                messageComposerViewModel.setMessageInput(it)
                            },
                            onAttachmentRemoved = {
                                messageComposerViewModel.removeSelectedAttachment(it)
                            },
                        )
                    }
                )
            }
        },
        containerColor = MaterialTheme.MAColors.surface
    ) { paddingValues ->

        MessageList(
            viewModel = listViewModel,
            modifier = Modifier
                .padding(paddingValues)
                .background(color = MaterialTheme.MAColors.surface),
            emptyContent = { },
            helperContent = { },
            itemContent = { messageListItem ->
                MessageListItemContainer(
                    messageListItem = messageListItem,
                    uiState = uiState,
                    user = user?.let { user.findCorespondentMember(listViewModel.channel)?.user },
                    interactions = interactions
                )
            }
        )
    }

    // The overlays below are drawn after the Scaffold so they render above it; each is gated by
    // its own uiState flag, and nothing here stops several from showing at once.
    if (uiState.showChatBottomSheet) {
        ChatBottomSheet(
            uiState = uiState,
            interactions = interactions
        )
    }

    if (uiState.showBlockScreen) {
        // A focusable Popup takes input focus, so a dismiss request such as back or an outside tap
        // goes to onCancelBlock, the same path as the Cancel button.
        Popup(
            onDismissRequest = { interactions.onCancelBlock() },
            properties = PopupProperties(
                focusable = true
            )
        ) {
            BlockScreen(
                modifier = Modifier.fillMaxSize(),
                onActionClick = { interactions.onBlockUserConfirmClick() },
                onCancelClick = { interactions.onCancelBlock() }
            )
        }
    }

    if (uiState.showReportScreen) {
        Popup(
            onDismissRequest = { interactions.onCancelReport() },
            properties = PopupProperties(
                focusable = true
            )
        ) {
            // The report screen loads its reasons and sends the report through its own view model.
            ReportUserScreenSetup()
        }
    }

    // Dismissing the popup and pressing Cancel both call onCancelDeleteConversation, while
    // confirming calls onDeleteConversation.
    if (uiState.showDeleteConversationScreen) {
        Popup(
            onDismissRequest = { interactions.onCancelDeleteConversation() },
            properties = PopupProperties(
                focusable = true
            )
        ) {
            DeleteScreen(
                modifier = Modifier.fillMaxSize(),
                1,
                onDelete = { interactions.onDeleteConversationUserConfirmClick() },
                onCancel = { interactions.onCancelDeleteConversation() }
            )
        }
    }
}

/**
 * All navigation callbacks default to no-ops, so a caller only wires the destinations it supports;
 * unhandled events are then dropped silently.
 */
@Composable
fun StreamChatScreenSetup(
    channelId: String,
    context: ContactScreenContext?,
    origin: SearchOrigin?,
    offerId: String?,
    offerModify: String?,
    onNavigateToMakeOffer: (adId: String, context: String?, origin: String, isModify: Boolean) -> Unit = { _, _, _, _ -> },
    onNavigateToOfferDetail: (offerId: String) -> Unit = { },
    onNavigateToAdDetail: (String) -> Unit = {},
    onNavigateToUserDetails: (String) -> Unit = {},
    onNavigateToWeb: (url: String) -> Unit = { },
    onNavigateToRateUser: (url: String) -> Unit = { },
    onNavigateBack: () -> Unit = { },
    onToastResult: (ToastType) -> Unit = { },
) {

    val chatClient = koinInject<ChatClient>()
    // One factory tied to this channel id serves all three viewModel calls. Each call asks for a
    // different class, so each gets its own instance scoped to the current ViewModelStoreOwner,
    // and the same instances come back on recomposition.
    val factory = MessagesViewModelFactory(
        context = LocalContext.current,
        channelId = channelId,
        chatClient = chatClient
    )
    val listViewModel: MessageListViewModel = viewModel(factory = factory)
    val messageComposerViewModel: MessageComposerViewModel = viewModel(factory = factory)
    val attachmentsPickerViewModel: AttachmentsPickerViewModel = viewModel(factory = factory)

    // parametersOf passes channelId, context, origin, offerId and offerModify by position, so the
    // Koin definition must read them in exactly this order.
    val streamChatViewModel: StreamChatViewModel = koinViewModel(
        parameters = { parametersOf(channelId, context, origin, offerId, offerModify) }
    )
    // Collection runs only while the lifecycle is at least STARTED; the state keeps its last value
    // while stopped.
    val uiState by streamChatViewModel.uiStateFlow.collectAsStateWithLifecycle()
    // The signed-in Stream user comes from the list view model and may be null until it loads;
    // StreamChatScreen copes with that through its null-safe lookups.
    val user by listViewModel.user.collectAsStateWithLifecycle()

    // Screen-view reporting goes to the view model through the app's screen tracker.
    MAScreenTracker {
        streamChatViewModel.onScreenViewed()
    }
    // Keyed on the view model instance, so the collector starts once and restarts only if a
    // different StreamChatViewModel is supplied. It is cancelled when the composable leaves
    // composition, and events emitted after that go unhandled here.
    LaunchedEffect(streamChatViewModel) {
        // Each one-off event maps to exactly one caller callback. For example, NavigateToMakeOffer
        // passes its isBuyer as the last flag of onNavigateToMakeOffer.
        streamChatViewModel.events
            .collect { event ->
                when (event) {
                    is StreamChatEventChannel.NavigateToMakeOffer -> onNavigateToMakeOffer(
                        event.adId,
                        event.buyerId,
                        event.offerTrackingId,
                        event.isBuyer
                    )

                    is StreamChatEventChannel.NavigateToWebPage -> onNavigateToWeb(event.ctaLink)

                    is StreamChatEventChannel.NavigateToRateUser -> onNavigateToRateUser(event.userToken)

                    is StreamChatEventChannel.NavigateBack -> onNavigateBack.invoke()

                    is StreamChatEventChannel.NavigateToAdDetails -> onNavigateToAdDetail.invoke(event.adId)

                    is StreamChatEventChannel.NavigateToUserDetails -> onNavigateToUserDetails.invoke(event.userId)

                    is StreamChatEventChannel.ShowToast -> onToastResult.invoke(event.toast)

                    is StreamChatEventChannel.NavigateToOfferDetails -> onNavigateToOfferDetail.invoke(event.offerId)
                }
            }
    }

    val componentFactory = themeComponentFactory
    // copy takes these styles by position, so they fill StreamTypography's constructor parameters
    // in declaration order; reordering this list would assign styles to the wrong text roles
    // without any compile error.
    val typography = StreamTypography.defaultTypography().copy(
        TextStyle_2XL,
        TextStyle_L,
        TextStyle_L.medium(),
        TextStyle_S,
        TextStyle_S.copy(fontStyle = FontStyle.Italic),
        TextStyle_S.medium(),
        TextStyle_XS,
        TextStyle_XS.copy(fontStyle = FontStyle.Italic),
        TextStyle_XS.medium(),
        TextStyle_2XS.bold(),
        TextStyle_2XS,
    )
    // Own bubbles use the regular weight of TextStyle_M on a dimmed success color, which sets them
    // apart from other members' bubbles below.
    val ownMessageTheme = MessageTheme.defaultOwnTheme().copy(
        textStyle = TextStyle_M.regular().copy(color = MaterialTheme.MAColors.onSurface),
        backgroundColor = MaterialTheme.MAColors.success.dim4_8(),
    )
    // Other members' messages keep TextStyle_M's default weight on a dimmed neutral background;
    // both themes use onSurface text so they read against the surface-colored list.
    val otherMessageTheme = MessageTheme.defaultOtherTheme().copy(
        textStyle = TextStyle_M.copy(color = MaterialTheme.MAColors.onSurface),
        backgroundColor = MaterialTheme.MAColors.neutral.dim4_8(),
    )

    // Everything inside, including MessageList and MessageComposer, picks up these styles, the
    // component factory and message options with Reply hidden.
    ChatTheme(
        typography = typography,
        componentFactory = componentFactory,
        messageOptionsTheme = MessageOptionsTheme.defaultTheme(
            MessageOptionItemVisibility(isReplyVisible = false)
        ),
        ownMessageTheme = ownMessageTheme,
        otherMessageTheme = otherMessageTheme,
    ) {
        // streamChatViewModel is passed as interactions, so it implements StreamChatInteractions
        // and receives every user action from the screen.
        StreamChatScreen(
            uiState = uiState,
            user = user,
            interactions = streamChatViewModel,
            listViewModel = listViewModel,
            messageComposerViewModel = messageComposerViewModel,
            attachmentsPickerViewModel = attachmentsPickerViewModel
        )
    }
}
