/*
 * Builds the user account screen: a scrolling column with a header chosen by login state, a
 * profile completion bar, an optional draft banner and the menu items, plus a logout dialog and a
 * one-shot snackbar. UserAccountScreenSetup gets the view model from Koin, collects its state with
 * lifecycle awareness and passes the view model itself as the interactions. Every user action
 * therefore goes back to the view model, which emits a new state that recomposes the screen. The
 * dialog and the snackbar are driven by state flags, and the screen reports dismissals so the view
 * model can clear them.
 */
package com.alberio.userArea.userAccount.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MenuItem
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.theme.maColors
import com.alberio.features.ptadraft.builder.PTADraftBanner
import com.alberio.features.ptadraft.usecases.PTADraftBannerUiState
import com.alberio.userArea.R
import com.alberio.userArea.userAccount.UserAccountInteractions
import com.alberio.userArea.userAccount.UserAccountViewModel
import com.alberio.userArea.userAccount.ui.view.ProfileCompletionBar
import com.alberio.userArea.userAccount.ui.view.UserAccountHeader
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun UserAccountScreen(state: UserAccountUiState, interactions: UserAccountInteractions) {
    // Remembered once so the scaffold and the snackbar effect below share the same snackbar host.
    val scaffoldState = rememberScaffoldState()

    MAScaffold(
        modifier = Modifier.fillMaxWidth(),
        state = scaffoldState
    ) {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Binding the state to a local lets the LoggedIn branch smart-cast and read its
            // profile fields; the logged-out header only offers a login action.
            when (val loggedInState = state.loggedInState) {
                is LoggedInState.LoggedIn ->
                    UserAccountHeader(
                        modifier = Modifier.fillMaxWidth(),
                        name = loggedInState.userName,
                        imageUrl = loggedInState.profileImage,
                        rating = loggedInState.ratingScore,
                        ratingCount = loggedInState.numberOfReviews,
                        userEmail = loggedInState.userEmail,
                        isVerified = loggedInState.isEmailVerified,
                        onClick = { interactions.onShowPublicProfile() },
                        onImageClick = { interactions.onProfileImageClicked() }
                    )
                is LoggedInState.LoggedOut ->
                    UserAccountHeader(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { interactions.onLoginButtonClicked() }
                    )
            }

            // The bar receives the whole interactions object, so its own actions reach the view
            // model directly. The draft banner after it appears only for the Available state; any
            // other banner state renders nothing.
            ProfileCompletionBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                pendingActions = state.profilePendingActions,
                interactions = interactions
            )

            (state.ptaDraftBanner as? PTADraftBannerUiState.Available)?.let { ptaDraftBannerUiState ->
                PTADraftBanner(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    state = ptaDraftBannerUiState,
                    onClick = { interactions.onPTADraftButtonClicked(ptaDraftBannerUiState.categoryId, ptaDraftBannerUiState.progress) }
                )
            }

            // Titles are string resource ids resolved during composition, and a click passes the
            // whole item, so the view model decides what each entry does.
            state.menuItems.forEach { item ->
                MenuItem(
                    icon = item.icon,
                    title = stringResource(item.title),
                    showChevron = item.hasSubLevel,
                    isNew = item.new,
                    badgeCount = item.pendingActions,
                    onClick = { interactions.onMenuElementClick(item) }
                )
                // A divider is added after an item only when that item asks for one, so dividers
                // can group items.
                if (item.isBottomDividerVisible) {
                    TabRowDefaults.Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp),
                        thickness = 1.dp,
                        color = MaterialTheme.maColors.outline
                    )
                }
            }
        }
    }

    // The dialog stays up while the flag is true; both outside dismissal and Cancel call
    // onDismissLogoutDialog, so the view model must clear the flag for it to close.
    if (state.showLogoutConfirmationDialog) {
        LogoutDialog(interactions)
    }

    // Read during composition so the coroutine below works with a plain string value.
    val verificationEmailSentMessage = string(R.string.profile_completion_bar_verification_email_sent)
    // Keyed on the flag, so the effect restarts each time the flag changes, and the change back to
    // false runs it again without showing anything.
    LaunchedEffect(state.showVerificationEmailSent) {
        if (state.showVerificationEmailSent) {
            // showSnackbar suspends until the snackbar times out or is dismissed, so the flag is
            // cleared only afterwards. If the flag changes first, the coroutine is cancelled and
            // the dismissal is never reported.
            scaffoldState.snackbarHostState.showSnackbar(verificationEmailSentMessage, duration = SnackbarDuration.Long)
            interactions.onDismissVerificationEmailSent()
        }
    }
}

@Composable
private fun LogoutDialog(interactions: UserAccountInteractions) {
    AlertDialog(
        onDismissRequest = { interactions.onDismissLogoutDialog() },
        confirmButton = {
            MAButton(
                text = stringResource(R.string.dialog_button_accept),
                style = MAButtonStyles.flatPrimary,
                onClick = { interactions.onConfirmLogoutDialog() },
            )
        },
        dismissButton = {
            MAButton(
                text = stringResource(R.string.dialog_button_cancel),
                style = MAButtonStyles.flatPrimary,
                onClick = { interactions.onDismissLogoutDialog() },
            )
        },
        title = { Text(text = stringResource(R.string.logout_dialog_title)) },
        text = { Text(text = stringResource(R.string.logout_dialog_description)) },
    )
}

@Composable
fun UserAccountScreenSetup() {
    val viewModel = koinViewModel<UserAccountViewModel>()
    // Collection pauses while the lifecycle is below STARTED, and reading value in the call below
    // recomposes on every new state.
    val state = viewModel.stateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Hands the current context to every provider the view model emits
    LaunchedEffect(context) {
        // This collect never ends on its own; it runs until the composable leaves or the context
        // changes, which restarts it with the new context.
        viewModel.contextProviderFlow.collect { it(context) }
    }

    // Passing the view model as interactions requires UserAccountViewModel to implement
    // UserAccountInteractions.
    UserAccountScreen(state.value, viewModel)
}
