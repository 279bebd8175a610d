/*
 * Shows the step where the seller picks an appointment with a professional car dealer and confirms
 * it, wired to a Koin view model. The setup composable creates the view model from the form data,
 * collects its state starting from Loading, and listens to its events. When it gets
 * OnAppointmentChosen it passes the choice to the caller and, unless the appointment is OFFICE,
 * navigates up. The stateless screen switches between a loading view and a scaffold whose body is
 * either a physical variant (date and time dropdowns) or an online variant (a description),
 * followed by contact details, legal text and a bottom confirm button. Every user input goes back
 * to the view model as an action through onAction, and the dropdown selections are derived from
 * state, so the UI only shows what the view model holds.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.makeappointment

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import com.alberio.components.ui.composables.MABackTopBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.UnhandledError
import com.alberio.components.ui.composables.attributes.MAAttribute
import com.alberio.components.ui.composables.dropdowns.MADropDownField
import com.alberio.components.ui.composables.dropdowns.MADropDownItem
import com.alberio.components.ui.composables.res.IconSize
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.withLink
import com.alberio.components.ui.extensions.buildDateContentDescription
import com.alberio.components.ui.extensions.buildTimeContentDescription
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.TextStyle_XS
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.core.android.extensions.nullableIndexOf
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.core.phone.formatPhoneNumberWithPrefix
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BAppointment
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.SellCarToProfessionalDealerFormData
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BContactInfo
import com.alberio.features.sellcartoprofessionaldealer.R
import com.alberio.features.sellcartoprofessionaldealer.ui.common.SellCarToProfessionalDealerAttributes
import com.alberio.features.sellcartoprofessionaldealer.ui.common.SellCarToProfessionalDealerLoadingScreen
import com.alberio.features.sellcartoprofessionaldealer.ui.landingpage.C2BButtonState
import com.alberio.navigation.Navigator

import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Passed as mainTestTag of the date field; the next constant is its listTestTag, so the closed
 * field and its open list can be found separately by tag.
 */
internal const val DATE_DROPDOWN_TEST_TAG = "Date DropDown"

internal const val DATE_LIST_DROPDOWN_TEST_TAG = "Date List DropDown"

/**
 * Same pairing for the time field; all four tags are distinct strings so tag lookups match exactly
 * one node.
 */
internal const val TIME_DROPDOWN_TEST_TAG = "Time DropDown"

internal const val TIME_LIST_DROPDOWN_TEST_TAG = "TIME List DropDown"

/**
 * Default for availableAppointmentDates in buildMakePhysicalAppointmentData at the end of the
 * file; each entry becomes the text of one date dropdown item.
 */
private val appointmentDates = listOf("13/08/2024", "14/08/2024", "15/08/2024")

/**
 * Time labels in the same textual form that the time dropdown shows as item text and sends back in
 * OnTimeChosen.
 */
internal val appointmentTimes = listOf("10:00h", "11:00h", "12:00h")

/**
 * Glue between navigation, DI and the stateless screen; the caller receives the chosen appointment
 * through onUpdateFormWithChosenAppointment and owns the form data.
 */
@Composable
fun SellCarToProfessionalDealerMakeAppointmentScreenSetup(
    navController: NavController,
    formData: SellCarToProfessionalDealerFormData,
    onUpdateFormWithChosenAppointment: (SellCarToProfessionalDealerMakeAppointmentNavData) -> Unit,
) {
    // parametersOf hands formData to the view model factory only when the instance is first
    // created; later recompositions with the same owner get the existing view model, so a changed
    // formData argument does not rebuild it.
    val viewModel: SellCarToProfessionalDealerMakeAppointmentViewModel =
        koinViewModel { parametersOf(formData) }
    // Loading is the initial value, so the loading screen shows until the state flow emits its
    // first value.
    val state by viewModel.state.collectAsState(SellerCarToProfessionalDealerMakeAppointmentState.Loading)
    val navigator = koinInject<Navigator>()
    // Read during composition because CompositionLocals cannot be read from the click lambda,
    // which runs later when the privacy link is tapped.
    val context = LocalContext.current

    // Keyed on Unit, so collection starts once when this composable enters composition and is
    // cancelled when it leaves; it is not restarted by recomposition.
    LaunchedEffect(Unit) {
        viewModel.events.collect(MakeAppointmentEventCollector(onUpdateFormWithChosenAppointment, navController))
    }

    // State is passed as a lambda, so it is read inside the child screen rather than here.
    SellCarToProfessionalDealerMakeAppointmentScreen(
        state = { state },
        onAction = viewModel::onAction,
        onPrivacyPolicyClicked = {
            navigator.navigateToPrivacyPolicy(context.asNavigationAwareComponent())
        },
    )
}

@Composable
fun SellCarToProfessionalDealerMakeAppointmentScreen(
    state: () -> SellerCarToProfessionalDealerMakeAppointmentState,
    onAction: (SellCarToProfessionalDealerMakeAppointmentAction) -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
) {
    // Loading is matched by equality and Success by type; only Success carries the data the layout
    // needs.
    when (val stateValue = state()) {
        SellerCarToProfessionalDealerMakeAppointmentState.Loading -> {
            SellCarToProfessionalDealerLoadingScreen()
        }

        is SellerCarToProfessionalDealerMakeAppointmentState.Success -> {
            SellCarToProfessionalDealerMakeAppointmentSuccess(
                data = stateValue.data,
                onAction = onAction,
                onPrivacyPolicyClicked = onPrivacyPolicyClicked,
            )
        }
    }
}

/**
 * Builds the scaffold; the same scaffoldState is given to UnhandledError and MAScaffold, so the
 * error snackbar appears in this scaffold's snackbar host.
 */
@Composable
private fun SellCarToProfessionalDealerMakeAppointmentSuccess(
    data: C2BMakeAppointmentData,
    onAction: (SellCarToProfessionalDealerMakeAppointmentAction) -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    // Only when the data carries a throwable; the first lambda reports the message as gone with
    // OnErrorMessageGone, and the second sends OnConfirmClicked, the same action the bottom button
    // sends.
    data.throwable?.let { throwable ->
        UnhandledError(
            throwable,
            scaffoldState.snackbarHostState,
            { onAction(SellCarToProfessionalDealerMakeAppointmentAction.OnErrorMessageGone) },
            { onAction(SellCarToProfessionalDealerMakeAppointmentAction.OnConfirmClicked) },
        )
    }

    // Each side of the body gets 16.dp plus the scaffold inset on that side, read for
    // LayoutDirection.Ltr; a 56.dp top inset gives 72.dp. verticalScroll comes after padding in
    // the chain, so the padding stays outside the scrolling area.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            MABackTopBar(title = string(R.string.make_appointment_top_bar_title))
        },
        bottomBar = {
            SellCarToProfessionalDealerMakeAppointmentSuccessBottom(
                state = data.buttonState,
                onClick = { onAction(SellCarToProfessionalDealerMakeAppointmentAction.OnConfirmClicked) },
            )
        },
        content = { paddingValues ->
            SellCarToProfessionalDealerMakePhysicalAppointmentSuccessContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .navigationBarsPadding()
                    .imePadding()
                    .padding(
                        start = 16.dp + paddingValues.calculateStartPadding(LayoutDirection.Ltr),
                        top = 16.dp + paddingValues.calculateTopPadding(),
                        end = 16.dp + paddingValues.calculateEndPadding(LayoutDirection.Ltr),
                        bottom = 16.dp + paddingValues.calculateBottomPadding(),
                    )
                    .verticalScroll(rememberScrollState()),
                data = data,
                onAction = onAction,
                onPrivacyPolicyClicked = onPrivacyPolicyClicked,
            )
        },
    )
}

/**
 * Dispatches on the content type; the overload taking data picks the Physical or Online layout and
 * passes the shared contact info to both.
 */
@Composable
private fun SellCarToProfessionalDealerMakePhysicalAppointmentSuccessContent(
    modifier: Modifier = Modifier,
    data: C2BMakeAppointmentData,
    onAction: (SellCarToProfessionalDealerMakeAppointmentAction) -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
) {
    when (val content = data.content) {
        is C2BMakeAppointmentContentData.Physical -> {
            // Resolves to the overload below that takes content and info, because the smart-cast
            // Physical argument matches that signature; it does not call itself.
            SellCarToProfessionalDealerMakePhysicalAppointmentSuccessContent(
                modifier = modifier,
                content = content,
                info = data.contactInfo,
                onAction = onAction,
                onPrivacyPolicyClicked = onPrivacyPolicyClicked,
            )
        }

        is C2BMakeAppointmentContentData.Online -> {
            // No onAction here because the online layout has no inputs; its only action is the
            // bottom confirm button.
            SellCarToProfessionalDealerMakeOnlineAppointmentSuccessContent(
                modifier = modifier,
                info = data.contactInfo,
                onPrivacyPolicyClicked = onPrivacyPolicyClicked,
            )
        }
    }
}

@Composable
private fun SellCarToProfessionalDealerMakePhysicalAppointmentSuccessContent(
    modifier: Modifier = Modifier,
    content: C2BMakeAppointmentContentData.Physical,
    info: C2BContactInfo,
    onAction: (SellCarToProfessionalDealerMakeAppointmentAction) -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
) {
    // Order on screen is date and time, a divider, contact attributes, then legal text.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        SellCarToProfessionalDealerMakeAppointmentDateAndTime(
            physical = content,
            onAction = onAction,
        )

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            color = MaterialTheme.MAColors.outline,
        )

        // One column of contact rows; if both email and phone are null the list is empty.
        SellCarToProfessionalDealerAttributes(
            iconRes = R.drawable.ic_user_v2,
            labelRes = R.string.make_appointment_contact_attributes_label,
            attributes = info.asMAAttributeList(),
            columns = 1,
        )

        SellCarToProfessionalDealerMakeAppointmentLegalInfo(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 28.dp, bottom = 42.dp),
            onPrivacyPolicyClicked = onPrivacyPolicyClicked,
        )
    }
}

/**
 * Maps the available date and time strings to dropdown items and finds each selected index from
 * the chosen value's position in its list. Callbacks send the item's text, not its index, so the
 * view model stores strings. Example: dates [a, b, c] with chosen b give selected index 1, and
 * picking index 2 sends OnDateChosen(c).
 */
@Composable
private fun SellCarToProfessionalDealerMakeAppointmentDateAndTime(
    modifier: Modifier = Modifier,
    physical: C2BMakeAppointmentContentData.Physical,
    onAction: (SellCarToProfessionalDealerMakeAppointmentAction) -> Unit,
) {
    // Each item's content description is built from its text by buildDateContentDescription; the
    // time items below use buildTimeContentDescription.
    val availableDates = physical.availableAppointmentDates.map {
        MADropDownItem(
            text = it,
            contentDescription = buildDateContentDescription(it),
        )
    }
    // Recomputed on every recomposition from the chosen date, so the dropdown always mirrors the
    // view model state.
    val selectedDate = physical.availableAppointmentDates.nullableIndexOf(physical.chosenAppointmentDate)
    val availableTimes = physical.availableAppointmentTimes.map {
        MADropDownItem(
            text = it,
            contentDescription = buildTimeContentDescription(it),
        )
    }
    val selectedTime = physical.availableAppointmentTimes.nullableIndexOf(physical.chosenAppointmentTime)

    // mergeDescendants with an empty block merges the title and both fields into one accessibility
    // node without adding properties.
    Column(
        modifier = modifier
            .padding(bottom = 8.dp)
            .semantics(
                mergeDescendants = true,
            ) {},
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 32.dp),
            text = string(R.string.make_physical_appointment_label),
            style = TextStyle_M.regular(),
            color = MaterialTheme.MAColors.onSurfaceMediumEmphasis,
        )

        // chosenIndex indexes availableDates built in this composition, so it must lie between 0
        // and the list size minus one.
        MADropDownField(
            label = string(R.string.make_physical_appointment_choose_date_label),
            options = availableDates,
            selected = selectedDate,
            onSelectedChange = { chosenIndex -> onAction(SellCarToProfessionalDealerMakeAppointmentAction.OnDateChosen(availableDates[chosenIndex].text)) },
            testTag = DATE_DROPDOWN_TEST_TAG,
            listTestTag = DATE_LIST_DROPDOWN_TEST_TAG,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The time field is enabled only when isAppointmentTimeInputFieldEnabled is true; the
        // sample builder below leaves it false with an empty time list.
        MADropDownField(
            label = string(R.string.make_physical_appointment_choose_time_label),
            options = availableTimes,
            selected = selectedTime,
            enabled = physical.isAppointmentTimeInputFieldEnabled,
            onSelectedChange = { chosenIndex -> onAction(SellCarToProfessionalDealerMakeAppointmentAction.OnTimeChosen(availableTimes[chosenIndex].text)) },
            testTag = TIME_DROPDOWN_TEST_TAG,
            listTestTag = TIME_LIST_DROPDOWN_TEST_TAG,
        )
    }
}

/**
 * Two legal paragraphs spaced 16.dp apart; each Text merges its semantics so it is read as a
 * single node.
 */
@Composable
private fun SellCarToProfessionalDealerMakeAppointmentLegalInfo(
    modifier: Modifier = Modifier,
    onPrivacyPolicyClicked: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(space = 16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(
                    mergeDescendants = true,
                ) {},
            text = string(R.string.make_appointment_legal_text_1),
            style = TextStyle_S.regular(),
        )

        // withLink styles the part of the text given by the clickable-text resource with an
        // underline and calls onPrivacyPolicyClicked when it is tapped.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(
                    mergeDescendants = true,
                ) {},
            text = string(R.string.make_appointment_legal_text_2)
                .withLink(
                    link = string(R.string.make_appointment_legal_text_2_clickable_text),
                    linkStyle = SpanStyle(
                        textDecoration = TextDecoration.Underline,
                    ),
                ) { onPrivacyPolicyClicked() },
            style = TextStyle_XS.regular().copy(
                color = MaterialTheme.MAColors.onSurfaceMediumEmphasis,
            ),
        )
    }
}

/**
 * Follows the physical layout but puts the descriptive block where the dropdowns would be and
 * sends no actions.
 */
@Composable
private fun SellCarToProfessionalDealerMakeOnlineAppointmentSuccessContent(
    modifier: Modifier = Modifier,
    info: C2BContactInfo,
    onPrivacyPolicyClicked: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 32.dp),
            text = string(R.string.make_online_appointment_label),
            style = TextStyle_M.regular(),
            color = MaterialTheme.MAColors.onSurfaceMediumEmphasis,
        )

        SellCarToProfessionalDealerMakeOnlineAppointmentDescription()

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            color = MaterialTheme.MAColors.outline,
        )

        SellCarToProfessionalDealerAttributes(
            iconRes = R.drawable.ic_user_v2,
            labelRes = R.string.make_appointment_contact_attributes_label,
            attributes = info.asMAAttributeList(),
            columns = 1,
        )

        SellCarToProfessionalDealerMakeAppointmentLegalInfo(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 28.dp, bottom = 42.dp),
            onPrivacyPolicyClicked = onPrivacyPolicyClicked,
        )
    }
}

/**
 * The icon has a null content description, so within the merged node only the title and body text
 * are read.
 */
@Composable
private fun SellCarToProfessionalDealerMakeOnlineAppointmentDescription(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .semantics(
                mergeDescendants = true,
            ) {},
        verticalArrangement = Arrangement.spacedBy(space = 16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(space = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                modifier = Modifier
                    .size(IconSize.L.dp),
                painter = painterResource(R.drawable.ic_help),
                contentDescription = null,
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = string(R.string.make_online_appointment_description_title),
                style = TextStyle_M.medium(),
            )
        }

        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = string(R.string.make_online_appointment_description_text),
            style = TextStyle_M.regular(),
        )
    }
}

/**
 * Public bottom bar; enabled and loading both come from C2BButtonState, and the button sends
 * onClick directly.
 */
@Composable
fun SellCarToProfessionalDealerMakeAppointmentSuccessBottom(
    state: C2BButtonState,
    onClick: () -> Unit,
) {
    // Resolved in composition so the semantics block below only uses a plain String.
    val continueButtonContentDescription = string(R.string.make_appointment_continue_content_description)
    Box(
        modifier = Modifier
            .padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 16.dp,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        val enabled = state.isEnabled
        val isLoading = state.isLoading

        MAButton(
            style = MAButtonStyles.solidPrimary,
            modifier = Modifier
                .fillMaxWidth()
                .semantics(
                    mergeDescendants = false,
                ) {
                    // Sets the accessibility click label to the continue description; the click
                    // itself is handled by MAButton's onClick parameter.
                    onClick(label = continueButtonContentDescription, action = null)
                },
            enabled = enabled,
            loading = isLoading,
            onClick = onClick,
            text = string(R.string.make_appointment_confirm_button),
        )
    }
}

/**
 * Composable because labels come from string resources. Null fields are dropped by listOfNotNull,
 * and the order is email then phone. For example, a null email and a present phone give one phone
 * row, with the phone formatted by formatPhoneNumberWithPrefix.
 */
@Composable
private fun C2BContactInfo.asMAAttributeList(): List<MAAttribute> =
    listOfNotNull(
        email?.let {
            MAAttribute.Text(
                string(R.string.email_label),
                it,
            )
        },
        phoneNumber?.let {
            MAAttribute.Text(
                string(R.string.phone_label),
                formatPhoneNumberWithPrefix(it),
            )
        },
    )

// Sample appointment data with placeholder contact info.
internal fun buildMakeAppointmentData(
    content: C2BMakeAppointmentContentData,
    buttonState: C2BButtonState = C2BButtonState(),
) = C2BMakeAppointmentData(
    content = content,
    contactInfo = C2BContactInfo("contact@mail.example", "600000000"),
    buttonState = buttonState,
)

/**
 * Builds Physical sample content with no choice made, the sample dates, and the time field
 * disabled and empty by default. Arguments are passed by position, so their order must match the
 * Physical constructor.
 */
private fun buildMakePhysicalAppointmentData(
    chosenAppointment: C2BAppointment? = null,
    chosenAppointmentDate: String? = null,
    availableAppointmentDates: List<String> = appointmentDates,
    isAppointmentTimeInputFieldEnabled: Boolean = false,
    chosenAppointmentTime: String? = null,
    availableAppointmentTimes: List<String> = emptyList(),
) = C2BMakeAppointmentContentData.Physical(
    chosenAppointment,
    chosenAppointmentDate,
    availableAppointmentDates,
    isAppointmentTimeInputFieldEnabled,
    chosenAppointmentTime,
    availableAppointmentTimes,
)
