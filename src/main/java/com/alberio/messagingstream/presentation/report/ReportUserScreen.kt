/*
 * Shows a report-user screen whose body depends on a ReportUserViewModel obtained from Koin. The
 * setup composable collects the view model's uiStateFlow in a lifecycle-aware way. It reads the
 * isLoading and isSuccess flags and shows a form, a spinner or a success message inside a themed
 * Scaffold that also hosts snackbars. The three private composables hold no state of their own.
 * Each takes only a Modifier from the caller, which sets its size and padding.
 */
package com.alberio.messagingstream.presentation.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAStatelessTextField
import com.alberio.components.ui.composables.dropdowns.MADropDownField
import com.alberio.components.ui.composables.dropdowns.MADropDownItem
import com.alberio.components.ui.composables.progressIndicators.MACircularProgressIndicator
import com.alberio.components.ui.composables.snackbar.material3.MASnackbarHost
import com.alberio.components.ui.theme.MATheme
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.getMAColors
import com.alberio.messagingstream.R

@Composable
fun ReportUserScreenSetup() {
    val viewModel: ReportUserViewModel = koinViewModel()
    // remember keeps the same SnackbarHostState across recompositions, so any queued snackbars
    // survive. Here it is only handed to MASnackbarHost.
    val snackbarHostState = remember { SnackbarHostState() }
    // Collection pauses while the lifecycle is below STARTED. Because the value is read through
    // the delegate, every new state emitted by the flow recomposes the readers.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()

    MATheme {
        // The colors are read inside MATheme so that they resolve against that theme and not an
        // outer one.
        val colors = MaterialTheme.getMAColors()

        Scaffold(
            modifier = Modifier
                .fillMaxSize(),
            snackbarHost = {
                MASnackbarHost(snackbarHostState)
            },
            containerColor = colors.background,
            content = { contentPadding ->
                Column(
                    modifier = Modifier
                        .padding(contentPadding)
                        .padding(top = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    MABackTopBar(title = stringResource(R.string.messaging_stream_report_user_app_bar)) {}

                    // The three checks are independent. With both flags false, only the form
                    // shows. With isLoading true, the spinner shows, and with isSuccess true, the
                    // success body shows. If both flags were true, the spinner and the success
                    // body would stack in this Column. The form is hidden whenever either flag is
                    // true.
                    if (!uiState.isLoading && !uiState.isSuccess) {
                        InitialScreen(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(16.dp),
                        )
                    }

                    if (uiState.isLoading) {
                        LoadingScreen(
                            modifier = Modifier.fillMaxSize(),
                        )
                    }

                    if (uiState.isSuccess) {
                        SuccessScreen(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(16.dp),
                        )
                    }
                }
            }
        )
    }
}

/**
 * Centres a single progress indicator within whatever area the caller's modifier gives it.
 */
@Composable
private fun LoadingScreen(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        MACircularProgressIndicator()
    }
}

/**
 * The form's children are spaced 16dp apart vertically, and the action button is pushed to the
 * bottom.
 */
@Composable
private fun InitialScreen(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        val reasonLabel =
            stringResource(id = R.string.messaging_stream_report_user_reason_label)
        val select =
            stringResource(id = R.string.messaging_stream_report_user_select_reason_label)

        val reasons = listOf(
            MADropDownItem(text = select),
            MADropDownItem(text = "Violação de direitos autorais"),
            MADropDownItem(text = "Outros")
        )
        // Index 0 selects the first entry, so the field initially shows the localized select
        // prompt.
        MADropDownField(
            label = reasonLabel,
            options = reasons,
            selected = 0,
            onSelectedChange = { }
        )

        val detailsAddedText =
            stringResource(id = R.string.messaging_stream_report_user_add_details_label)
        // The field is stateless, so its text is exactly the value passed in here.
        MAStatelessTextField(
            value = "",
            onValueChange = { },
            label = detailsAddedText,
            errorText = null
        )

        // The caller passes fillMaxSize, which bounds the Column's height. The weighted Spacer
        // therefore takes all the leftover height and pushes the button to the bottom. In an
        // unbounded parent it would not.
        Spacer(modifier = Modifier.weight(1f))

        MAButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.messaging_stream_report_user_action_button),
            style = MAButtonStyles.solidPrimary,
            onClick = { }
        )
    }
}

/**
 * Shows two lines of explanatory text, with two full-width buttons anchored at the bottom by a
 * weighted Spacer.
 */
@Composable
private fun SuccessScreen(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.messaging_stream_report_user_success_description),
            style = TextStyle_M,
        )

        Text(
            text = stringResource(id = R.string.messaging_stream_report_user_success_sub_description),
            style = TextStyle_M,
        )

        Spacer(modifier = Modifier.weight(1f))

        MAButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.messaging_stream_report_user_confirm_button),
            style = MAButtonStyles.solidPrimary,
            onClick = { }
        )

        // The neutral style sets this button apart from the primary confirm button that sits above
        // it.
        MAButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.messaging_stream_report_user_block_profile_button),
            style = MAButtonStyles.solidNeutral,
            onClick = { }
        )
    }
}
