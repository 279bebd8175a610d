/*
 * Shows the last KYC form step, where the user chooses which identity document to photograph and
 * then continues. The setup function gets the view model from Koin, collects its state flow into
 * Compose state, and passes that state, plus the view model itself as the interactions, into the
 * private screen. Picker selections and the continue button report back to the view model through
 * those interactions. Each destination the view model emits on its navigation flow is handed to
 * the NavController.
 */
package com.alberio.wallet.kyc.form.documentSelectorForPicture

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.MAPickerField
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

@Composable
private fun KycDocumentSelectorForPictureScreen(state: KycDocumentSelectorForPictureUiState, interactions: KycDocumentSelectorForPictureInteractions) {
    // This is null when no owner is provided in the composition, and then the back button click
    // does nothing because of the safe call; the click lambda is remembered per dispatcher so it
    // is rebuilt only when the dispatcher changes.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    MAScaffold(topBar = {
        MAAppBar(
            modifier = Modifier.fillMaxWidth(),
            text = R.string.kyc_form_document_selector_for_picture_title.toTextValue(),
            onBackButtonClicked = remember(onBackPressedDispatcher) {
                { onBackPressedDispatcher?.onBackPressed() }
            },
            actions = {},
        )
    }) { innerPadding ->
        val allDocumentTypes = listOf(
            DocumentTypeForPicture.DNI,
            DocumentTypeForPicture.DrivePermission,
            DocumentTypeForPicture.Passport,
            DocumentTypeForPicture.NIE,
        )
        // The picker labels, the selected index and the value sent on selection all come from
        // allDocumentTypes, so its order is what ties a picker index to a document type: index 2
        // shows the passport label, and picking it sends Passport.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // Marks this screen as step 3 of 3, the final step of the form.
            StepIndicator(currentStep = 3, totalSteps = 3, title = string(R.string.kyc_form_document_selector_for_picture_step_title))

            Spacer(modifier = Modifier.height(32.dp))

            MAImage(
                modifier = Modifier.size(180.dp),
                image = R.drawable.img_kyc_form_document_picker,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = string(R.string.kyc_form_document_selector_for_picture_subtitle),
                style = TextStyle_2XL.bold(),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = string(R.string.kyc_form_document_selector_for_picture_info),
                style = TextStyle_M,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = string(R.string.kyc_form_document_selector_for_picture_photo_alert),
                style = TextStyle_M.bold(),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The selection lambda is remembered only by interactions, so it keeps the
            // allDocumentTypes list from the composition that created it. This works because the
            // list is rebuilt with the same four entries in the same order on every composition.
            MAPickerField(
                label = string(R.string.kyc_form_document_selector_for_picture_picker_label),
                options = allDocumentTypes.map { each ->
                    string(
                        when (each) {
                            // Each of the four listed document types maps to its own label
                            // resource, and the labels appear in the list's order.
                            DocumentTypeForPicture.DNI -> R.string.kyc_form_document_selector_for_picture_dni
                            DocumentTypeForPicture.DrivePermission -> R.string.kyc_form_document_selector_for_picture_drive_permission
                            DocumentTypeForPicture.Passport -> R.string.kyc_form_document_selector_for_picture_passport
                            DocumentTypeForPicture.NIE -> R.string.kyc_form_document_selector_for_picture_nie
                        },
                    )
                },
                selectedOptionIndex = allDocumentTypes.nullableIndexOf(state.documentType),
                onOptionSelected = remember(interactions) { { each -> interactions.documentTypeSelected(allDocumentTypes[each]) } },
            )

            Spacer(modifier = Modifier.weight(1f))

            // The bound reference to onContinueClicked is remembered per interactions instance, so
            // recomposition does not hand the button a new lambda unless the interactions object
            // changes.
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                text = string(R.string.kyc_form_document_selector_for_picture_continue),
                onClick = remember(interactions) { interactions::onContinueClicked },
            )
        }
    }
}

@Composable
fun KycDocumentSelectorForPictureScreenSetup(navController: NavController) {
    // The view model serves as both the state holder and the interactions object passed to the
    // screen below.
    val state = koinViewModel<KycDocumentSelectorForPictureViewModel>()
    val stateFlow = state.stateFlow.collectAsState()

    val navigationFlow = state.navigationFlow
    // The effect is keyed on the flow instance, so collection starts once and restarts only if a
    // different flow is exposed. Destinations are navigated to one at a time, in emission order.
    LaunchedEffect(navigationFlow) {
        navigationFlow.collect {
            navController.navigate(it)
        }
    }

    // This passes the current value of the collected state, so the screen recomposes whenever the
    // view model publishes a new state.
    KycDocumentSelectorForPictureScreen(stateFlow.value, state)
}
