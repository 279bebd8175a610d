/*
 * Renders the step where the user picks a dealer to sell a car to and enters a contact phone
 * number. The setup function gets the view model from Koin with the input data, turns its state
 * flow into Compose state, and hands one-shot events to a collector that can update the calling
 * form or navigate. The screen switches between loading, success, empty and error layouts. The
 * success layout shows a list of physical and online dealers, a phone field and a continue button.
 * Every tap or keystroke goes back to the view model as an action, and only its next state changes
 * what is selected, flagged or enabled, since these composables keep no selection of their own.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.choosedealer

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.alberio.components.ui.composables.BadgeIntent
import com.alberio.components.ui.composables.MABadge
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAFullScreenError
import com.alberio.components.ui.composables.MARadioButton
import com.alberio.components.ui.composables.MAStatelessTextField
import com.alberio.components.ui.composables.UnhandledError
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_XS
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.visualtransformations.phoneNumberVisualTransformation
import com.alberio.core.android.extensions.finishAsActivity
import com.alberio.core.phone.cleanPhoneNumber
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BAppointment
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BDealerData
import com.alberio.features.sellcartoprofessionaldealer.R
import com.alberio.features.sellcartoprofessionaldealer.ui.common.SellCarToProfessionalDealerGenericErrorScreen
import com.alberio.features.sellcartoprofessionaldealer.ui.common.SellCarToProfessionalDealerLoadingScreen
import com.alberio.features.sellcartoprofessionaldealer.ui.landingpage.C2BButtonState
import java.util.Date
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Test tags that UI tests use to find the list, each dealer row and the phone field; renaming them
 * breaks tests that match on these strings.
 */
const val DEALERS_LIST_TEST_TAG = "Dealers List"
const val DEALER_ITEM_TEST_TAG = "Dealer Item"
const val PHONE_TEXTFIELD_TEST_TAG = "Phone TextField"

private val date = Date()
private val appointment = C2BAppointment(date, date)
private val availableAppointments = List(5) { appointment }
private val onlineDealer = C2BDealerData.Online("5", "900000002", "Videotasación", availableAppointments, "ONLINE")
private val onlyOnlineDealer = listOf(onlineDealer)
private val availableDealers = listOf(
    C2BDealerData.Physical(
        "1", "900000001", "Sucursal Manresa", availableAppointments, "PHYSICAL",
        "Ciudad Uno - Calle Ejemplo, 1", 8
    ),
    C2BDealerData.Physical(
        "2", "900000001", "Sucursal Sant Joan", availableAppointments, "PHYSICAL",
        "Ciudad Dos - Calle Ejemplo, 2", 12
    ),
    C2BDealerData.Physical(
        "3", "900000001", "Sucursal Súria", availableAppointments, "PHYSICAL",
        "Ciudad Tres - Calle Ejemplo, 3", 13
    ),
    C2BDealerData.Physical(
        "4", "900000001", "Sucursal Navarcles", availableAppointments, "PHYSICAL",
        "Ciudad Cuatro - Calle Ejemplo, 4", 13
    ),
    onlineDealer
)

/**
 * Entry point for the navigation destination. It connects the view model to the stateless screen
 * so the screen can be previewed or tested with any state lambda.
 */
@Composable
internal fun SellCarToProfessionalDealerChooseDealerScreenSetup(
    navController: NavController,
    inputData: SellCarToProfessionalDealerChooseDealerInputData,
    onUpdateFormWithChooseDealerInfo: (SellCarToProfessionalDealerChooseDealerNavData) -> Unit
) {
    // parametersOf passes inputData to the view model's Koin definition, so each call site gets a
    // view model built for its own input.
    val viewModel = koinViewModel<SellCarToProfessionalDealerChooseDealerViewModel> {
        parametersOf(inputData)
    }
    // Until the flow emits for the first time the screen shows Loading, so there is no blank
    // frame.
    val state by viewModel.state.collectAsState(SellCarToProfessionalDealerChooseDealerState.Loading)
    val context = LocalContext.current

    // Keyed on Unit, so the collection starts once when this composable enters composition and is
    // not restarted by recompositions; it is cancelled when the composable leaves.
    LaunchedEffect(Unit) {
        viewModel.events.collect(SellCarToProfessionalDealerChooseDealerUiEventCollector(onUpdateFormWithChooseDealerInfo, navController))
    }

    // State is passed as a lambda so it is read inside the screen's when, keeping recomposition
    // scoped there. Leaving from the empty or error layouts finishes the hosting activity.
    SellCarToProfessionalDealerChooseDealerScreen(
        state = { state },
        onAction = viewModel::onAction,
        onNavigateToMyAdsClicked = { context.finishAsActivity() }
    )
}

/**
 * Stateless switch over the four states; each branch owns the whole screen, so only one layout is
 * ever composed at a time.
 */
@Composable
internal fun SellCarToProfessionalDealerChooseDealerScreen(
    state: () -> SellCarToProfessionalDealerChooseDealerState,
    onAction: (SellCarToProfessionalDealerChooseDealerAction) -> Unit,
    onNavigateToMyAdsClicked: () -> Unit
) {
    // Binding state() to newState reads it once, and lets the Success branch smart-cast to reach
    // data.
    when (val newState = state()) {
        SellCarToProfessionalDealerChooseDealerState.Loading -> SellCarToProfessionalDealerLoadingScreen()
        is SellCarToProfessionalDealerChooseDealerState.Success -> SellCarToProfessionalDealerChooseDealerSuccess(newState.data, onAction)
        SellCarToProfessionalDealerChooseDealerState.Empty -> SellCarToProfessionalDealerChooseDealerEmpty(onClick = onNavigateToMyAdsClicked)
        SellCarToProfessionalDealerChooseDealerState.Error -> SellCarToProfessionalDealerGenericErrorScreen(onNavigateToMyAdsClicked)
    }
}

/**
 * Success layout: a scaffold with a top bar, the scrolling dealer list as content and the continue
 * button as a bottom bar.
 */
@Composable
private fun SellCarToProfessionalDealerChooseDealerSuccess(
    data: C2BChooseDealerData,
    onAction: (SellCarToProfessionalDealerChooseDealerAction) -> Unit
) {
    // The scaffold state is shared with UnhandledError so its snackbar shows in this scaffold's
    // host.
    val state = rememberScaffoldState()
    val throwable = data.throwable
    // While data carries a throwable, an error message is shown. Its dismissal sends
    // OnErrorMessageGone so the view model can clear the throwable, and its retry sends
    // OnContinueClicked again.
    if (throwable != null) {
        UnhandledError(
            throwable,
            state.snackbarHostState,
            { onAction(SellCarToProfessionalDealerChooseDealerAction.OnErrorMessageGone) },
            { onAction(SellCarToProfessionalDealerChooseDealerAction.OnContinueClicked) }
        )
    }
    // Content padding is 16dp plus the scaffold's own insets on each side. For example, if the
    // scaffold reports 56dp at the top, the list starts 72dp down. navigationBarsPadding and
    // imePadding keep the list above system bars and the keyboard.
    Scaffold(
        scaffoldState = state,
        topBar = { SellCarToProfessionalDealerChooseDealerTopBar() },
        content = { paddingValues ->
            val modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .navigationBarsPadding()
                .imePadding()
            val layoutDirection = LayoutDirection.Ltr
            SellCarToProfessionalDealerChooseDealerSuccessContent(
                modifier = modifier.padding(
                    start = 16.dp + paddingValues.calculateStartPadding(layoutDirection),
                    top = 16.dp + paddingValues.calculateTopPadding(),
                    end = 16.dp + paddingValues.calculateEndPadding(layoutDirection),
                    bottom = 16.dp + paddingValues.calculateBottomPadding()
                ),
                data = data,
                onAction = onAction
            )
        },
        bottomBar = {
            SellCarToProfessionalDealerChooseDealerSuccessBottom(
                state = data.buttonState,
                onClick = { onAction(SellCarToProfessionalDealerChooseDealerAction.OnContinueClicked) }
            )
        }
    )
}

/**
 * One lazy list holds the header, an optional online-only notice, one row per dealer and the phone
 * field, so the whole form scrolls together.
 */
@Composable
fun SellCarToProfessionalDealerChooseDealerSuccessContent(
    modifier: Modifier = Modifier,
    data: C2BChooseDealerData,
    onAction: (SellCarToProfessionalDealerChooseDealerAction) -> Unit
) {
    LazyColumn(
        modifier = modifier.testTag(DEALERS_LIST_TEST_TAG)
    ) {
        item { showHeader() }
        // The online-only notice is added only when data says just the online dealer is available.
        if (data.isOnlineDealerOnlyAvailable) item { showOnlineOnly() }
        // Keys must be unique within a LazyColumn, so two dealers sharing an id would make the
        // list fail. For example, id "3" gives the key "scpd-cd-3".
        items(
            items = data.availableDealers,
            key = { dealer -> "scpd-cd-${dealer.id}" }
        ) { dealer ->
            val selected = dealer == data.chosenDealer
            // The whole row is the tap target, and tapping sends OnDealerSelected. The radio
            // button takes no click handler, so the new selection appears only after the view
            // model emits a state whose chosenDealer equals this dealer.
            val itemModifier = Modifier
                .fillMaxWidth()
                .testTag(DEALER_ITEM_TEST_TAG)
                .clickable { onAction(SellCarToProfessionalDealerChooseDealerAction.OnDealerChosen(dealer.id)) }
            // The branches cover both dealer subtypes. Physical rows show name, address and
            // distance; the online row shows fixed texts from resources.
            when (dealer) {
                is C2BDealerData.Physical -> {
                    SellCarToProfessionalDealerChooseDealerPhysicalDealerItem(
                        modifier = itemModifier,
                        data = dealer,
                        selected = selected,
                    )
                }
                is C2BDealerData.Online -> {
                    SellCarToProfessionalDealerChooseDealerOnlineDealerItem(
                        modifier = itemModifier,
                        selected = selected,
                    )
                }
            }
        }

        // The phone field is the last list item, with 36dp above it to separate it from the dealer
        // rows.
        item {
            SellCarToProfessionalDealerChooseDealerPhone(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(0.dp, 36.dp, 0.dp, 16.dp),
                phoneNumber = data.phoneNumber,
                error = data.errorPhoneNumber,
                onAction = onAction
            )
        }
    }
}

/**
 * Shown when no dealer can be offered. Its only button calls the callback the setup wires to
 * finishing the activity.
 */
@Composable
private fun SellCarToProfessionalDealerChooseDealerEmpty(onClick: () -> Unit) {
    MAFullScreenError(
        imageRes = R.drawable.img_no_resultados,
        title = string(R.string.choose_dealer_no_available_dealers_title),
        subtitle = string(R.string.choose_dealer_no_available_dealers_text),
        buttonText = string(R.string.go_back_to_my_ads_button),
        onClick = onClick
    )
}

/**
 * Continue button. Whether it is enabled and whether it shows a spinner come entirely from the
 * button state in data.
 */
@Composable
fun SellCarToProfessionalDealerChooseDealerSuccessBottom(state: C2BButtonState, onClick: () -> Unit) {
    val contentDescription = string(R.string.choose_dealer_continue_content_description)
    Box(modifier = Modifier.padding(16.dp, 0.dp, 16.dp, 16.dp)) {
        MAButton(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {
                    // This gives the merged node's click action a spoken label. Action is null, so
                    // the press itself is still handled by the button's onClick.
                    this.onClick(label = contentDescription, action = null)
                },
            text = string(R.string.choose_dealer_continue),
            enabled = state.isEnabled,
            loading = state.isLoading,
            style = MAButtonStyles.solidPrimary,
            onClick = onClick
        )
    }
}

/**
 * Builds the spoken description for a physical row: name, then the address label and address, then
 * the distance label followed by the same formatted text the badge shows.
 */
@Composable
private fun buildContentDescription(data: C2BDealerData.Physical): String =
    buildString {
        append("${data.name}").append(". ")
            .append(string(R.string.choose_dealer_address_content_description)).append(": ").append("${data.address}").append(". ")
            .append(string(R.string.choose_dealer_distance_content_description)).append(": a ").append(
                data.distance?.let {
                    string(
                        R.string.choose_dealer_distance_badge_content,
                        it
                    )
                }.orEmpty()
            )
    }

/**
 * Row for a branch with an address. Its descendants are merged into one accessibility node that
 * speaks the built description, so a screen reader reads it as a single item.
 */
@Composable
fun SellCarToProfessionalDealerChooseDealerPhysicalDealerItem(
    modifier: Modifier = Modifier,
    data: C2BDealerData.Physical,
    selected: Boolean
) {
    // Built during composition because it resolves string resources, which must be read from a
    // composable.
    val contentDescription = buildContentDescription(data)
    val radioButtonContentDescription = string(R.string.choose_dealer_radio_button_content_description)
    // Radio button, name and address, and distance are spaced 16dp apart and centred vertically.
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {
            this.contentDescription = contentDescription
            onClick(label = radioButtonContentDescription, action = null)
        },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        MARadioButton(selected, null)
        // Weight 1 lets the name and address take the remaining width, so the distance stays at
        // the end. Its semantics are cleared because the row description already speaks them.
        SellCarToProfessionalDealerChooseDealerItemNameAndAddress(
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f)
                .clearAndSetSemantics {},
            title = data.name,
            label = data.address
        )
        // The distance column is added only when distance is present, so a row without it has no
        // empty space at the end.
        data.distance?.let {
            SellCarToProfessionalDealerChooseDealerItemDistance(
                modifier = Modifier.padding(start = 8.dp).clearAndSetSemantics {},
                distanceNumber = it
            )
        }
    }
}

/**
 * Shows a small caption above a badge with a pin icon and the formatted distance number.
 */
@Composable
fun SellCarToProfessionalDealerChooseDealerItemDistance(modifier: Modifier = Modifier, distanceNumber: Int) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = string(R.string.choose_dealer_distance_label),
            style = TextStyle_XS.regular(),
            color = MaterialTheme.colors.onSurface
        )
        // The number is formatted into a string resource, so units and wording live in resources,
        // not here.
        MABadge(
            text = string(R.string.choose_dealer_distance_badge_content, distanceNumber), intent = BadgeIntent.OVERLAY, icon = R.drawable.ic_poi
        )
    }
}

/**
 * Row for the online option. Its title and label come from resources, not from the dealer data, so
 * every online dealer looks the same.
 */
@Composable
fun SellCarToProfessionalDealerChooseDealerOnlineDealerItem(modifier: Modifier = Modifier, selected: Boolean) {
    // Only the click is labelled here. Unlike the physical row, the name texts keep their
    // semantics and are read through the merge.
    val contentDescription = string(R.string.choose_dealer_radio_button_content_description)
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {
            onClick(label = contentDescription, action = null)
        },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        MARadioButton(selected, null)
        // The same weighted layout as the physical row keeps the radio buttons of both row types
        // aligned.
        SellCarToProfessionalDealerChooseDealerItemNameAndAddress(
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f),
            title = string(R.string.choose_dealer_online_dealer_title),
            label = string(R.string.choose_dealer_online_dealer_label)
        )
    }
}

/**
 * Two-line text block: the title in medium weight and the label in regular weight with the
 * onSurface colour.
 */
@Composable
internal fun SellCarToProfessionalDealerChooseDealerItemNameAndAddress(modifier: Modifier = Modifier, title: String, label: String) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = TextStyle_M.medium()
        )
        Text(
            text = label,
            style = TextStyle_M.regular(),
            color = MaterialTheme.colors.onSurface
        )
    }
}

/**
 * Phone input driven entirely by its parameters. A null number shows as an empty field, and a null
 * error shows no error text.
 */
@Composable
fun SellCarToProfessionalDealerChooseDealerPhone(
    modifier: Modifier = Modifier,
    phoneNumber: String? = null,
    @StringRes error: Int? = null,
    onAction: (SellCarToProfessionalDealerChooseDealerAction) -> Unit
) {
    // Remembered so the same requester survives recompositions; the text field uses it to scroll
    // itself into view.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    // The empty semantics block only merges the title and field into one accessibility node.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {
        },
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = string(R.string.choose_dealer_phone_title),
            style = TextStyle_M.regular()
        )
        // Each edit is cleaned with cleanPhoneNumber before it is sent as OnPhoneChange. The
        // visual transformation formats only what is displayed, so the state holds the cleaned
        // digits. The error resource id is resolved to text only when it is present.
        MAStatelessTextField(
            value = phoneNumber ?: "",
            onValueChange = { onAction(SellCarToProfessionalDealerChooseDealerAction.OnPhoneChange(cleanPhoneNumber(it))) },
            label = string(R.string.choose_dealer_phone_label),
            placeholder = string(R.string.choose_dealer_phone_placeholder),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone
            ),
            errorText = error?.let { string(it) },
            bringIntoViewRequester = bringIntoViewRequester,
            visualTransformation = phoneNumberVisualTransformation(),
            modifier = Modifier.testTag(PHONE_TEXTFIELD_TEST_TAG)
        )
    }
}

private fun buildChooseDealerData(
    isOnlineDealerOnlyAvailable: Boolean = false,
    availableDealers: List<C2BDealerData> = emptyList(),
    chosenDealer: C2BDealerData? = null,
    phoneNumber: String? = null,
    buttonState: C2BButtonState = C2BButtonState()
): C2BChooseDealerData = C2BChooseDealerData(
    isOnlineDealerOnlyAvailable,
    availableDealers,
    chosenDealer,
    phoneNumber,
    buttonState = buttonState
)
