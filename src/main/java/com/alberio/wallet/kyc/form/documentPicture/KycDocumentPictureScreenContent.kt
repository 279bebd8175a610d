/*
 * Renders the document-photo step of the KYC form and runs the camera capture behind it. The entry
 * point reads the immutable ui state to pick the title, message and button labels for the current
 * step. The photo area and the first button share one handler, which opens the camera or first
 * asks for camera permission. A taken photo is reported to the interactions under the temp file
 * uri that was handed to the camera, while the continue click and errors come from or go to
 * interactions and state.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
package com.alberio.wallet.kyc.form.documentPicture

import android.Manifest
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.boldText
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.TextStyle_2XL
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.bold
import com.alberio.core.android.extensions.createTempImageFile
import com.alberio.core.android.extensions.getUri
import com.alberio.wallet.R
import com.alberio.wallet.kyc.form.StepIndicator
import com.alberio.wallet.kyc.form.documentPicture.KycDocumentPictureUiState.Step

/**
 * Binds the interactions, the scaffold and one snapshot of the ui state for a single render; taken
 * photos and continue clicks go out through interactions, and the state is only read.
 */
internal class KycDocumentPictureScreenContent(
    private val interactions: KycDocumentPictureInteractions,
    private val scaffoldState: ScaffoldState,
    private val state: KycDocumentPictureUiState
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // True while the permission request should be composed; onTakePhoto sets it when camera
        // access is missing and the permission result clears it, and being saveable it survives
        // recreation.
        val askForPermissions = rememberSaveable { mutableStateOf(false) }
        // Becomes true after the first permission answer and is never reset here, so every later
        // request is made with shouldShowRationale set.
        val permissionAlreadyRequested = rememberSaveable { mutableStateOf(false) }

        // The granted flag is ignored: any answer marks the permission as requested and hides the
        // request, while launching on grant is left to the onGranted callback given to
        // CameraPermission.
        val permissionCallback = remember(permissionAlreadyRequested, askForPermissions) {
            { _: Boolean ->
                permissionAlreadyRequested.value = true
                askForPermissions.value = false
            }
        }

        // Tracks the camera permission, and its result feeds permissionCallback above.
        val permissionState = rememberPermissionState(
            permission = Manifest.permission.CAMERA,
            onPermissionResult = permissionCallback
        )

        val context = LocalContext.current
        // Saved across recompositions and recreation, and given a new file at each launch, so the
        // photo is reported under the uri that was handed to the camera. It stays null until the
        // first launch.
        val uri = rememberSaveable { mutableStateOf<Uri?>(null) }
        val launcher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.TakePicture(),
            onResult = remember(interactions, uri) {
                { success: Boolean ->
                    if (success) {
                        // A false result, such as a cancelled capture, reports nothing, and a null
                        // uri would mean no launch stored one.
                        uri.value?.let { interactions.onPhotoTaken(it) }
                    }
                }
            }
        )
        // Each call makes a fresh temp image file, so a retake never reuses the previous photo's
        // uri.
        val launchCamera: () -> Unit = remember(launcher, uri) {
            {
                val photoUri = context.createTempImageFile().getUri(context)
                // The uri must be stored before launch, because the result callback reads it from
                // this state rather than from the result.
                uri.value = photoUri
                launcher.launch(photoUri)
            }
        }

        // Launches the camera when permission is granted, otherwise asks for it first
        val onTakePhoto: () -> Unit = remember(permissionState, launchCamera, askForPermissions) {
            {
                // The status is read at click time, so a permission granted in settings since the
                // last composition opens the camera directly.
                if (permissionState.status.isGranted) {
                    launchCamera()
                } else {
                    askForPermissions.value = true
                }
            }
        }

        // CameraPermission stays in composition only while the flag is true, and the permission
        // callback removes it once an answer arrives.
        if (askForPermissions.value) {
            CameraPermission(
                permissionState = permissionState,
                shouldShowRationale = permissionAlreadyRequested.value,
                snackbarHostState = scaffoldState.snackbarHostState,
                onGranted = launchCamera
            )
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(top = 4.dp, start = 16.dp, end = 16.dp, bottom = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // This is always shown as the last step, 3 of 3, whichever picture step is active.
                StepIndicator(
                    currentStep = 3,
                    totalSteps = 3,
                    title = string(R.string.kyc_form_document_selector_for_picture_step_title)
                )

                Spacer(Modifier.height(32.dp))

                // The title follows the step: a single generic title, or separate front and back
                // titles for two-sided documents.
                Text(
                    text = when (state.currentStep) {
                        Step.SINGLE_STEP -> string(R.string.kyc_document_picture_subtitle)
                        Step.FIRST_STEP -> string(R.string.kyc_document_picture_front_subtitle)
                        Step.SECOND_STEP -> string(R.string.kyc_document_picture_back_subtitle)
                    },
                    style = TextStyle_2XL.bold(),
                    textAlign = TextAlign.Center
                )

                Spacer(Modifier.height(16.dp))

                Text(
                    text = when (state.currentStep) {
                        Step.SINGLE_STEP -> {
                            AnnotatedString(string(R.string.kyc_document_picture_message))
                        }
                        // Only the front step gets mixed styling, where boldText makes the given
                        // fragment of the message bold.
                        Step.FIRST_STEP -> {
                            val boldPart = string(R.string.kyc_document_picture_front_message_bold)
                            boldText(string(R.string.kyc_document_picture_front_message), boldPart)
                        }
                        Step.SECOND_STEP -> {
                            AnnotatedString(string(R.string.kyc_document_picture_bank_message))
                        }
                    },
                    textAlign = TextAlign.Center,
                    style = TextStyle_M
                )

                Spacer(Modifier.height(16.dp))

                PhotoContent(
                    state = state,
                    onMakePhotoClicked = onTakePhoto
                )

                Spacer(Modifier.weight(1f))
            }

            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp, start = 16.dp, end = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // Before any photo the button invites a first capture in the primary style, and
                // after one it offers a retake in the neutral style; it is disabled while loading.
                MAButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = when (state.documentImage) {
                        null -> string(R.string.kyc_document_picture_make_photo)
                        else -> string(R.string.kyc_document_picture_repeat_photo)
                    },
                    style = when (state.documentImage) {
                        null -> MAButtonStyles.fullPrimary
                        else -> MAButtonStyles.fullNeutral
                    },
                    enabled = !state.loading,
                    onClick = onTakePhoto
                )

                Spacer(Modifier.height(8.dp))

                // Continue is enabled only once a photo exists, and both the single step and the
                // second step finish, so only FIRST_STEP reads as continue.
                MAButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = when (state.currentStep) {
                        Step.SINGLE_STEP -> string(R.string.kyc_document_picture_finish)
                        Step.FIRST_STEP -> string(R.string.kyc_document_picture_continue)
                        Step.SECOND_STEP -> string(R.string.kyc_document_picture_finish)
                    },
                    enabled = state.documentImage != null,
                    loading = state.loading,
                    onClick = remember(interactions) { interactions::onContinueClick }
                )
            }
        }

        // The error is shown on every composition while state.error is non-null, so clearing it is
        // up to whoever updates the state.
        state.error?.let { errorMsg ->
            ErrorMessage(throwable = errorMsg)
        }
    }
}
