/*
 * Renders an account-type confirmation screen driven by a Koin-provided view model. The screen
 * collects the view model's state and passes it to Content, which shows one of four panels. The
 * confirm, retry and profile-settings callbacks are wrapped once per view model instance and
 * passed down, so user actions flow back into the view model. Navigation commands arrive on a
 * separate stream that is collected for as long as the screen stays composed. The Error, Loading
 * and Success panels share one spaced, centered column; Idle uses its own top-aligned column
 * around the choice card.
 */
package com.alberio.features.accounttypeconfirmation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.components.ui.theme.textStyle_XL
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.features.accounttypeconfirmation.AccountTypeConfirmationViewModel
import com.alberio.features.accounttypeconfirmation.R
import org.koin.androidx.compose.koinViewModel

@Composable
fun AccountTypeConfirmationLandingScreen(
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    val viewModel = koinViewModel<AccountTypeConfirmationViewModel>()
    val onConfirm: (AccountType) -> Unit = remember(viewModel) { { type -> viewModel.onConfirm(type.toDomain()) } }
    val onGoToProfileSettings: () -> Unit = remember(viewModel) { { viewModel.onGoToProfileSettings() } }
    val onRetry: () -> Unit = remember(viewModel) { { viewModel.onRetry() } }
    // Loading is shown until the state flow emits its first value, so the screen never renders
    // without a state.
    val state by viewModel.state.collectAsState(AccountTypeConfirmationViewModel.State.Loading)

    // With Unit as key this effect starts once when the screen enters composition and is cancelled
    // when it leaves. Each navigation item is a function that is invoked with the context passed
    // through asNavigationAwareComponent.
    LaunchedEffect(Unit) {
        viewModel.navigation.collect { it(context.asNavigationAwareComponent()) }
    }

    // The back arrow calls the caller-supplied onBack directly rather than going through the view
    // model. The title is null and the actions slot is empty.
    MAScaffold(
        topBar = {
            MAAppBar(
                modifier = Modifier.fillMaxWidth(),
                title = null,
                onNavigationClick = onBack,
            ) {}
        },
        content = {
            Content(
                state,
                onRetry,
                onGoToProfileSettings,
                onConfirm,
            )
        },
    )
}

@Composable
private fun Content(
    state: AccountTypeConfirmationViewModel.State,
    onRetry: Function0<Unit>,
    onGoToProfileSettings: Function0<Unit>,
    onConfirm: Function1<AccountType, Unit>,
) {
    // Idle and Error are matched by type with is, while Success and Loading are compared by
    // equality as single objects.
    when (state) {
        is AccountTypeConfirmationViewModel.State.Idle -> Idle(onConfirm)
        is AccountTypeConfirmationViewModel.State.Error -> Error(onRetry)
        AccountTypeConfirmationViewModel.State.Success -> Success(onGoToProfileSettings)
        AccountTypeConfirmationViewModel.State.Loading -> Loading()
    }
}

@Composable
private fun Error(onRetry: () -> Unit) {
    FeedbackContainer {
        Text(
            text = string(R.string.account_type_confirmation_error_retry_title),
            style = textStyle_XL.bold(),
            textAlign = TextAlign.Center,
        )
        Image(
            painter = painterResource(R.drawable.failure),
            contentDescription = null,
        )
        MAButton(
            modifier = Modifier.fillMaxWidth(),
            value = R.string.label_retry.toTextValue(),
            onClick = onRetry,
        )
    }
}

@Composable
private fun Idle(onConfirm: Function1<AccountType, Unit>) {
    // The selection starts as AccountType.None and lives only while Idle stays composed. After a
    // switch to Loading or Error and back, it resets to None.
    val (type, setType) = remember { mutableStateOf<AccountType>(AccountType.None) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = string(R.string.account_type_confirmation_title),
            style = textStyle_XL.bold(),
            textAlign = TextAlign.Start,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = string(R.string.account_type_confirmation_description),
            style = textStyle_XS.regular(),
            textAlign = TextAlign.Start,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The selection is hoisted here: the card reads type and changes it through setType, and
        // it receives onConfirm to report the chosen value.
        AccountTypeConfirmationChoiceCard(type, setType, onConfirm)
    }
}

@Composable
private fun Loading() {
    // Only a spinner is shown. No action is offered until the state changes.
    FeedbackContainer {
        CircularProgressIndicator()
    }
}

@Composable
private fun Success(onGoToProfileSettings: () -> Unit) {
    FeedbackContainer {
        Text(
            text = string(R.string.account_type_confirmation_success_goto_my_account_title),
            style = textStyle_XL.bold(),
            textAlign = TextAlign.Center,
        )
        Text(
            text = string(R.string.account_type_confirmation_success_goto_my_account_message),
            textAlign = TextAlign.Center,
            style = textStyle_S,
        )
        Image(
            painter = painterResource(R.drawable.success),
            contentDescription = null,
        )
        // This button and the retry button in Error fill the column width, while text and images
        // keep their natural width and are centered.
        MAButton(
            modifier = Modifier.fillMaxWidth(),
            value = R.string.account_type_confirmation_success_goto_my_account_cta.toTextValue(),
            onClick = onGoToProfileSettings,
        )
    }
}

/**
 * Children are stacked from the top in call order with 16dp between them, inside a full-size
 * column with 24dp side padding.
 */
@Composable
private fun FeedbackContainer(content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content,
    )
}
