/*
 * Shows a modal dialog where the user picks one reason from a resource-backed list and sends it as
 * a report for a single ad. ReportAdDialog gets a view model built for the ad id and reacts to its
 * ui state. While loading, the cancel button is disabled and the send button shows its loading
 * state. An error is shown through MAError, and final states close the dialog. DialogContent keeps
 * the chosen row index locally and, on send, maps it through a parallel integer array to the code
 * passed to complainAd. Option draws one full-width selectable row.
 */
package com.alberio.features.addetail.ui.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.integerArrayResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alberio.ads.R
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAError
import com.alberio.components.ui.composables.MARadioButton
import com.alberio.components.ui.composables.clickable
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_L
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.medium
import com.alberio.core.kotlin.doNothing
import java.util.Locale
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun ReportAdDialog(
    adId: String,
    snackbarHostState: SnackbarHostState,
    onDismissRequest: () -> Unit,
    onPendingCompleteReport: (String) -> Unit
) {
    // Koin builds the view model with adId as its parameter, so each dialog reports the ad it was
    // opened for.
    val viewModel: ReportAdViewModel = koinViewModel(key = null, parameters = { parametersOf(adId) })
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val resources = LocalResources.current

    // Final states close the dialog, after forwarding the pending report or confirming the sent one
    LaunchedEffect(uiState) {
        when (uiState) {
            is ReportAdUiState.NeedMoreInfo -> {
                // The cast is needed because uiState is a delegated property, which Kotlin cannot
                // smart cast. The report's url is a string resource id, resolved here before it is
                // handed to the caller.
                onPendingCompleteReport(resources.getString((uiState as ReportAdUiState.NeedMoreInfo).report.url))
                onDismissRequest()
            }
            is ReportAdUiState.Success -> {
                // showSnackbar suspends until the snackbar is dismissed or times out, so the
                // dialog closes only after the confirmation has been shown.
                snackbarHostState.showSnackbar(message = resources.getString(R.string.label_report_sent))
                onDismissRequest()
            }
            else -> doNothing()
        }
    }

    (uiState as? ReportAdUiState.Error)?.run {
        // The error is shown while the dialog stays open, so the user can choose a reason again
        // and resend. Dismissing it calls clearError on the view model.
        MAError(throwable = this.throwable, snackbarHostState = snackbarHostState, onErrorMessageDismissed = viewModel::clearError)
    }

    Dialog(onDismissRequest = onDismissRequest) {
        DialogContent(
            onCancel = onDismissRequest,
            onReasonSelected = viewModel::complainAd,
            isLoading = uiState is ReportAdUiState.Loading
        )
    }
}

@Composable
private fun DialogContent(
    onCancel: () -> Unit,
    onReasonSelected: (Int) -> Unit,
    isLoading: Boolean
) {
    // This array must line up with report_reasons_list. The label at index i is sent as
    // reasonCodes[i], so choosing the third label sends reasonCodes[2].
    val reasonCodes = integerArrayResource(R.array.report_reasons_value_list)
    // Holds the selected row index, or null until a row is tapped. remember keeps it across
    // recompositions, but it resets if the content leaves composition.
    val completeRegister = remember { mutableStateOf<Int?>(null) }
    Column(
        modifier = Modifier
            .background(MaterialTheme.MAColors.surface)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = R.string.dialog_title_report_ad.string(),
            color = MaterialTheme.MAColors.onSurface,
            style = TextStyle_L.bold()
        )
        // Padding on an empty Spacer adds 8dp on each side, which gives 16dp of vertical gap under
        // the title.
        Spacer(modifier = Modifier.padding(8.dp))
        val reasons = stringArrayResource(R.array.report_reasons_list)
        reasons.forEachIndexed { index, text ->
            Option(
                text = text,
                selected = completeRegister.value == index
            ) {
                completeRegister.value = index
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            MAButton(
                text = R.string.label_cancel_send_report.string().uppercase(Locale.getDefault()),
                enabled = !isLoading,
                style = MAButtonStyles.flatPrimary,
                onClick = onCancel
            )

            MAButton(
                loading = isLoading,
                text = R.string.label_send_report.string().uppercase(Locale.getDefault()),
                style = MAButtonStyles.flatPrimary,
                onClick = { completeRegister.value?.let { onReasonSelected(reasonCodes[it]) } }
            )
        }
    }
}

@Composable
private fun Option(
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The row and the radio button share this source, so a press anywhere on the row also shows as
    // pressed on the radio button.
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = false) { this.selected = selected }
            .clickable(
                role = Role.RadioButton,
                interactionSource = interactionSource,
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MARadioButton(
            selected = selected,
            onClick = onClick,
            modifier = Modifier.clearAndSetSemantics {},
            interactionSource = interactionSource
        )

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            style = TextStyle_M.medium(),
            color = MaterialTheme.MAColors.onSurface
        )
    }
}
