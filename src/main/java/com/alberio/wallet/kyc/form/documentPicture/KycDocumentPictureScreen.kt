/*
 * Builds the Compose UI for the KYC document-photo step. The setup function gets a view model from
 * Koin, collects its state flow and forwards each navigation event to the NavController, then
 * draws a scaffold with an app bar and content. PhotoContent shows either the captured image or a
 * tappable dashed placeholder whose label depends on the current step, followed by a row of three
 * photo-quality hints. CameraPermission shows a permission request while camera access is missing
 * and calls onGranted once access is granted. ErrorMessage passes a throwable to the shared
 * ErrorDispatcher whenever that throwable key changes.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
package com.alberio.wallet.kyc.form.documentPicture

import android.app.Activity
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.PermissionRequest
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.wallet.R
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.getKoin

@Composable
internal fun CameraPermission(
    permissionState: PermissionState,
    shouldShowRationale: Boolean,
    snackbarHostState: SnackbarHostState,
    onGranted: () -> Unit,
) {
    val context = LocalContext.current

    // The request UI stays in composition only while permission is missing, so it disappears as
    // soon as the status flips to granted.
    if (!permissionState.status.isGranted) {
        PermissionRequest(
            context = context,
            permissionState = permissionState,
            permissionRequestLaunched = shouldShowRationale,
            permissionRationaleMessage = string(R.string.kyc_document_picture_rationale_permission_message),
            permissionRationaleButton = string(R.string.kyc_document_picture_rationale_permission_button),
            snackbarHostState = snackbarHostState,
        )
    }

    // Keyed on the granted flag, so the effect restarts on every flip. onGranted runs on first
    // composition if access is already granted, and again each time the flag changes from false to
    // true. A change to false restarts the effect, but the check skips the callback.
    LaunchedEffect(permissionState.status.isGranted) {
        if (permissionState.status.isGranted) {
            onGranted()
        }
    }
}

@Composable
fun ErrorMessage(throwable: Throwable) {
    // The dispatcher is looked up from Koin on every recomposition, not remembered.
    val errorDispatcher = getKoin().get<ErrorDispatcher>()
    // The screen must be hosted where LocalContext is an Activity, or this cast throws
    // ClassCastException.
    val activity = LocalContext.current as Activity
    // Recomposing with the same throwable does not dispatch it again. Only a different key
    // restarts the effect.
    LaunchedEffect(throwable) {
        errorDispatcher.dispatchError(throwable = throwable, activity = activity)
    }
}

@Composable
internal fun KycDocumentPictureScreen(state: KycDocumentPictureUiState, interactions: KycDocumentPictureInteractions) {
    // This is null when no back-pressed owner is provided, and the app bar receives that nullable
    // dispatcher.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val scaffoldState = rememberScaffoldState()

    MAScaffold(
        state = scaffoldState,
        topBar = { KycDocumentPictureAppBar(onBackPressedDispatcher) },
    ) { paddings ->
        KycDocumentPictureScreenContent(interactions, scaffoldState, state)(paddings)
    }
}

@Composable
fun KycDocumentPictureScreenSetup(navController: NavController) {
    // koinViewModel scopes the instance to the nearest ViewModelStoreOwner, so recompositions
    // reuse the same view model.
    val kycDocumentPictureViewModel: KycDocumentPictureViewModel = koinViewModel()
    val state by kycDocumentPictureViewModel.stateFlow.collectAsState()
    // Navigation is read as a raw flow of one-off events, not as state, so past destinations are
    // not replayed as current state.
    val navigationState = kycDocumentPictureViewModel.navigationFlow

    // Collection lives while this composable stays composed. It restarts only if navigationFlow
    // returns a different flow object, and each emitted value goes straight to navigate.
    LaunchedEffect(navigationState) {
        navigationState.collect { navigate ->
            navController.navigate(navigate)
        }
    }

    // The view model itself serves as the interactions handler, so user actions call it directly.
    KycDocumentPictureScreen(
        state = state,
        interactions = kycDocumentPictureViewModel,
    )
}

@Composable
internal fun PhotoContent(state: KycDocumentPictureUiState, onMakePhotoClicked: () -> Unit) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // The value is copied to a local so the null check can smart-cast it for the branch below.
        val image = state.documentImage
        if (image != null) {
            // BoxWithConstraints exposes maxWidth, and heightIn caps the image height at that
            // width. For example, a 328dp-wide column limits the image to 328dp tall, and
            // ContentScale.Fit keeps the photo's aspect ratio inside that bound.
            BoxWithConstraints(
                modifier = Modifier.align(Alignment.CenterHorizontally),
            ) {
                MAImage(
                    modifier = Modifier
                        .heightIn(max = maxWidth)
                        .clip(MaterialTheme.shapes.large),
                    model = image,
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                )
            }
        } else {
            // Only the empty placeholder triggers onMakePhotoClicked. Once an image is shown,
            // nothing in this composable starts a new capture.
            PhotoPreviewEmpty(
                state = state,
                onMakePhotoClicked = onMakePhotoClicked,
            )
        }
        Spacer(modifier = Modifier.height(32.dp))
        // Three hint columns share one rounded container and are spread with SpaceBetween, so the
        // outer hints sit against the container padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.MAColors.neutralContainer,
                    shape = MaterialTheme.shapes.large,
                )
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement =
            Arrangement.SpaceBetween,
        ) {
            Column(
                modifier = Modifier.padding(6.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Each hint picture is fixed at 50dp by 40dp, and FillWidth scales the drawable to
                // the 50dp width.
                Image(
                    painter = painterResource(id = R.drawable.img_document_highlight),
                    contentDescription = null,
                    modifier = Modifier
                        .height(40.dp)
                        .width(50.dp),
                    contentScale = ContentScale.FillWidth,
                )
                Text(
                    text = string(R.string.kyc_document_picture_no_highlights),
                )
            }
            Column(
                modifier = Modifier.padding(6.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Image(
                    painter = painterResource(id = R.drawable.img_document_cropped),
                    contentDescription = null,
                    modifier = Modifier
                        .height(40.dp)
                        .width(50.dp),
                    contentScale = ContentScale.FillWidth,
                )
                Text(text = string(R.string.kyc_document_picture_non_cropped))
            }
            Column(
                modifier = Modifier.padding(6.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Image(
                    painter = painterResource(id = R.drawable.img_document_focused),
                    contentDescription = null,
                    modifier = Modifier
                        .height(40.dp)
                        .width(50.dp),
                    contentScale = ContentScale.FillWidth,
                )
                Text(
                    text = string(R.string.kyc_document_picture_focussed),
                )
            }
        }
    }
}

@Composable
private fun PhotoPreviewEmpty(state: KycDocumentPictureUiState, onMakePhotoClicked: () -> Unit) {
    // The colour is read in composable scope because drawBehind runs in a DrawScope that cannot
    // read MaterialTheme.
    val dashedBorderColor = MaterialTheme.MAColors.outline
    // An aspect ratio of 1.6 makes the height equal to the width divided by 1.6. For example,
    // 328dp wide gives 205dp tall.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(ratio = 1.6f)
            .background(
                color = MaterialTheme.MAColors.neutralContainer,
                shape = MaterialTheme.shapes.large,
            )
            .clickable {
                onMakePhotoClicked()
            }
            // Dashed rounded border around the empty preview
            .drawBehind {
                // The stroke is drawn behind the content at the full box size. Dashes are 6dp on
                // and 6dp off with zero phase, and the 16dp corner radius is set independently of
                // the shape used for the background.
                drawRoundRect(
                    color = dashedBorderColor,
                    cornerRadius = CornerRadius(16.dp.toPx()),
                    style = Stroke(
                        width = 4.dp.toPx(),
                        pathEffect = PathEffect.dashPathEffect(
                            floatArrayOf(6.dp.toPx(), 6.dp.toPx()),
                            0f,
                        ),
                    ),
                )
            },
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_camera_v2),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
            )
            // The when has no else branch, so it must cover every Step value, and adding a new
            // step forces a matching label here.
            val text = when (state.currentStep) {
                KycDocumentPictureUiState.Step.SINGLE_STEP ->
                    string(R.string.kyc_document_picture_add_photo_single_step)

                KycDocumentPictureUiState.Step.FIRST_STEP ->
                    string(R.string.kyc_document_picture_add_photo_first_step)

                KycDocumentPictureUiState.Step.SECOND_STEP ->
                    string(R.string.kyc_document_picture_add_photo_second_step)
            }
            Text(
                text = text,
                style = TextStyle_S,
            )
        }
    }
}
