/*
 * Shows the message composer's attachment buttons and turns each pick into attachments on the
 * composer. Each button starts an activity-result launcher: the document picker, the multi-image
 * picker or the photo camera. Each launcher result becomes attachment metadata, then attachments
 * through AttachmentsPickerViewModel, which are added with
 * MessageComposerViewModel.addSelectedAttachments. The camera path checks the runtime CAMERA
 * permission first and may show a rationale dialog. Two MutableState flags drive the row: one
 * switches between the full row and a single expand button, the other shows the rationale dialog.
 */
@file:OptIn(ExperimentalPermissionsApi::class)

package com.alberio.messagingstream.presentation.chat.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.util.StorageHelperWrapper
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.ui.common.contract.internal.CaptureMediaContract
import io.getstream.chat.android.ui.common.helper.internal.AttachmentFilter
import io.getstream.chat.android.ui.common.helper.internal.StorageHelper
import io.getstream.chat.android.ui.common.state.messages.composer.AttachmentMetaData
import io.getstream.chat.android.ui.common.utils.isPermissionDeclared
import java.io.File

/**
 * Top-level, so one contract instance in photo mode is shared by every composition of the row and
 * every capture launcher.
 */
private val mediaPickerContract = CaptureMediaContract(CaptureMediaContract.Mode.PHOTO)

/**
 * Row of attachment actions (file, camera, gallery) for the message composer.
 * While the keyboard is open it collapses into a single button that expands it again.
 */
@Composable
fun RowMenuAttachment(
    modifier: Modifier = Modifier,
    attachmentsPickerViewModel: AttachmentsPickerViewModel,
    composerViewModel: MessageComposerViewModel,
    isKeyboardOpen: Boolean = false,
) {
    // The initial value comes from the first composition only; later keyboard changes reach it
    // through the effect below.
    val isExpanded = remember { mutableStateOf(!isKeyboardOpen) }
    // Runs on first composition and whenever isKeyboardOpen changes, so opening the keyboard
    // collapses the row and closing it expands it. An expansion made by tapping lasts until the
    // keyboard state next changes.
    LaunchedEffect(isKeyboardOpen) {
        isExpanded.value = !isKeyboardOpen
    }

    // animateContentSize animates the width change between three buttons and one. The minimum
    // height keeps the row from shrinking as the buttons swap.
    Row(
        modifier =
        modifier
            .heightIn(min = 56.dp)
            .animateContentSize(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        val context = LocalContext.current
        // Remembered without keys, so it keeps the context captured on first composition for the
        // row's lifetime.
        val storageHelperWrapper =
            remember {
                StorageHelperWrapper(
                    context = context,
                    fileHelper = StorageHelper(),
                    filesFilter = AttachmentFilter(),
                )
            }

        // The lambdas close over the view models passed on this composition, and each result is
        // turned into attachments and added to the composer.
        val fileLauncher =
            rememberFilePickerLauncher { uri ->
                onUriPicked(composerViewModel, attachmentsPickerViewModel, storageHelperWrapper, uri)
            }
        val imageLauncher =
            rememberVisualMediaPickerLauncher { uris ->
                onUrisPicked(composerViewModel, attachmentsPickerViewModel, storageHelperWrapper, uris)
            }
        val cameraLauncher =
            rememberCaptureMediaLauncher { file ->
                onCapturedFile(composerViewModel, attachmentsPickerViewModel, context, file)
            }

        // Controls the rationale dialog; set by the camera button's click and cleared on dismiss
        // or on any permission status change.
        val cameraPermissionRationaleShown = remember { mutableStateOf(false) }
        val isCameraPermissionDeclared = isPermissionDeclared(context, Manifest.permission.CAMERA)
        // Null when CAMERA is not declared; every later use then either skips the permission flow
        // or, on click, launches the camera directly.
        val cameraPermissionState =
            if (isCameraPermissionDeclared) {
                // The result callback opens the camera right after the user grants access, so the
                // user does not have to tap the camera button again.
                rememberPermissionState(
                    permission = Manifest.permission.CAMERA,
                    onPermissionResult = { granted -> onPermissionResult(cameraLauncher, granted) },
                )
            } else {
                null
            }

        /**
         * A permission-rationale dialog, displayed when the camera permission rationale should be shown.
         */
        if (cameraPermissionRationaleShown.value && cameraPermissionState != null) {
            CameraPermissionDialog(
                cameraPermissionState,
                onDismiss = { collapseMenu(cameraPermissionRationaleShown) },
            )
        }

        /**
         * Hide the rationale dialog whenever the camera permission status changes.
         */
        val permissionStatus = cameraPermissionState?.status
        // Keyed on the status, so the effect also runs once on first composition. Granting or
        // denying from inside the dialog closes it.
        LaunchedEffect(permissionStatus) {
            collapseMenu(cameraPermissionRationaleShown)
        }

        if (isExpanded.value) {
            // Each of the three buttons is 40dp; the row shows them only while expanded.
            IconButton(
                modifier = Modifier.size(40.dp),
                onClick = { launchFilePicker(fileLauncher) },
                content = { fileAttachmentIcon() },
            )

            IconButton(
                modifier = Modifier.size(40.dp),
                onClick = {
                    onCameraPermissionClick(
                        isCameraPermissionDeclared,
                        cameraPermissionState,
                        cameraLauncher,
                        cameraPermissionRationaleShown,
                    )
                },
                content = { cameraAttachmentIcon() },
            )

            IconButton(
                modifier = Modifier.size(40.dp),
                onClick = { launchVisualMediaPicker(imageLauncher) },
                content = { galleryAttachmentIcon() },
            )
        } else {
            // The single button shown while collapsed only flips isExpanded back to true and does
            // not open any picker.
            IconButton(
                modifier = Modifier.size(40.dp),
                onClick = { expandMenu(isExpanded) },
                content = { menuAttachmentIcon() },
            )
        }

        // Keeps a 4dp gap after the last button in both the expanded and collapsed layouts.
        Spacer(modifier = Modifier.width(4.dp))
    }
}

/**
 * PickMultipleVisualMedia returns a list of content URIs, which is handed on as is to the caller's
 * callback.
 */
@Composable
private fun rememberVisualMediaPickerLauncher(onResult: (List<Uri>) -> Unit): ManagedActivityResultLauncher<PickVisualMediaRequest, List<Uri>> =
    rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris -> invokeWithUris(uris, onResult) }

/**
 * Several URIs are resolved to metadata in one call, then turned into attachments and added to the
 * composer in one batch.
 */
private fun onUrisPicked(
    composerViewModel: MessageComposerViewModel,
    attachmentsPickerViewModel: AttachmentsPickerViewModel,
    storageHelperWrapper: StorageHelperWrapper,
    uris: List<Uri>,
) {
    val metadata = storageHelperWrapper.getAttachmentsMetadataFromUris(uris)
    val attachments = attachmentsPickerViewModel.getAttachmentsFromMetaData(metadata)
    composerViewModel.addSelectedAttachments(attachments)
}

/**
 * Wraps the single document URI in a one-element list so it follows the same metadata path as
 * gallery picks.
 */
private fun onUriPicked(
    composerViewModel: MessageComposerViewModel,
    attachmentsPickerViewModel: AttachmentsPickerViewModel,
    storageHelperWrapper: StorageHelperWrapper,
    uri: Uri,
) {
    val metadata = storageHelperWrapper.getAttachmentsMetadataFromUris(listOf(uri))
    val attachments = attachmentsPickerViewModel.getAttachmentsFromMetaData(metadata)
    composerViewModel.addSelectedAttachments(attachments)
}

@Composable
private fun rememberCaptureMediaLauncher(onResult: (File) -> Unit): ManagedActivityResultLauncher<Unit, File?> =
    rememberLauncherForActivityResult(mediaPickerContract) { file ->
        onCaptureResult(onResult, file)
    }

/**
 * Uses the generic StartActivityForResult contract so that the custom intent from filePickerIntent
 * can be launched.
 */
@Composable
private fun rememberFilePickerLauncher(onResult: (Uri) -> Unit): ManagedActivityResultLauncher<Intent, ActivityResult> =
    rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onFilePickerResult(onResult, result)
    }

/**
 * Forwards the list unfiltered; no empty check is made here.
 */
private fun invokeWithUris(
    uris: List<Uri>,
    onResult: (List<Uri>) -> Unit,
) {
    onResult.invoke(uris)
}

/**
 * Anything other than RESULT_OK, or an OK result with no data URI, is dropped without calling
 * onResult. Cancelling the picker therefore adds nothing.
 */
private fun onFilePickerResult(
    onResult: (Uri) -> Unit,
    result: ActivityResult,
) {
    if (result.resultCode == Activity.RESULT_OK) {
        val uri = result.data?.data
        if (uri != null) {
            onResult.invoke(uri)
        }
    }
}

/**
 * A null file, as when the camera returns nothing, is ignored.
 */
private fun onCaptureResult(
    onResult: (File) -> Unit,
    file: File?,
) {
    if (file != null) {
        onResult.invoke(file)
    }
}

/**
 * Picks one of four outcomes. If CAMERA is not declared, the camera opens at once. If it is
 * declared and granted, the camera also opens at once. If it is declared, not granted and a
 * rationale is due, only the dialog flag is set. Otherwise a system permission request is made,
 * and its result goes through onPermissionResult.
 */
private fun onCameraPermissionClick(
    isDeclared: Boolean,
    permissionState: PermissionState?,
    cameraLauncher: ManagedActivityResultLauncher<Unit, File?>,
    rationaleShownState: MutableState<Boolean>,
) {
    if (isDeclared) {
        when {
            // Safe calls fall through to the else branch if permissionState were null; with
            // isDeclared true, the state is built non-null above.
            permissionState?.status?.isGranted == true -> cameraLauncher.launch(Unit)
            permissionState?.status?.shouldShowRationale == true -> {
                rationaleShownState.value = true
            }

            else -> permissionState?.launchPermissionRequest()
        }
    } else {
        cameraLauncher.launch(Unit)
    }
}

/**
 * A denial does nothing, so the user stays in the composer and can retry with the camera button.
 */
private fun onPermissionResult(
    launcher: ManagedActivityResultLauncher<Unit, File?>,
    granted: Boolean,
) {
    if (granted) {
        launcher.launch(Unit)
    }
}

private fun launchVisualMediaPicker(launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, List<Uri>>) {
    // The launch request limits the picker to images only, even though its contract accepts
    // multiple visual media.
    launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
}

private fun launchFilePicker(launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
    launcher.launch(filePickerIntent())
}

/**
 * ACTION_GET_CONTENT with CATEGORY_OPENABLE asks for content that can be opened as a stream. The
 * broad type together with EXTRA_MIME_TYPES lets the picker offer both listed types at once.
 */
private fun filePickerIntent(): Intent {
    // The document picker only offers images and PDFs.
    val mimeTypes = arrayOf("image/*", "application/pdf")
    AttachmentFilter()
    return Intent(Intent.ACTION_GET_CONTENT)
        .setType("*/*")
        .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        .addCategory(Intent.CATEGORY_OPENABLE)
}

/**
 * The camera already gives a File, so metadata is built straight from it rather than through the
 * storage helper used for URIs.
 */
private fun onCapturedFile(
    composerViewModel: MessageComposerViewModel,
    attachmentsPickerViewModel: AttachmentsPickerViewModel,
    context: Context,
    file: File,
) {
    val metadata = listOf(AttachmentMetaData(context = context, file = file))
    val attachments = attachmentsPickerViewModel.getAttachmentsFromMetaData(metadata)
    composerViewModel.addSelectedAttachments(attachments)
}

/**
 * Used only to clear the rationale-dialog flag in this file; isExpanded is set to false directly
 * by the keyboard effect.
 */
private fun collapseMenu(isExpanded: MutableState<Boolean>) {
    isExpanded.value = false
}

private fun expandMenu(isExpanded: MutableState<Boolean>) {
    isExpanded.value = true
}

/**
 * A modal dialog over the composer, with a rounded panel in the chat theme's bar colour. Back
 * presses and taps outside call onDismiss, and the permission state is handed to
 * MissingPermissionContent unchanged.
 */
@Composable
fun CameraPermissionDialog(
    permissionState: PermissionState,
    onDismiss: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismiss,
        content = {
            Box(
                modifier =
                Modifier
                    .wrapContentSize()
                    .background(
                        color = ChatTheme.colors.barsBackground,
                        shape = RoundedCornerShape(16.dp),
                    ),
                contentAlignment = Alignment.BottomCenter,
                content = { MissingPermissionContent(permissionState = permissionState) },
            )
        },
    )
}
