/*
 * Builds the login and sign-up launcher screen with Compose: a scaffold with a close button, a
 * message area chosen by the pending after-login action, and two sign-in buttons. Content picks a
 * chat or call message for specific actions and otherwise shows a swipeable pager of three
 * messages. Buttons creates a Google sign-in client and an activity-result launcher. A click first
 * notifies the interactions object and then starts the Google sign-in intent, and a RESULT_OK
 * result returns as an account Task through interactions.userGoogleSignedIn. Email login is passed
 * straight to interactions.
 */
package com.alberio.login.launcher

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonBase
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.components.ui.theme.textStyle_XL
import com.alberio.core.android.extensions.toTextValue
import com.alberio.login.R
import com.alberio.navigation.AfterLoginAction
import com.alberio.navigation.AfterLoginNavigation
import com.alberio.navigation.AfterLoginTask

@Composable
fun LoginSignUpLauncherScreen(
    interactions: LoginSignUpLauncherInteractions,
    afterLoginAction: AfterLoginAction?,
    onCloseClicked: () -> Unit
) {
    // The content lambda ignores the scaffold's PaddingValues, so Content is laid out without
    // applying them.
    MAScaffold(
        topBar = {
            MAAppBar(
                modifier = Modifier.fillMaxWidth(),
                title = null,
                onNavigationClick = onCloseClicked,
                navigationIcon = { Icon(Icons.Filled.Close, contentDescription = null) }
            )
        }
    ) { _: PaddingValues ->
        Content(afterLoginAction, interactions)
    }
}

@Composable
private fun Content(action: AfterLoginAction?, interactions: LoginSignUpLauncherInteractions) {
    Column(verticalArrangement = Arrangement.Top) {
        // weight(1F) gives this box all the height left after Buttons is measured, which keeps the
        // buttons at the bottom and centres the message in the space above them.
        Box(Modifier.weight(1F), contentAlignment = Alignment.Center) {
            // Messaging is matched by equality and the three task cases by type check. A null
            // action or any other action falls to else and shows the generic pager, so
            // AfterLoginTask.Call shows the call message and null shows LoginMessages.
            when (action) {
                AfterLoginNavigation.Messaging -> ChatContextualMessage()
                is AfterLoginTask.ContactViaMessage -> ChatContextualMessage()
                is AfterLoginTask.MessagingConversation -> ChatContextualMessage()
                is AfterLoginTask.Call -> CallContextualMessage()
                else -> LoginMessages()
            }
        }
        Buttons(interactions)
    }
}

@Composable
private fun Buttons(interactions: LoginSignUpLauncherInteractions) {

    // DEFAULT_SIGN_IN plus requestEmail and requestIdToken asks Google for the account's email and
    // for an ID token issued for the client id read from string resources.
    val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestEmail()
        .requestIdToken(string(R.string.google_client_id))
        .build()

    // The client is built from the composition's current Context, and its signInIntent is read
    // here and captured by the Google button's click lambda.
    val mGoogleSignInClient = GoogleSignIn.getClient(LocalContext.current, googleSignInOptions)
    val signInIntent = mGoogleSignInClient.signInIntent

    // execute when login with google
    val launcherResult =
        rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { handleGoogleSignInResult(interactions, it) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = spacedBy(16.dp)
    ) {
        MAButtonBase(
            modifier = Modifier.fillMaxWidth(),
            style = MAButtonStyles.fullNeutral,
            onClick = { onGoogleLoginClick(interactions, launcherResult, signInIntent) }
        ) {
            Text(text = string(R.string.signin_with_google_full))
        }

        MAButton(
            modifier = Modifier.fillMaxWidth(),
            value = R.string.signin_with_email.toTextValue(),
            icon = R.drawable.ic_login_email,
            style = MAButtonStyles.fullPrimary,
            onClick = { onLoginWithEmailClick(interactions) }
        )
    }
}

/**
 * Only RESULT_OK is forwarded, so a cancelled sign-in or any other result code ends with no
 * callback to interactions. getSignedInAccountFromIntent returns a Task rather than an account, so
 * the receiver must resolve it, and it can still hold a failure.
 */
private fun handleGoogleSignInResult(interactions: LoginSignUpLauncherInteractions, result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
        val account: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        interactions.userGoogleSignedIn(account)
    }
}

@Composable
private fun LoginMessages() {
    // The pager reads its count from LOGIN_MESSAGES_COUNT, currently 3. The page mapping below has
    // three branches, one for each page.
    val pagerState = rememberPagerState(pageCount = { getLoginMessagesPageCount() })

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MAImage(
            modifier = Modifier
                .fillMaxWidth()
                .padding(32.dp),
            model = R.drawable.logo_splash,
            contentDescription = null
        )
        // Index 0 maps to chat and 1 to offer, and every other index, including 2, maps to
        // favorite. With a count of 5 and no new branches, pages 2 to 4 would all show the
        // favorite message.
        HorizontalPager(state = pagerState) { page ->
            when (page) {
                0 -> ContextualMessage(
                    image = R.drawable.logo_contextual_chat,
                    title = string(R.string.contextual_message_chat_title),
                    message = string(R.string.contextual_message_chat)
                )
                1 -> ContextualMessage(
                    image = R.drawable.logo_contextual_offer,
                    title = string(R.string.contextual_message_offer_title),
                    message = string(R.string.contextual_message_offer)
                )
                else -> ContextualMessage(
                    image = R.drawable.logo_contextual_favorite,
                    title = string(R.string.contextual_message_favorite_title),
                    message = string(R.string.contextual_message_favorite)
                )
            }
        }
        // The indicator takes pageCount from pagerState, so its dots follow the same count lambda
        // the pager uses.
        HorizontalPagerIndicator(
            pagerState = pagerState,
            pageCount = pagerState.pageCount,
            modifier = Modifier.padding(16.dp),
            activeColor = MaterialTheme.MAColors.primary,
            inactiveColor = MaterialTheme.MAColors.neutral
        )
    }
}

@Composable
private fun CallContextualMessage() {
    ContextualMessage(
        title = string(R.string.contextual_message_call_title),
        message = string(R.string.contextual_message_call)
    )
}

@Composable
private fun ChatContextualMessage() {
    ContextualMessage(
        title = string(R.string.contextual_message_chat_title),
        message = string(R.string.contextual_message_chat)
    )
}

/**
 * The default image is used by the call and chat messages, which pass no image, while each
 * LoginMessages page passes its own drawable.
 */
@Composable
private fun ContextualMessage(
    @DrawableRes image: Int = R.drawable.img_log_para_chatear,
    title: String,
    message: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MAImage(model = image, contentDescription = null)
        MessageItem(title, message)
    }
}

/**
 * internal rather than private, so other code in the module can reuse it. Title and message are
 * centred across the full width and spaced 8dp apart, with the title in bold XL and the message in
 * the small style.
 */
@Composable
internal fun MessageItem(title: String, message: String) {
    Column(verticalArrangement = spacedBy(8.dp)) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = bold(textStyle_XL)
        )
        Text(
            text = message,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = textStyle_S
        )
    }
}

private fun onLoginWithEmailClick(interactions: LoginSignUpLauncherInteractions) {
    interactions.onLoginWithEmailClicked()
}

/**
 * Interactions are notified before the sign-in activity is launched, and the outcome arrives later
 * and separately through handleGoogleSignInResult, which the launcher's callback runs.
 */
private fun onGoogleLoginClick(
    interactions: LoginSignUpLauncherInteractions,
    launcherResult: ManagedActivityResultLauncher<Intent, ActivityResult>,
    signInIntent: Intent
) {
    interactions.onGoogleLoginClicked()
    launcherResult.launch(signInIntent)
}

/**
 * The value 3 matches the three branches of the pager's when (0, 1, else), and
 * getLoginMessagesPageCount feeds it to the pageCount lambda in LoginMessages.
 */
private const val LOGIN_MESSAGES_COUNT = 3
private fun getLoginMessagesPageCount() = LOGIN_MESSAGES_COUNT
