/*
 * Renders the personal-data step of the KYC form and connects it to a Koin-provided
 * KycPersonalDataViewModel. The setup composable creates the ViewModel with the form data and
 * collects its state flow into Compose state. It also forwards every value from the ViewModel's
 * navigation flow to the NavHostController. The stateless screen draws the fields from that state,
 * and the ViewModel, acting as KycPersonalDataInteractions, receives every edit, toggle and click.
 * Any error in the state goes to ShowError, which hands it once per throwable to the
 * ErrorDispatcher together with the current activity.
 */
package com.alberio.wallet.kyc.form.personalData

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.alberio.components.ui.composables.InfoBanner
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MASwitch
import com.alberio.components.ui.composables.MAStatelessTextField
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.withLink
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.navigation.Navigator
import com.alberio.wallet.R
import com.alberio.wallet.kyc.form.KycFormData
import com.alberio.wallet.kyc.form.StepIndicator
import org.koin.compose.getKoin
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun KycPersonalDataScreenSetup(
    navController: NavHostController,
    formData: KycFormData,
) {
    // formData is handed to the ViewModel through Koin parameters. Koin uses these parameters only
    // when it creates the instance, so an existing ViewModel for the same owner keeps the data it
    // was first given.
    val viewModel = koinViewModel<KycPersonalDataViewModel>(parameters = { parametersOf(formData) })
    val state by viewModel.stateFlow.collectAsState()
    val navigationState = viewModel.navigationFlow

    // The effect is keyed on the flow object, so collection starts once, lives as long as this
    // composable stays in composition, and restarts only if a different flow instance is returned.
    LaunchedEffect(navigationState) {
        // Each emitted value is passed straight to navigate, so the ViewModel decides every
        // destination.
        navigationState.collect { navController.navigate(it) }
    }

    // The same ViewModel object supplies both the state and the interaction callbacks.
    KycPersonalDataScreen(state, viewModel)
}

@Composable
private fun KycPersonalDataScreen(
    state: KycPersonalDataUiState,
    interactions: KycPersonalDataInteractions,
) {
    // The empty topBar lambda leaves the scaffold with no top bar content.
    MAScaffold(
        modifier = Modifier.fillMaxHeight(),
        topBar = { },
    ) {
        Column {
            // weight(1f) gives the form all height the button does not use, so the button stays
            // pinned at the bottom. verticalScroll comes before padding, so the padding scrolls
            // together with the fields.
            Form(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 8.dp),
                state = state,
                interactions = interactions,
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
            ) {
                // The button's loading indicator follows state.loading. The click only notifies
                // the interactions, and any validation or navigation result comes back through
                // state or the navigation flow.
                MAButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = string(R.string.kyc_form_personal_data_next),
                    loading = state.loading,
                    onClick = interactions::onContinueClick,
                )
            }
        }
        // ShowError draws nothing itself and only starts a side effect. A null error therefore
        // leaves the layout unchanged.
        state.error?.let { ShowError(it) }
    }
}

@Composable
fun Form(
    modifier: Modifier,
    state: KycPersonalDataUiState,
    interactions: KycPersonalDataInteractions,
) {
    // Navigation is unavailable in previews
    val navigator = if (LocalInspectionMode.current) null else getKoin().get<Navigator>()
    // In inspection mode both navigator and component are null. The link handlers below depend on
    // that pairing.
    val component = if (LocalInspectionMode.current) null else LocalContext.current.asNavigationAwareComponent()

    Column(modifier = modifier) {
        // The step position is fixed at 2 of 3 rather than being read from the state.
        StepIndicator(
            currentStep = 2,
            totalSteps = 3,
            title = string(R.string.kyc_form_personal_data_step_title),
        )
        Spacer(Modifier.height(16.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painter = painterResource(R.drawable.ic_bank), contentDescription = null)
            Text(text = string(R.string.kyc_form_personal_data_bank_section), style = TextStyle_M.medium())
        }
        Spacer(Modifier.height(16.dp))
        // A null IBAN shows as an empty field. If both flags are set, the empty error wins,
        // because the when checks it first. For example, ibanEmptyError=true with
        // ibanFormatError=true shows only the empty message.
        MAStatelessTextField(
            value = state.iban ?: "",
            onValueChange = interactions::onIbanChange,
            label = string(R.string.kyc_form_personal_data_iban_field),
            errorText = when {
                state.ibanEmptyError -> string(R.string.kyc_form_personal_data_iban_field_error_empty)
                state.ibanFormatError -> string(R.string.kyc_form_personal_data_iban_field_error_format)
                else -> null
            },
            helperText = string(R.string.kyc_form_personal_data_iban_field_helper),
        )
        Spacer(Modifier.height(32.dp))
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // One focus manager is shared by all the Next actions. Pressing Next on the keyboard
            // moves focus down to the following field.
            val focusManager = LocalFocusManager.current
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(painter = painterResource(R.drawable.ic_user), contentDescription = null)
                Text(text = string(R.string.kyc_form_personal_data_fiscal_section), style = TextStyle_M.medium())
            }
            // The banner sits above the fiscal fields and is always shown; no state flag controls
            // it.
            InfoBanner(
                containerColor = MaterialTheme.MAColors.infoContainer,
                iconRes = R.drawable.ic_warning,
                message = string(R.string.kyc_form_personal_data_fiscal_banner),
            )
            // takeIf returns the message only while nameEmptyError is true and null otherwise. The
            // string is still resolved on every composition.
            MAStatelessTextField(
                value = state.name ?: "",
                onValueChange = interactions::onNameChange,
                label = string(R.string.kyc_form_personal_data_name_field),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions { focusManager.moveFocus(FocusDirection.Down) },
                errorText = string(R.string.kyc_form_empty_field_error).takeIf { state.nameEmptyError },
            )
            MAStatelessTextField(
                value = state.surname ?: "",
                onValueChange = interactions::onSurnameChange,
                label = string(R.string.kyc_form_personal_data_surname_field),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions { focusManager.moveFocus(FocusDirection.Down) },
                errorText = string(R.string.kyc_form_empty_field_error).takeIf { state.surnameEmptyError },
            )
            MAStatelessTextField(
                value = state.address ?: "",
                onValueChange = interactions::onAddressChange,
                label = string(R.string.kyc_form_personal_data_address_field),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions { focusManager.moveFocus(FocusDirection.Down) },
                errorText = string(R.string.kyc_form_empty_field_error).takeIf { state.addressEmptyError },
            )
            // The door field never shows an error, whatever the state.
            MAStatelessTextField(
                value = state.door ?: "",
                onValueChange = interactions::onDoorChange,
                label = string(R.string.kyc_form_personal_data_door_field),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions { focusManager.moveFocus(FocusDirection.Down) },
                errorText = null,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // The zip code field uses a decimal keyboard. Its Next action moves focus Right to
                // the city field beside it in this Row. Its errors follow the same rule as the
                // IBAN: empty beats format.
                MAStatelessTextField(
                    modifier = Modifier.weight(1f),
                    value = state.zipCode ?: "",
                    onValueChange = interactions::onZipCodeChange,
                    label = string(R.string.kyc_form_personal_data_zip_code_field),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions { focusManager.moveFocus(FocusDirection.Right) },
                    errorText = when {
                        state.zipCodeEmptyError -> string(R.string.kyc_form_empty_field_error)
                        state.zipCodeFormatError -> string(R.string.kyc_form_field_format_error)
                        else -> null
                    },
                )
                // The keyboard controller can be null, so Done on the last field hides the
                // keyboard only when a controller exists.
                val keyboardController = LocalSoftwareKeyboardController.current
                MAStatelessTextField(
                    modifier = Modifier.weight(1f),
                    value = state.city ?: "",
                    onValueChange = interactions::onCityChange,
                    label = string(R.string.kyc_form_personal_data_town_field),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions { keyboardController?.hide() },
                    errorText = string(R.string.kyc_form_empty_field_error).takeIf { state.cityEmptyError },
                )
            }
            // The switch is bound to termsAndConditionsAccepted, and each toggle is reported back
            // to the interactions.
            MASwitch(
                checked = state.termsAndConditionsAccepted,
                onCheckedChange = interactions::onConsentsCheckChange,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The legal text is built from three chained withLink calls. Each one gets a
                // substring resource, an underline style, a tag and a click lambda. Every lambda
                // calls navigator?. first, so in previews, where navigator is null, the call stops
                // there and component!! is never evaluated.
                val text = string(R.string.kyc_form_personal_data_legal_conditions)
                    .withLink(
                        string(R.string.kyc_form_personal_data_legal_conditions_clickable_conditions),
                        SpanStyle(textDecoration = TextDecoration.Underline),
                        "CONDITIONS",
                    ) { navigator?.navigateToMAETermsAndConditions(component!!) }
                    .withLink(
                        string(R.string.kyc_form_personal_data_legal_conditions_clickable_policies),
                        SpanStyle(textDecoration = TextDecoration.Underline),
                        "POLICIES",
                    ) { navigator?.navigateToPrivacyPolicy(component!!) }
                    .withLink(
                        string(R.string.kyc_form_personal_data_legal_conditions_clickable_pay_conditions),
                        SpanStyle(textDecoration = TextDecoration.Underline),
                        "PAY CONDITIONS",
                    ) { navigator?.navigateToMangopayPayConditions(component!!) }
                Text(
                    text = text,
                    modifier = Modifier.weight(1f),
                    style = TextStyle_M.regular().copy(
                        color = if (state.termsAndConditionsError) {
                            MaterialTheme.MAColors.error
                        } else {
                            MaterialTheme.colors.onSurface
                        }
                    ),
                )
            }
        }
        Spacer(Modifier.height(24.dp))
    }
}

@Composable
fun ShowError(throwable: Throwable) {
    // The dispatcher is fetched from Koin on each composition of ShowError.
    val errorDispatcher = getKoin().get<ErrorDispatcher>()
    val activity = LocalActivity.current
    // Keying on the throwable runs the dispatch once per distinct error object rather than on
    // every recomposition. A new throwable instance triggers a new dispatch.
    LaunchedEffect(throwable) {
        // With no activity available, the error is not dispatched at all.
        if (activity != null) {
            errorDispatcher.dispatchError(throwable, activity)
        }
    }
}
