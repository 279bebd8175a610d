/*
 * Renders step one of a three-step KYC form, which collects country of residence, birth date and
 * nationality, and connects it to a view model supplied by Koin. KycNationalityScreenSetup
 * collects the view model's state flow and passes that state into KycNationalityScreen. It also
 * passes the view model itself as the interactions object, so every picker change and button tap
 * goes back to it. Routes emitted on the view model's navigation flow are sent to the
 * NavHostController. Whenever the nationality, residence or birth date changes, the caller gets a
 * NationalityData snapshot holding country codes, while each error the screen shows comes from a
 * flag in the state.
 */
package com.alberio.wallet.kyc.form.nationality

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MADatePickerField
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.MAPickerField
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.clickableText
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.TextStyle_2XL
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.bold
import com.alberio.core.android.extensions.nullableIndexOf
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.wallet.R
import com.alberio.wallet.kyc.form.StepIndicator
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun KycNationalityScreen(
    state: KycNationalityUiState,
    interactions: KycNationalityInteractions,
) {
    // With no back-press dispatcher owner, dispatcher is null and the app bar's back arrow does
    // nothing, because of the safe call.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val context = LocalContext.current

    MAScaffold(
        topBar = {
            MAAppBar(
                modifier = Modifier.fillMaxWidth(),
                title = R.string.kyc_form_nationality_title.toTextValue(),
                onNavigationClick = remember(dispatcher) { { dispatcher?.onBackPressed() } },
                actions = {}
            )
        },
        content = { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The step position is fixed here as 1 of 3, so it must be edited by hand if the
                // form's steps change.
                StepIndicator(
                    currentStep = 1,
                    totalSteps = 3,
                    title = R.string.kyc_form_nationality_step_title.string()
                )
                Spacer(modifier = Modifier.height(32.dp))
                MAImage(
                    model = R.drawable.img_kyc_form_nationality,
                    modifier = Modifier
                        .size(120.dp)
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = R.string.kyc_form_nationality_help_text_title.string(),
                    style = TextStyle_2XL.bold(),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = R.string.kyc_form_nationality_help_text_message.string(),
                    style = TextStyle_M,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(24.dp))

                // The selected index is found in the same list that produced the option names, so
                // positions line up; while countriesOfResidence is null the options are empty. The
                // error text is shown only when countriesOfResidenceEmptyError is true, because
                // takeIf returns null otherwise. Wrapping the callback in remember(interactions)
                // keeps one function reference across recompositions.
                MAPickerField(
                    placeholder = R.string.kyc_form_nationality_country_of_residence_picker_label.string(),
                    options = state.countriesOfResidence?.map { it.name } ?: emptyList(),
                    selected = state.countriesOfResidence?.nullableIndexOf(state.selectedCountryOfResidence),
                    onSelectedChange = remember(interactions) { interactions::countryOfResidenceSelected },
                    text = R.string.kyc_form_nationality_country_of_residence_picker_error.string()
                        .takeIf { state.countriesOfResidenceEmptyError },
                )

                Spacer(modifier = Modifier.height(12.dp))

                MADatePickerField(
                    placeholder = R.string.kyc_form_nationality_birthdate_picker_label.string(),
                    date = state.birthDate?.time,
                    updatedDate = remember(interactions) { interactions::birthdateSelected },
                    errorText = when {
                        // The empty-date error wins over the age check. For example, with
                        // birthDateEmptyError true the empty error shows whatever adult is, and
                        // with a date set but adult false the age-info string appears as the
                        // error.
                        state.birthDateEmptyError -> R.string.kyc_form_nationality_birthdate_picker_error.string()
                        !state.adult -> R.string.kyc_form_nationality_age_info.string()
                        else -> null
                    },
                    helperText = R.string.kyc_form_nationality_age_info.string(),
                )

                Spacer(modifier = Modifier.height(12.dp))

                MAPickerField(
                    placeholder = R.string.kyc_form_nationality_nationality_picker_label.string(),
                    options = state.nationalities?.map { it.name } ?: emptyList(),
                    selected = state.nationalities?.nullableIndexOf(state.selectedNationality),
                    onSelectedChange = remember(interactions) { interactions::nationalitySelected },
                    annotatedString = when {
                        // A missing nationality takes precedence over a prohibited one, so only
                        // one of the two messages is ever shown.
                        state.nationalityEmptyError ->
                            AnnotatedString(R.string.kyc_form_nationality_nationality_picker_error.string())

                        state.prohibitedNationalityError -> {
                            val original =
                                R.string.kyc_form_nationality_nationality_picker_prohibited_error
                                    .string()
                            val annotated = R.string.kyc_form_nationality_nationality_picker_prohibited_error_link
                                .string()
                            // The text gains an underline span from the link string. Taps count
                            // only on a range carrying a "URL" annotation, because that is the
                            // only tag onTextChange checks.
                            original.clickableText(
                                annotated,
                                SpanStyle(textDecoration = TextDecoration.Underline)
                            )
                        }

                        else -> null
                    },
                    onTextChange = remember(interactions, context) {
                        { annotatedString: AnnotatedString, position: Int ->
                            annotatedString.getStringAnnotations("URL", position, position)
                                .firstOrNull()
                                ?.let {
                                    // A tap outside an annotated range yields an empty list, so
                                    // firstOrNull is null and nothing happens. A tap on the link
                                    // hands the context, as a navigation-aware component, to the
                                    // view model to open the country restrictions.
                                    interactions.onCountryRestrictionsLinkClicked(context.asNavigationAwareComponent())
                                }
                        }
                    },
                )

                Spacer(modifier = Modifier.weight(1f))
                MAButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = R.string.kyc_form_nationality_continue.string(),
                    onClick = remember(interactions) { interactions::onContinueClicked },
                )
            }
        }
    )
}

@Composable
fun KycNationalityScreenSetup(
    navController: NavHostController,
    onNationalityDataChanged: (NationalityData) -> Unit
) {
    // Koin resolves the view model for the current ViewModelStoreOwner, so it outlives
    // recompositions and keeps the form state.
    val viewModel: KycNationalityViewModel = koinViewModel()
    val state by viewModel.getStateFlow().collectAsState()

    // The effect runs once on first composition, reporting whatever values are initially there,
    // and again each time any of the three keys changes. Only codes are forwarded, so an
    // unselected country becomes a null code.
    LaunchedEffect(
        state.selectedNationality,
        state.selectedCountryOfResidence,
        state.birthDate
    ) {
        onNationalityDataChanged(
            NationalityData(
                selectedNationality = state.selectedNationality?.code,
                selectedCountryOfResidence = state.selectedCountryOfResidence?.code,
                birthDate = state.birthDate,
            )
        )
    }

    // The effect is keyed on the flow object, so collection restarts only if getNavigationFlow
    // returns a different instance. Each route it emits is navigated to once, in the order
    // emitted.
    LaunchedEffect(viewModel.getNavigationFlow()) {
        viewModel.getNavigationFlow().collect { route -> navController.navigate(route) }
    }

    // Passing the view model as interactions means it must implement KycNationalityInteractions;
    // the screen never holds a view model reference of its own.
    KycNationalityScreen(
        state = state,
        interactions = viewModel,
    )
}
