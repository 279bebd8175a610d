/*
 * Renders the last KYC form step, where the user picks which identity document they will
 * photograph, and connects it to a view model obtained from Koin. The setup composable collects
 * the view model's state, forwards its navigation events to the NavController, and passes the view
 * model itself as the interactions object to the private screen. The screen reads only the
 * selected document type from the state. It reports each pick and the continue tap back through
 * the interactions, so the selection lives in the view model and not in this UI.
 */
package com.alberio.wallet.kyc.form.documentSelectorForPicture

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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.MAPickerField
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.textStyle_2XL
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.core.android.extensions.nullableIndexOf
import com.alberio.wallet.R
import com.alberio.wallet.kyc.form.StepIndicator
import org.koin.compose.viewmodel.koinViewModel

/**
 * Holds no state of its own except scroll position. Everything shown comes from state, and every
 * user action leaves through interactions.
 */
@Composable
private fun KycDocumentSelectorForPictureScreen(
    state: KycDocumentSelectorForPictureUiState,
    interactions: KycDocumentSelectorForPictureInteractions
) {
    MAScaffold(
        topBar = { KycFormToolbar() },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(
                        start = 16.dp,
                        top = 4.dp,
                        end = 16.dp,
                        bottom = 8.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Step numbers are fixed here: this screen is always shown as step 3 of 3.
                StepIndicator(
                    currentStep = 3,
                    totalSteps = 3,
                    title = string(R.string.kyc_form_document_selector_for_picture_step_title)
                )

                Spacer(modifier = Modifier.height(32.dp))

                MAImage(modifier = Modifier.size(180.dp), model = R.drawable.img_kyc_form_document_picker)

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = string(R.string.kyc_form_document_selector_for_picture_subtitle),
                    style = textStyle_2XL.bold(),
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = string(R.string.kyc_form_document_selector_for_picture_info),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = textStyle_M,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = string(R.string.kyc_form_document_selector_for_picture_photo_alert),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = textStyle_M.bold(),
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(24.dp))

                // This list is the single source for the picker's order, its labels and the
                // conversion between index and type. Reordering it keeps all three in step. The
                // when below matches by value, so its different order does not matter.
                val documentTypes = listOf(
                    DocumentTypeForPicture.DNI,
                    DocumentTypeForPicture.DrivePermission,
                    DocumentTypeForPicture.Passport,
                    DocumentTypeForPicture.NIE
                )

                // The picker works only with indexes. The selected index is the position of
                // state.documentType in documentTypes, so Passport gives 2. The picked index is
                // turned back into a type through the same list, so index 3 reports NIE.
                MAPickerField(
                    placeholder = string(R.string.kyc_form_document_selector_for_picture_picker_label),
                    options = documentTypes.map { documentTypeForPicture ->

                        when (documentTypeForPicture) {
                            // The when is exhaustive over the four listed types, so every option
                            // gets a localized label.
                            DocumentTypeForPicture.DNI -> string(R.string.kyc_form_document_selector_for_picture_dni)
                            DocumentTypeForPicture.DrivePermission -> string(R.string.kyc_form_document_selector_for_picture_drive_permission)
                            DocumentTypeForPicture.NIE -> string(R.string.kyc_form_document_selector_for_picture_nie)
                            DocumentTypeForPicture.Passport -> string(R.string.kyc_form_document_selector_for_picture_passport)
                        }
                    },
                    selected = documentTypes.nullableIndexOf(state.documentType),
                    onSelectedChange = { documentTypeSelected -> interactions.documentTypeSelected(documentTypes[documentTypeSelected]) }
                )

                Spacer(modifier = Modifier.weight(1f))

                // The button is not tied to whether a document type has been chosen. The screen
                // passes every tap straight to onContinueClicked.
                MAButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = string(R.string.kyc_form_document_selector_for_picture_continue),
                    onClick = interactions::onContinueClicked
                )
            }
        }
    )
}

@Composable
fun KycDocumentSelectorForPictureScreenSetup(navController: NavController) {
    // apply makes the view model the receiver, so stateFlow, navigationFlow and this all refer to
    // it. Passing this as interactions requires the view model to implement
    // KycDocumentSelectorForPictureInteractions.
    koinViewModel<KycDocumentSelectorForPictureViewModel>().apply {
        // collectAsState starts from the flow's current value and recomposes the screen on each
        // new emission.
        val state by stateFlow.collectAsState()
        // Keyed on the flow instance, so collection starts once and restarts only if a different
        // flow is supplied. It is cancelled when this composable leaves composition, and events
        // emitted after that are not handled here.
        LaunchedEffect(navigationFlow) {
            navigationFlow.collect {
                // Each emitted value is handed to navigate unchanged, one navigation per event.
                navController.navigate(it)
            }
        }
        KycDocumentSelectorForPictureScreen(
            state = state,
            interactions = this
        )
    }
}
