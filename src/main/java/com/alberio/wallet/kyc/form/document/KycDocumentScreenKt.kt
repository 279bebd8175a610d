/*
 * Builds the document-entry step of the identity form as a Compose screen. KycDocumentScreenSetup
 * gets a KycDocumentViewModel from Koin, keyed by the country of residence, and collects its
 * state. It passes that state, and the view model itself as the KycDocumentInteractions, to the
 * private KycDocumentScreen. That screen only renders the state and forwards user events back to
 * the view model. Changes to the document type or number are reported to the caller through
 * onDocumentChange, and destinations emitted on the view model's navigation flow are handed to the
 * NavHostController.
 */
package com.alberio.wallet.kyc.form.document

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.MAPickerField
import com.alberio.components.ui.composables.MATextField
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.TextStyle_2XL
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.bold
import com.alberio.core.android.extensions.nullableIndexOf
import com.alberio.core.android.extensions.toTextValue
import com.alberio.wallet.R
import com.alberio.wallet.kyc.form.StepIndicator
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
private fun KycDocumentScreen(
    state: KycDocumentUiState,
    interactions: KycDocumentInteractions,
) {
    // The owner can be absent from composition, so this may be null; the back arrow then does
    // nothing because of the safe call.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    MAScaffold(
        topBar = {
            MAAppBar(
                modifier = Modifier.fillMaxWidth(),
                title = R.string.kyc_form_nationality_title.toTextValue(),
                onNavigationClick = { onBackPressedDispatcher?.onBackPressed() },
            ) { }
        },
        content = { paddingValues ->
            val scrollState = rememberScrollState()

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The step number and total are fixed here, so this screen always shows itself as
                // step 1 of 3.
                StepIndicator(
                    currentStep = 1,
                    totalSteps = 3,
                    title = string(R.string.kyc_form_nationality_step_title),
                )

                Spacer(modifier = Modifier.height(32.dp))

                MAImage(
                    modifier = Modifier.size(120.dp),
                    model = R.drawable.img_kyc_form_nationality,
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = string(R.string.kyc_form_document_title),
                    style = TextStyle_2XL.bold(),
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.height(16.dp))

                // The nationalDocument flag picks the subtitle: true shows the nie resource and
                // false shows the nif resource.
                val document = if (state.nationalDocument) {
                    string(R.string.kyc_form_document_subtitle_nie)
                } else {
                    string(R.string.kyc_form_document_subtitle_nif)
                }

                Text(
                    text = document,
                    style = TextStyle_M,
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.height(24.dp))

                // Only DNI and NIE can be picked. NIF never comes from this picker, so the NIF
                // branch below is reached only when the view model sets that type itself.
                val documentTypes = listOf(
                    DocumentType.DNI,
                    DocumentType.NIE,
                )

                if (state.nationalDocument) {
                    // This gives the position of the current type in documentTypes. The picker
                    // reports a selection as an index into documentTypes.map, and that index is
                    // mapped back through the same list, so the options and the lookup must keep
                    // the same order.
                    val selectedDocumentTypeIndex = documentTypes.nullableIndexOf(state.documentType)

                    // The empty-field error is passed only when documentTypeEmptyError is true;
                    // otherwise takeIf yields null and no message is passed.
                    MAPickerField(
                        placeholder = string(R.string.kyc_form_document_type_field_label),
                        options = documentTypes.map { it.value },
                        selected = selectedDocumentTypeIndex,
                        text = string(R.string.kyc_form_empty_field_error)
                            .takeIf { state.documentTypeEmptyError },
                        onSelectedChange = { index -> interactions.documentTypeSelected(documentTypes[index]) },
                    )

                    Spacer(modifier = Modifier.height(12.dp))
                }

                // A null document is shown as an empty field rather than failing.
                MATextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = state.document.orEmpty(),
                    onValueChange = interactions::onDocumentChanged,
                    label = run {
                        if (state.nationalDocument) {
                            string(R.string.kyc_form_document_field_label_dni)
                        } else {
                            string(R.string.kyc_form_document_field_label_nif)
                        }
                    },
                    supportingText = when (state.documentType) {
                        DocumentType.DNI -> string(R.string.kyc_form_document_field_error_dni)
                        DocumentType.NIE -> string(R.string.kyc_form_document_field_error_nie)
                        DocumentType.NIF -> string(R.string.kyc_form_document_field_error_nif)
                        null -> null
                    }.takeIf { state.documentFormatError },
                    helperText = string(R.string.kyc_form_document_field_helper),
                )

                Spacer(modifier = Modifier.weight(1f))

                MAButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = string(R.string.kyc_form_nationality_continue),
                    onClick = interactions::onContinueClick,
                )
            }
        }
    )
}

/**
 * The caller supplies the country of residence for the view model and receives document updates
 * through onDocumentChange.
 */
@Composable
fun KycDocumentScreenSetup(
    navController: NavHostController,
    countryOfResidence: String,
    onDocumentChange: (DocumentType?, String?) -> Unit,
) {
    // parametersOf hands countryOfResidence to the Koin definition that builds the view model.
    val viewModel = koinViewModel<KycDocumentViewModel> { parametersOf(countryOfResidence) }
    val state by viewModel.stateFlow.collectAsState()

    // The keys make this effect run on first composition and again whenever the type or number
    // changes. The caller therefore receives the initial values as well as each edit.
    LaunchedEffect(state.documentType, state.document) {
        onDocumentChange(state.documentType, state.document)
    }

    // Collection lasts as long as this composable stays in composition. Each destination emitted
    // while it runs triggers one navigate call.
    LaunchedEffect(viewModel.navigationFlow) {
        viewModel.navigationFlow.collect { destination ->
            navController.navigate(destination)
        }
    }

    // Passing the view model as interactions means button, picker and text callbacks all land
    // directly on it.
    KycDocumentScreen(
        state = state,
        interactions = viewModel,
    )
}
