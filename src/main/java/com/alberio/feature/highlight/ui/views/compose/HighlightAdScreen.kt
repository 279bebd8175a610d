/*
 * Renders the ad-highlight screen from a HighlightAdUiState and turns every user gesture into a
 * HighlightAdAction sent through one onAction callback, so the composables hold almost no logic of
 * their own. HighlightAdScreenSetup picks loading, error or success content, and the success
 * branch builds a scaffold whose body, dialogs and snackbar all read the same Success snapshot.
 * The notEnoughCredits flag steers most of the layout: it swaps the interval picker for a warning
 * banner and the highlight buttons for a buy-credits button. Only the frequency tiles and the
 * night switch keep local state, seeded from Success. Closing the screen goes through a finish
 * callback handed down from the setup function.
 */
package com.alberio.feature.highlight.ui.views.compose

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAFullScreenError
import com.alberio.components.ui.composables.MAFullScreenErrorImageSize
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.composeErrorDisplayer
import com.alberio.components.ui.composables.progressIndicators.MACircularProgressIndicator
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.DarkColorPalette
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.MATypography
import com.alberio.components.ui.theme.TextStyle_2XL
import com.alberio.components.ui.theme.TextStyle_L
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.TextStyle_XL
import com.alberio.components.ui.theme.TextStyle_XS
import com.alberio.components.ui.theme.bold
import com.alberio.core.android.extensions.ResString
import com.alberio.core.android.extensions.capitalized
import com.alberio.core.android.extensions.finishAsActivity
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.core.errors.handlers.GenericErrorHandler
import com.alberio.core.kotlin.doNothing
import com.alberio.feature.highlight.R
import com.alberio.feature.highlight.ui.HighlightAdAction
import com.alberio.feature.highlight.ui.HighlightAdSnackBarUiState
import com.alberio.feature.highlight.ui.HighlightAdUiState
import com.alberio.feature.highlight.ui.HighlightConfigAdDetailsUiState
import org.koin.compose.currentKoinScope

/**
 * Sample ad details shared by the two sample Success states below. The values are passed by
 * position, so their meaning follows the HighlightConfigAdDetailsUiState constructor order.
 */
internal val adDetails = HighlightConfigAdDetailsUiState(
    "https://alfabetajuega.com/hero/2019/04/gameboy-1.jpg",
    "ED456DF56",
    "Game boy",
    "Puzzle"
)

/**
 * Sample Success state that differs from successWithEnoughCredits only in its first argument.
 * Every boolean argument passed here is false.
 */
internal val successWithoutEnoughCredits = HighlightAdUiState.Success(
    "2", "4", "0", false, false,
    R.string.activity_title_highlight_ad, adDetails, false, false, false, false, false
)

/**
 * Identical to successWithoutEnoughCredits except for the first argument.
 */
internal val successWithEnoughCredits = HighlightAdUiState.Success(
    "12", "4", "0", false, false,
    R.string.activity_title_highlight_ad, adDetails, false, false, false, false, false
)

@Composable
fun HighlightAdScreenSetup(state: HighlightAdUiState, onAction: (HighlightAdAction) -> Unit) {
    val context = LocalContext.current

    // The when covers all three states. Error is matched by equality rather than with an is check.
    when (state) {
        is HighlightAdUiState.Loading -> MACircularProgressIndicator(Modifier.fillMaxSize())
        is HighlightAdUiState.Success -> HighlightAdSuccessScreen(
            success = state,
            onAction = onAction
        ) {
            // Passed down as finishScreenOnBack. Only dialog dismissals inside HighlightAdDialogs
            // invoke it; the top-bar arrow and system back go to onAction instead.
            context.finishAsActivity()
        }
        HighlightAdUiState.Error -> HighlightAdErrorScreen { context.finishAsActivity() }
    }
}

/**
 * Full-screen error whose single button closes the screen, with no retry path from here.
 */
@Composable
private fun HighlightAdErrorScreen(onButtonClick: () -> Unit) {
    Surface {
        MAFullScreenError(
            imageResId = R.drawable.img_no_resultados,
            imageSize = MAFullScreenErrorImageSize.M,
            title = R.string.get_highlight_ad_error_title.string(),
            text = R.string.get_highlight_ad_error_message.string(),
            buttonText = R.string.label_close.string(),
            onButtonClick = onButtonClick
        )
    }
}

/**
 * Scaffold for the Success state. The scaffold state is remembered here so that the snackbar
 * helper below posts into the same host the scaffold displays.
 */
@Composable
private fun HighlightAdSuccessScreen(success: HighlightAdUiState.Success, onAction: (HighlightAdAction) -> Unit, finishScreenOnBack: () -> Unit) {
    val scaffoldState = rememberScaffoldState()
    // Resolved once per composition and used only as the accessibility click label of the info
    // button.
    val content = R.string.more_info_content_description.string()

    MAScaffold(
        scaffoldState = scaffoldState,
        topBar = {
            MABackTopBar(
                onBackClick = { onAction(HighlightAdAction.OnBackPressed) },
                actions = {
                    IconButton(
                        onClick = { onAction(HighlightAdAction.OnHighlightInfoClicked) },
                        modifier = Modifier.semantics {
                            // Supplies a label for the button's click action. The Icon below has a
                            // null contentDescription, so this label is the button's only spoken
                            // text.
                            onClick(label = content, action = null)
                        }
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_info),
                            tint = MaterialTheme.MAColors.main,
                            contentDescription = null
                        )
                    }
                }
            )
        }
    ) {
        // Body, dialogs and snackbar are siblings in the scaffold content, so all three recompose
        // from the same Success value, and the dialogs appear over the body.
        HighlightBody(success = success, onAction = onAction)

        HighlightAdDialogs(success = success, onAction = onAction, finishScreenOnBack = finishScreenOnBack)

        // The snackbar composable exists only while the state carries a snackbar value. When a new
        // state drops it, the composable leaves and its LaunchedEffect is cancelled.
        success.snackBarHighlightState?.let { snackBarState ->
            HighlightAdSnackBarMessage(
                highlightSnackBarState = snackBarState,
                snackbarHostState = scaffoldState.snackbarHostState,
                onDismissSnackBar = { onAction(HighlightAdAction.OnDismissSnackBar) }
            )
        }

        // System back is routed to the same OnBackPressed action as the top-bar arrow, so both
        // back paths produce one action and neither closes the screen by itself.
        BackHandler { onAction(HighlightAdAction.OnBackPressed) }
    }
}

/**
 * Shows one message per HighlightAdSnackBarUiState value. Success messages go straight to the
 * snackbar host, while errors go through ErrorDispatcher.
 */
@Composable
private fun HighlightAdSnackBarMessage(
    highlightSnackBarState: HighlightAdSnackBarUiState,
    snackbarHostState: SnackbarHostState,
    onDismissSnackBar: () -> Unit
) {
    val activity = LocalActivity.current
    // ErrorDispatcher is fetched from the current Koin scope during composition. Koin's get throws
    // if no definition for it is available.
    val errorDispatcher: ErrorDispatcher = currentKoinScope().get()
    // The displayer wraps the same snackbar host and receives onDismissSnackBar as its dismissal
    // callback.
    val composeErrorDisplayer = snackbarHostState.composeErrorDisplayer(onDismissSnackBar)
    // Resolved for both variants during composition, though only the HighlightUpdated branch uses
    // it. For errors, the text travels inside GenericErrorHandler as a ResString instead.
    val message = when (highlightSnackBarState) {
        is HighlightAdSnackBarUiState.HighlightUpdated -> highlightSnackBarState.textResId.string()
        is HighlightAdSnackBarUiState.HighlightError -> highlightSnackBarState.textResId.string()
    }

    // Keyed on the snackbar state. A new state value cancels a still-running effect and starts
    // over, while recomposition with an equal value does not show the message again.
    LaunchedEffect(highlightSnackBarState) {
        when (highlightSnackBarState) {
            is HighlightAdSnackBarUiState.HighlightError -> activity?.let {
                errorDispatcher.dispatchError(
                    throwable = highlightSnackBarState.throwable,
                    activity = it,
                    displayer = composeErrorDisplayer,
                    onNextErrorHappening = GenericErrorHandler(ResString(highlightSnackBarState.textResId))
                )
            }
            is HighlightAdSnackBarUiState.HighlightUpdated -> {
                // showSnackbar suspends until the snackbar is dismissed or times out, so
                // onDismissSnackBar runs only after the message has gone. If the effect is
                // cancelled first, the dismiss action is never sent.
                snackbarHostState.showSnackbar(message)
                onDismissSnackBar()
            }
        }
    }
}

/**
 * Vertically scrolling column in which the lazy list takes the weighted space and the buttons sit
 * below it, outside the list.
 */
@Composable
private fun HighlightBody(success: HighlightAdUiState.Success, onAction: (HighlightAdAction) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // Item order is: warning banner only when credits are short, then title, ad card and
        // credit card, then the interval picker only when credits suffice. Both checks read the
        // same flag, so exactly one of banner and picker appears.
        LazyColumn(modifier = Modifier.weight(6f)) {
            if (success.notEnoughCredits) {
                item {
                    HighlightAdNotEnough()
                }
            }

            item {
                HighlightAdTitle()
            }

            item {
                HighlightAdInfo(success.adDetails)
            }

            item {
                HighlightAdAvailableCredits(success)
            }

            if (!success.notEnoughCredits) {
                item {
                    HighlightAdInterval(success, onAction)
                }
            }
        }
        HighlightAdButtons(success, onAction)
    }
}

/**
 * Card with two figures side by side, each column weighted 1f so they split the width equally. The
 * strings from Success are shown as given, without parsing.
 */
@Composable
private fun HighlightAdAvailableCredits(success: HighlightAdUiState.Success) {
    Card(
        modifier = Modifier
            .heightIn(min = 100.dp)
            .fillMaxWidth()
            .padding(start = 15.dp, top = 8.dp, end = 15.dp, bottom = 15.dp)
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 7.dp, vertical = 7.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier
                .padding(horizontal = 7.dp)
                .weight(1f)) {
                Text(text = stringResource(R.string.label_available_credits), style = TextStyle_S)
                Text(
                    text = success.currentCreditAmount,
                    style = TextStyle_2XL.bold().copy(
                        color = if (success.notEnoughCredits) {
                            MaterialTheme.MAColors.error
                        } else {
                            MaterialTheme.MAColors.main
                        }
                    )
                )
            }
            Column(modifier = Modifier
                .padding(horizontal = 7.dp)
                .weight(1f)) {
                Text(text = stringResource(R.string.label_every_highlight), style = TextStyle_S)
                Text(
                    text = success.requiredCredits,
                    style = TextStyle_2XL.bold().copy(color = MaterialTheme.MAColors.main)
                )
            }
        }
    }
}

/**
 * Buttons follow notEnoughCredits. When it is true, only buy-credits shows. When it is false, the
 * highlight button always shows, preceded by the neutral no-highlight button if alreadyActive is
 * true. Example: enough credits with alreadyActive true gives two buttons, with the neutral one
 * first.
 */
@Composable
private fun HighlightAdButtons(success: HighlightAdUiState.Success, onAction: (HighlightAdAction) -> Unit) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 15.dp, vertical = 7.dp)) {
        if (!success.notEnoughCredits && success.alreadyActive) {
            Box(modifier = Modifier.fillMaxWidth()
                .padding(vertical = 7.dp)) {
                MAButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = R.string.label_no_highlight_action.toTextValue(),
                    style = MAButtonStyles.SolidNeutral,
                    onClick = { onAction(HighlightAdAction.OnNoHighlightButtonClicked) }
                )
            }
        }
        if (!success.notEnoughCredits) {
            Box(modifier = Modifier.fillMaxWidth()
                .padding(vertical = 7.dp)) {
                MAButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = R.string.label_highlight_action.toTextValue(),
                    onClick = { onAction(HighlightAdAction.OnHighlightButtonClicked) }
                )
            }
        }
        if (success.notEnoughCredits) {
            Box(modifier = Modifier.fillMaxWidth()
                .padding(vertical = 7.dp)) {
                MAButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = R.string.label_buy_credits_action.toTextValue(),
                    onClick = { onAction(HighlightAdAction.OnBuyCreditsClicked) }
                )
            }
        }
    }
}

/**
 * Ad summary card laid out in fixed-width columns: a 75dp image or placeholder, then the title
 * over the upper-cased reference, then the category label over the capitalized category.
 */
@Composable
private fun HighlightAdInfo(adDetails: HighlightConfigAdDetailsUiState) {
    Card(
        modifier = Modifier
            .heightIn(min = 100.dp)
            .fillMaxWidth()
            .padding(start = 15.dp, top = 15.dp, end = 15.dp, bottom = 8.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null or empty photo falls back to a local placeholder inside a neutral-coloured
            // card, instead of handing MAImage an empty model.
            if (adDetails.photo.isNullOrEmpty()) {
                Card(
                    shape = RoundedCornerShape(topEnd = 0.dp, bottomEnd = 0.dp),
                    backgroundColor = MaterialTheme.MAColors.neutralContainer
                ) {
                    Image(
                        modifier = Modifier
                            .width(75.dp)
                            .height(75.dp),
                        painter = painterResource(id = R.drawable.placeholder),
                        contentDescription = null,
                    )
                }
            } else {
                // ContentScale.Inside shrinks an image larger than the 75dp box to fit it and
                // leaves a smaller image at its own size.
                MAImage(
                    modifier = Modifier
                        .height(75.dp)
                        .width(75.dp),
                    model = adDetails.photo,
                    contentScale = ContentScale.Inside
                )
            }
            // Fixed widths keep the two text columns aligned: 105dp including 15dp start padding,
            // then a 15dp spacer, then 95dp. Long titles wrap inside that width rather than
            // pushing the category column aside.
            Column(
                modifier = Modifier
                    .width(105.dp)
                    .padding(start = 15.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = adDetails.title)
                Text(
                    text = adDetails.reference.uppercase(),
                    color = MaterialTheme.colors.primary,
                    style = TextStyle_S
                )
            }
            Spacer(modifier = Modifier.width(15.dp))
            Column(modifier = Modifier.width(95.dp), horizontalAlignment = Alignment.Start) {
                Text(text = stringResource(R.string.label_category))
                Spacer(modifier = Modifier.width(5.dp))
                Text(
                    text = adDetails.category.capitalized(),
                    color = MaterialTheme.colors.primary,
                    style = TextStyle_S
                )
            }
        }
    }
}

/**
 * Interval picker made of a horizontal row of frequency tiles built from two string arrays, plus
 * an optional night switch. Each choice updates local state for immediate feedback and also sends
 * an action.
 */
@Composable
private fun HighlightAdInterval(success: HighlightAdUiState.Success, onAction: (HighlightAdAction) -> Unit) {
    // isNightlyChecked's remember has no key, so it takes its value from Success only on first
    // composition and then changes only through taps; selectedFrequency also changes on taps and is
    // reset whenever Success reports a different selected frequency.
    val isNightlyChecked = remember { mutableStateOf(success.highlightOverNightSelected) }
    val selectedFrequency = remember(success.selectedFrequency) { mutableStateOf(success.selectedFrequency) }
    // Pairs label i with value i. zip stops at the shorter array, so extra entries in either array
    // get no tile. Example: 3 labels and 4 values give 3 tiles.
    val items = stringArrayResource(R.array.new_highlight_frequency).zip(stringArrayResource(R.array.new_highlight_frequency_values))

    Box(modifier = Modifier.padding(top = 25.dp)) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp, vertical = 7.dp)) {
                Text(text = stringResource(R.string.label_interval_title), style = TextStyle_M.bold())
                Spacer(modifier = Modifier.height(4.dp))
                Text(text = stringResource(R.string.label_interval_description), style = TextStyle_S)
            }

            LazyRow(
                contentPadding = PaddingValues(16.dp)
            ) {
                // Keys come from each Pair's hashCode, so the arrays must not produce two equal
                // label-value pairs, because lazy lists reject duplicate keys. Selection is
                // matched on the value string, not on the index.
                itemsIndexed(
                    items = items,
                    key = { _, item -> "ha-${item.hashCode()}" }
                ) { index, item ->
                    HighlightAdFrequencyTile(
                        firstLine = item.first,
                        secondLine = item.second,
                        isFirstItem = index == 0,
                        isLastItem = index == items.size - 1,
                        isSelected = item.second == selectedFrequency.value,
                        onClick = {
                            selectedFrequency.value = item.second
                            onAction(HighlightAdAction.OnFrequencySelected(item.second))
                        }
                    )
                }
            }

            // The switch row shows only when Success asks for it, though isNightlyChecked is
            // remembered either way.
            if (success.shouldShowHighlightOverNightSwitch) {
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 15.dp, top = 15.dp, end = 15.dp, bottom = 15.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    Box(modifier = Modifier.padding(end = 15.dp)) {
                        // The checked thumb and track both use the dark palette's main colour,
                        // whatever theme is active.
                        Switch(
                            checked = isNightlyChecked.value,
                            onCheckedChange = {
                                isNightlyChecked.value = it
                                onAction(HighlightAdAction.OnNightlyUpdated(it))
                            },
                            colors = SwitchDefaults.colors(
                                checkedThumbColor = DarkColorPalette.main,
                                checkedTrackColor = DarkColorPalette.main
                            )
                        )
                    }
                    Column {
                        Text(text = stringResource(R.string.label_night_highlight_title), style = TextStyle_M)
                        Text(
                            text = stringResource(R.string.label_night_highlight_description),
                            color = MaterialTheme.colors.primary,
                            style = TextStyle_S
                        )
                    }
                }
            }
        }
    }
}

/**
 * Tile for one frequency option. The opt-in is needed for the Material Card overload that takes
 * onClick.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun HighlightAdFrequencyTile(
    firstLine: String,
    secondLine: String,
    isFirstItem: Boolean = false,
    isLastItem: Boolean = false,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // Edge tiles drop their outer 8dp, so only LazyRow's 16dp content padding sits at each end.
    // Neighbouring tiles get 8dp + 8dp = 16dp between them.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .padding(
                start = if (isFirstItem) 0.dp else 8.dp,
                end = if (isLastItem) 0.dp else 8.dp
            )
    ) {
        // Selection changes both fill and border: the tile gets a 2dp main-colour border when
        // selected and a 1dp outline otherwise.
        val backgroundColor = if (isSelected) {
            MaterialTheme.MAColors.mainContainer
        } else {
            MaterialTheme.MAColors.surface
        }
        val strokeBorder = if (isSelected) {
            BorderStroke(2.dp, MaterialTheme.MAColors.main)
        } else {
            BorderStroke(1.dp, MaterialTheme.MAColors.outline)
        }

        // A minimum size of 80dp by 68dp keeps tiles with short labels at a usable tap size.
        Card(
            modifier = Modifier
                .heightIn(min = 80.dp)
                .widthIn(min = 68.dp)
                .shadow(
                    elevation = 0.dp,
                    shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomStart = 8.dp, bottomEnd = 8.dp)
                ),
            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomStart = 8.dp, bottomEnd = 8.dp),
            backgroundColor = backgroundColor,
            border = strokeBorder,
            onClick = onClick
        ) {
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = firstLine, style = TextStyle_XS)
                Spacer(modifier = Modifier.height(2.dp))
                Text(text = secondLine, style = TextStyle_XL.bold())
            }
        }
    }
}

/**
 * Warning banner with only its bottom corners rounded, placed as the list's first item when
 * credits are short.
 */
@Composable
private fun HighlightAdNotEnough() {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 16.dp, bottomStart = 16.dp)
    ) {
        Column(
            modifier = Modifier.padding(15.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(id = com.alberio.components.R.drawable.ic_alert),
                    tint = MaterialTheme.MAColors.error,
                    modifier = Modifier.size(25.dp),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(7.dp))
                Text(
                    text = stringResource(R.string.label_enough_highlight),
                    color = MaterialTheme.MAColors.error,
                    style = TextStyle_L
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            Text(text = stringResource(R.string.label_enough_highlight_description), style = TextStyle_S)
        }
    }
}

/**
 * At most one dialog shows at a time. The when takes the first visible flag in order, so
 * applied-without-frequency wins, then exit-without-applying, then exit-without-changes.
 */
@Composable
private fun HighlightAdDialogs(success: HighlightAdUiState.Success, onAction: (HighlightAdAction) -> Unit, finishScreenOnBack: () -> Unit) {
    when {
        success.isHighlightAppliedWithoutFrequencyDialogVisible() -> HighlightAppliedWithoutFrequencyDialog(
            onButtonClicked = { onAction(HighlightAdAction.OnDismissHighlightAppliedWithoutFrequencyDialog) },
            dismissDialog = { onAction(HighlightAdAction.OnDismissHighlightAppliedWithoutFrequencyDialog) }
        )
        // Confirming sends OnApplyChangesClicked and then the dismiss action, in that order.
        // Cancelling sends the dismiss action and closes the screen at once without sending
        // OnApplyChangesClicked.
        success.isHighlightExitWithoutApplyingChangesDialogVisible() -> HighlightExitWithoutApplyingChangesDialog(
            onButtonClicked = {
                onAction(HighlightAdAction.OnApplyChangesClicked)
                onAction(HighlightAdAction.OnDismissHighlightExitWithoutApplyingChangesDialog)
            },
            dismissDialog = {
                onAction(HighlightAdAction.OnDismissHighlightExitWithoutApplyingChangesDialog)
                finishScreenOnBack()
            }
        )
        // Here only dismissal closes the screen; the button just sends the dismiss action.
        success.isHighlightExitWithoutChangesDialogVisible() -> HighlightExitWithoutChangesDialog(
            onButtonClicked = { onAction(HighlightAdAction.OnDismissHighlightExitWithoutChangesDialog) },
            dismissDialog = {
                onAction(HighlightAdAction.OnDismissHighlightExitWithoutChangesDialog)
                finishScreenOnBack()
            }
        )
        else -> { doNothing() }
    }
}

/**
 * Static header row of icon and title that reads nothing from Success.
 */
@Composable
private fun HighlightAdTitle() {
    Row(
        modifier = Modifier.padding(horizontal = 15.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        MAImage(
            modifier = Modifier.padding(end = 15.dp),
            model = R.drawable.ic_highlight_b,
            contentScale = ContentScale.Inside
        )
        Text(
            text = stringResource(R.string.label_highlight),
            style = MATypography.h3.bold()
        )
    }
}
