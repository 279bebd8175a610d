/*
 * Builds the screen where a seller picks who bought an ad's item. The setup composable resolves a
 * view model through Koin and relays its navigation events to caller callbacks. It also feeds the
 * view model's state, error flow and the view model itself, acting as the interactions, into the
 * stateless screen. The screen cross-fades between a loading indicator and the content. The
 * content is either an empty-state view or a scrollable list of chat buyers, fixed extra options
 * and a continue button. Every tap goes back through PickABuyerInteractions, so selection and
 * continue logic live outside this file.
 */
package com.alberio.features.trust.common.pickabuyer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import com.alberio.components.ui.composables.MACloseTopBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAListLoadingContent
import com.alberio.components.ui.composables.UnhandledError
import com.alberio.components.ui.composables.avatar.AvatarSize
import com.alberio.components.ui.composables.avatar.buildUserProfilePainter
import com.alberio.components.ui.composables.avatar.initials
import com.alberio.components.ui.composables.modifiers.ListAndButtonArrangement
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MATypography
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_2XL
import com.alberio.components.ui.theme.textStyle_L
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.features.trust.common.R
import com.alberio.features.trust.common.ui.BuyerItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Stateless and driven only by its arguments. The defaults (empty interactions, an error flow that
 * never emits, no close action) let it render without a view model.
 */
@Composable
fun PickABuyerScreen(
    state: PickABuyerViewModel.State,
    interactions: PickABuyerInteractions = EmptyPickABuyerInteractions,
    flow: Flow<Throwable> = emptyFlow(),
    showSoldOutsideAlberio: Boolean = true,
    onClose: (() -> Unit)? = null
) {
    // Remembered so the same snackbar host survives recomposition; UnhandledError below posts its
    // messages there.
    val scaffoldState = rememberScaffoldState()

    MAScaffold(
        topBar = { MACloseTopBar(onClose = onClose ?: {}) },
        state = scaffoldState
    ) {
        // This block and the next have opposite visibility conditions, so one fades out while the
        // other fades in whenever isLoading changes.
        AnimatedVisibility(
            visible = state.isLoading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            MAListLoadingContent()
        }

        AnimatedVisibility(
            visible = !state.isLoading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The empty view is chosen only when there are no chat buyers and the outside option
            // is hidden. For example, an empty chatBuyOptions with showSoldOutsideAlberio true
            // still shows the list, holding just the two fixed options and the button.
            if (!state.isLoading && state.chatBuyOptions.isEmpty() && !showSoldOutsideAlberio) {
                NoBuyersScreen(state.productName) {
                    interactions.acknowledgeNoBuyers()
                }
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(top = 16.dp, bottom = 16.dp),
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    verticalArrangement = ListAndButtonArrangement,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    item {
                        // The header is the first list item, so it scrolls together with the
                        // buyers instead of staying pinned.
                        PickABuyerHeader(Modifier.padding(top = 16.dp), state.productName)
                    }

                    // Keying by id keeps each row's identity when the list changes. LazyColumn
                    // requires these keys to be unique, so two options sharing an id would fail at
                    // runtime.
                    items(
                        items = state.chatBuyOptions,
                        key = { item -> item.id }
                    ) {
                        BuyerItem(
                            modifier = Modifier.padding(top = 16.dp),
                            name = it.name,
                            avatarUrl = it.imageUrl,
                            painter = buildUserProfilePainter(it.name.initials(), AvatarSize.M),
                            onClick = { interactions.onSelectBuyOption(it) },
                            isHighlighted = state.selectedBuyOption == it,
                            // With no avatarUrl (the view model turns empty urls to null), the initials painter shows
                        )
                    }

                    // This option is always offered, whether or not there are chat buyers or the
                    // outside option.
                    item {
                        BuyerItem(
                            modifier = Modifier.padding(top = 16.dp),
                            name = stringResource(R.string.trust_pick_a_buyer_other_from_alberio),
                            onClick = { interactions.onSelectBuyOption(BuyOption.FromAlberio) },
                            isHighlighted = state.selectedBuyOption == BuyOption.FromAlberio
                        )
                    }

                    // Only added when the caller allows it. This same flag also stops the empty
                    // view from replacing the list.
                    if (showSoldOutsideAlberio) {
                        item {
                            BuyerItem(
                                modifier = Modifier.padding(top = 16.dp),
                                name = stringResource(R.string.trust_pick_a_buyer_from_outside_alberio),
                                painter = painterResource(R.drawable.ic_avatar_face_flipped),
                                onClick = { interactions.onSelectBuyOption(BuyOption.OutsideAlberio) },
                                isHighlighted = state.selectedBuyOption == BuyOption.OutsideAlberio,
                                // With no avatarUrl, the painter shows
                            )
                        }
                    }

                    item {
                        MAButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp),
                            text = string(R.string.rating_next_button_label),
                            enabled = state.isContinueEnabled,
                            style = MAButtonStyles.solidPrimary.copy(shape = MaterialTheme.shapes.small),
                            onClick = { interactions.onContinue() }
                        )
                    }
                }
            }
            // Placed inside the content branch, so errors are collected and shown only while the
            // content is visible. Retrying is delegated to interactions.onRetry.
            UnhandledError(
                errorFlow = flow,
                snackbarHostState = scaffoldState.snackbarHostState
            ) { interactions.onRetry() }
        }
    }
}

/**
 * Shown instead of the list when there is nobody to pick. Its single button lets the seller
 * acknowledge that no buyers exist.
 */
@Composable
private fun NoBuyersScreen(
    productName: String,
    onClick: () -> Unit
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .padding(16.dp),
    verticalArrangement = ListAndButtonArrangement,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    PickABuyerHeader(productName = productName)

    Image(
        painter = painterResource(R.drawable.img_vendedor_rechaza_oferta),
        contentDescription = null,
        modifier = Modifier
            .clearAndSetSemantics { }
            .padding(top = 60.dp)
    )

    Text(
        text = string(R.string.trust_pick_a_buyer_list_empty),
        modifier = Modifier.padding(top = 24.dp),
        style = MATypography.body1
    )

    MAButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        text = string(R.string.understood),
        onClick = onClick
    )
}

@Composable
private fun PickABuyerHeader(
    modifier: Modifier = Modifier,
    productName: String
) = Column(
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Top
) {
    // The given modifier is applied to the title only.
    Text(
        text = string(R.string.trust_pick_a_buyer_new_title),
        modifier = modifier.padding(bottom = 16.dp),
        textAlign = TextAlign.Center,
        style = bold(textStyle_2XL)
    )

    // The product name is inserted into a formatted string resource.
    Text(
        text = string(R.string.trust_pick_a_buyer_product_introduction, productName),
        modifier = Modifier.padding(top = 16.dp),
        textAlign = TextAlign.Center,
        style = textStyle_L
    )

    Text(
        text = string(R.string.trust_pick_a_buyer_who_bought_it),
        modifier = Modifier.padding(top = 16.dp),
        textAlign = TextAlign.Center,
        style = medium(textStyle_M)
    )
}

/**
 * Wires the view model to PickABuyerScreen. It turns the view model's navigation events into the
 * caller's callbacks, and params controls both ad-deletion tracking and the outside option.
 */
@Composable
fun PickABuyerScreenSetup(
    adId: String,
    params: PickABuyerScreenParams = PickABuyerScreenParams(),
    onBuyerPicked: (buyer: String) -> Unit = {},
    onBuyerNotInList: (isSoldInAlberio: Boolean) -> Unit = {},
    onClose: (() -> Unit)? = null
) {
    // The ad id and the tracking flag are passed positionally as Koin parameters when the view
    // model is created.
    val viewModel: PickABuyerViewModel =
        koinViewModel { parametersOf(adId, params.shouldTrackAdDeletion) }

    // The Unit key starts this collection once when the composable enters composition. It keeps
    // collecting until the composable leaves composition, so each navigation event is delivered
    // once per emission.
    LaunchedEffect(Unit) {
        viewModel.navigationFlow.collect { navigation ->
            when (navigation) {
                is PickABuyerViewModel.Navigation.BuyerPicked -> {
                    onBuyerPicked(navigation.userId)
                }
                is PickABuyerViewModel.Navigation.BuyerNotInList -> {
                    // This reports whether the sale happened inside Alberio, as carried by the
                    // BuyerNotInList event.
                    onBuyerNotInList(navigation.soldInAlberio)
                }
            }
        }
    }

    // The current state value is read on every recomposition. The view model is passed as the
    // interactions, so taps reach it directly.
    PickABuyerScreen(
        state = viewModel.state.collectAsState().value,
        interactions = viewModel,
        flow = viewModel.errorFlow,
        showSoldOutsideAlberio = params.showSoldOutsideAlberio,
        onClose = onClose
    )
}

/**
 * Six chat options with distinct ids and empty image URLs. Each one would therefore render with
 * initials built from its two-word name.
 */
internal val participants: List<BuyOption.Chat> = listOf(
    BuyOption.Chat(
        id = "id1",
        name = "User One",
        imageUrl = ""
    ),
    BuyOption.Chat(
        id = "id2",
        name = "User Two",
        imageUrl = ""
    ),
    BuyOption.Chat(
        id = "id3",
        name = "User Three",
        imageUrl = ""
    ),
    BuyOption.Chat(
        id = "id4",
        name = "User Four",
        imageUrl = ""
    ),
    BuyOption.Chat(
        id = "id5",
        name = "User Five",
        imageUrl = ""
    ),
    BuyOption.Chat(
        id = "id6",
        name = "User Six",
        imageUrl = ""
    )
)
