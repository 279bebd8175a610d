/*
 * Draws a clickable card that prompts the user to finish their profile, based on a list of pending
 * actions, and draws nothing when the list is empty. With two or more pending actions it uses a
 * generic image, title, message, low progress value and the general incomplete-profile handler.
 * With exactly one, it picks the matching resources and handler, and AccountTypeConfirmation falls
 * back to the generic set. The layout puts the image beside the title and a progress bar, with the
 * message on its own full-width line underneath.
 */
package com.alberio.userArea.userAccount.ui.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_XS
import com.alberio.components.ui.theme.bold
import com.alberio.profile.ProfilePendingAction
import com.alberio.userArea.R
import com.alberio.userArea.userAccount.UserAccountInteractions

@Composable
fun ProfileCompletionBar(
    modifier: Modifier,
    pendingActions: List<ProfilePendingAction>,
    interactions: UserAccountInteractions
) {
    // Returning early emits no composable at all, so the caller gets no card and no empty space;
    // it also guarantees that the first() calls below never run on an empty list.
    if (pendingActions.isEmpty()) return

    // Each of the four selections checks size > 1 before looking at first(), so the when only
    // decides the single-action case; for example [Image, Location] gets the generic image, while
    // [Image] alone gets the missing-photo image. The when has no else branch, so as an expression
    // it must name every ProfilePendingAction case.
    val imageRes =
        if (pendingActions.size > 1) R.drawable.img_incomplete_profile
        else when (pendingActions.first()) {
            ProfilePendingAction.AccountTypeConfirmation -> R.drawable.img_incomplete_profile
            ProfilePendingAction.Image -> R.drawable.img_incomplete_profile_missing_photo
            ProfilePendingAction.Location -> R.drawable.img_incomplete_profile_missing_location
            ProfilePendingAction.EmailVerification -> R.drawable.img_incomplete_profile_missing_verification
        }

    val title =
        if (pendingActions.size > 1) R.string.profile_completion_bar_missing_data_title
        else when (pendingActions.first()) {
            ProfilePendingAction.AccountTypeConfirmation -> R.string.profile_completion_bar_missing_data_title
            ProfilePendingAction.Image -> R.string.profile_completion_bar_missing_photo_title
            ProfilePendingAction.Location -> R.string.profile_completion_bar_missing_location_title
            ProfilePendingAction.EmailVerification -> R.string.profile_completion_bar_missing_verification_title
        }

    val message =
        if (pendingActions.size > 1) R.string.profile_completion_bar_missing_data_message
        else when (pendingActions.first()) {
            ProfilePendingAction.AccountTypeConfirmation -> R.string.profile_completion_bar_missing_data_message
            ProfilePendingAction.Image -> R.string.profile_completion_bar_missing_photo_message
            ProfilePendingAction.Location -> R.string.profile_completion_bar_missing_location_message
            ProfilePendingAction.EmailVerification -> R.string.profile_completion_bar_missing_verification_message
        }

    // Progress is a fixed value, not derived from the count or from which action is pending: any
    // list of two or more shows 0.3 of the bar, and a single action shows 0.85.
    val progress = if (pendingActions.size > 1) 0.3f else 0.85f

    // These bound references are passed directly as onClick, which takes () -> Unit, so each of
    // these interactions methods must accept no arguments; the handler is chosen once per
    // composition from the same rule as the image and texts.
    val onClickFunction =
        if (pendingActions.size > 1) interactions::onIncompleteProfileClicked
        else when (pendingActions.first()) {
            ProfilePendingAction.AccountTypeConfirmation -> interactions::onIncompleteProfileClicked
            ProfilePendingAction.Image -> interactions::onMissingPhotoProfileClicked
            ProfilePendingAction.Location -> interactions::onMissingLocationProfileClicked
            ProfilePendingAction.EmailVerification -> interactions::onMissingVerificationProfileClicked
        }

    // The clickable is appended to the caller's modifier, so the whole card, padding included, is
    // the tap target, while its position and size come from the caller.
    Surface(
        modifier = modifier.clickable(onClick = onClickFunction),
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.MAColors.surface,
        border = BorderStroke(1.dp, MaterialTheme.MAColors.neutral)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // With a null contentDescription the image is skipped by accessibility services,
                // leaving the title and message texts to carry the meaning.
                Image(
                    painter = painterResource(id = imageRes),
                    contentDescription = null,
                    modifier = Modifier.size(64.dp)
                )
                Spacer(modifier = Modifier.width(12.dp))
                Column(
                    verticalArrangement = Arrangement.Top
                ) {
                    Text(
                        text = stringResource(id = title),
                        style = TextStyle_M.bold()
                    )
                    Spacer(modifier = Modifier.height(16.dp))

                    // The clip comes after the height, so the 6dp track gets rounded ends; the
                    // neutral background shows the unfilled share of the bar.
                    LinearProgressIndicator(
                        progress = progress,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(6.dp)
                            .clip(CircleShape),
                        color = MaterialTheme.MAColors.primary,
                        backgroundColor = MaterialTheme.MAColors.neutral
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))

            // The message sits outside the image row, so it spans the card's full width instead of
            // only the column beside the image.
            Text(
                text = stringResource(id = message),
                color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
                style = TextStyle_XS.bold()
            )
        }
    }
}
