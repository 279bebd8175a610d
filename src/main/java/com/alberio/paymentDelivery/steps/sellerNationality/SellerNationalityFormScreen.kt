/*
 * Shows a form where the seller enters a birth date and a nationality before accepting an offer,
 * then hands the confirmed values to the caller. SellerNationalityFormScreenSetup gets the view
 * model from Koin and collects its state flow. It passes that state, with the view model itself as
 * the interactions, to the private screen. Picker, link and button events go into the view model,
 * and the state it emits decides which error texts show. When dataConfirmed turns true with both
 * values present, onConfirm receives them.
 */
package com.alberio.paymentDelivery.steps.sellerNationality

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
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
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
import androidx.fragment.app.FragmentManager
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MADatePickerField
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.MAPickerField
import com.alberio.components.ui.composables.clickableText
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.textStyle_2XL
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.core.android.extensions.nullableIndexOf
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.countries.Country
import com.alberio.paymentDelivery.R
import java.util.Date
import org.koin.androidx.compose.koinViewModel

@Composable
private fun SellerNationalityFormScreen(
    state: SellerNationalityFormUiState,
    interactions: SellerNationalityFormInteractions,
    fragmentManager: FragmentManager,
) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val context = LocalContext.current

    // Sends the toolbar arrow through the system back dispatcher, so it acts like hardware back,
    // and does nothing when no dispatcher owner exists. The safe call yields Unit?, so the
    // trailing Unit makes the lambda a plain () -> Unit.
    val handleBack = remember(backDispatcher) { { backDispatcher?.onBackPressed()
        Unit
    } }

    MAScaffold(
        topBar = {
            MAAppBar(
                modifier = Modifier.fillMaxWidth(),
                title = "Antes de aceptar",
                onNavigationClick = handleBack,
                navigationIcon = {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                },
            )
        },
    ) {
        // Method references are remembered per interactions instance, so each recomposition passes
        // the same lambda objects to the fields. New ones are made only if the interactions object
        // changes.
        val onBirthdateSelected: (Long) -> Unit = remember(interactions) { interactions::birthdateSelected }
        val onNationalitySelected: (Int) -> Unit = remember(interactions) { interactions::nationalitySelected }
        val onAcceptButtonClicked: () -> Unit = remember(interactions) { interactions::onAcceptButtonClicked }
        // Looks for a "URL" annotation exactly at the tapped offset, so taps elsewhere in the
        // error text do nothing. Only the presence of the annotation matters; its value is never
        // read. The handler is keyed on context as well, because it converts context into the
        // navigation-aware component.
        val onClick: (AnnotatedString, Int) -> Unit = remember(interactions, context) {
            { annotatedString: AnnotatedString, offset: Int ->
                // Only taps on the restrictions link carry a URL annotation
                val urlString = annotatedString
                    .getStringAnnotations("URL", offset, offset)
                    .firstOrNull()
                if (urlString != null) {
                    interactions.onCountryRestrictionsLinkClicked(
                        context.asNavigationAwareComponent()
                    )
                }
                Unit
            }
        }

        // Vertical scrolling keeps the fields reachable on short screens. The padding is applied
        // after the scroll, so it scrolls with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(32.dp))

            MAImage(
                modifier = Modifier.size(120.dp),
                resId = R.drawable.img_kyc_form_nationality
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = string(R.string.seller_nationality_form_help_text_title),
                style = bold(textStyle_2XL),
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = string(R.string.seller_nationality_form_help_text_message),
                style = textStyle_M,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(24.dp))

            // A null birthDate maps to null millis, which leaves the field empty. A picked date
            // arrives as millis through onBirthdateSelected.
            MADatePickerField(
                label = string(R.string.seller_nationality_form_birthdate_picker_label),
                dateInMillis = state.birthDate?.time,
                onDatePicked = onBirthdateSelected,
                error =
                   when {
                       // The empty-date error takes precedence. For example, with
                       // birthDateEmptyError true and adult false, only the empty message shows.
                       state.birthDateEmptyError ->
                           string(R.string.seller_nationality_form_birthdate_picker_error)

                       // With a date set but adult false, the age-info text is shown as the error,
                       // while the same text also stays as additionalInfo.
                       !state.adult ->
                           string(R.string.seller_nationality_form_age_info)

                       else -> null
                   },
                additionalInfo = string(R.string.seller_nationality_form_age_info),
                fragmentManager = fragmentManager
            )

            Spacer(modifier = Modifier.height(12.dp))

            // The picker shows country names and reports back a position (an Int), not a Country.
            // The view model has to resolve that position against the same nationalities order. A
            // null list shows as an empty picker.
            MAPickerField(
                label = string(R.string.seller_nationality_form_nationality_picker_label),
                elements = state.nationalities?.map(Country::name) ?: emptyList(),
                selectedPosition = state.nationalities?.nullableIndexOf(state.selectedNationality),
                onItemSelected = onNationalitySelected,
                error = when {
                    // The empty-selection error is checked before the prohibited-nationality
                    // error, so at most one of them is displayed.
                    state.nationalityEmptyError -> AnnotatedString(
                        string(R.string.seller_nationality_form_nationality_picker_error)
                    )

                    state.prohibitedNationalityError -> {
                        // The prohibited error carries an underlined link part. Tapping it reaches
                        // the onClick handler above, which opens the restrictions flow.
                        clickableText(
                            text = string(R.string.seller_nationality_form_nationality_picker_prohibited_error),
                            link = string(R.string.seller_nationality_form_nationality_picker_prohibited_error_link),
                            spanStyle = SpanStyle(textDecoration = TextDecoration.Underline)
                        )
                    }

                    else -> null
                },
                onClick = onClick,
                )

            // The weighted spacer takes whatever height is left between the fields and the button.
            Spacer(
                modifier = Modifier.weight(1f)
            )

            MAButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Aceptar oferta",
                onClick = onAcceptButtonClicked
            )
        }
    }
}

@Composable
fun SellerNationalityFormScreenSetup(
    fragmentManager: FragmentManager,
    onConfirm: (nationality: Country, birthDate: Date) -> Unit,
) {
    val viewModel: SellerNationalityFormViewModel = koinViewModel()
    val uiState by viewModel.stateFlow.collectAsState()

    // Keyed on dataConfirmed, so the effect runs again only when the flag changes. Repeated states
    // with the flag still true do not call onConfirm again.
    LaunchedEffect(uiState.dataConfirmed) {
        // Values are copied into locals because the delegated uiState cannot be smart-cast. The
        // local copies let the null checks below narrow the types.
        val nationality = uiState.selectedNationality
        val birthDate = uiState.birthDate
        // If the flag is true but either value is null, nothing is reported.
        if (uiState.dataConfirmed && nationality != null && birthDate != null) {
            onConfirm(nationality, birthDate)
        }
    }

    // The view model is passed directly as the interactions, so every UI event is handled by it.
    SellerNationalityFormScreen(uiState, viewModel, fragmentManager)
}
