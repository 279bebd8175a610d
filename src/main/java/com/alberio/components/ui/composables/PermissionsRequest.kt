package com.alberio.components.ui.composables

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale

/**
 * This component encapsulates the communication with the snackbar host in order
 *
 * to show and handle permission rationales.
 *
 * @param context
 *   The context of the application.
 * @param permissionState
 *   The state of the required permission.
 * @param permissionRequestLaunched
 *   Whether the same [permissionState] has already been launched (system message
 *   shown) or not.
 * @param permissionRationaleMessage
 *   The rationale message to show within the [snackbarHostState].
 * @param permissionRationaleButton
 *   The rationale confirmation message within the [snackbarHostState].
 * @param snackbarHostState
 *   The state of the snackbar host to show permission rationales.
 * @param onActionDismissed
 *   A callback for an action to execute once the rationale snackbar has been
 *   dismissed.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionRequest(
    context: Context,
    permissionState: PermissionState,
    permissionRequestLaunched: Boolean,
    permissionRationaleMessage: String,
    permissionRationaleButton: String,
    snackbarHostState: SnackbarHostState,
    onActionDismissed: () -> Unit = {},
) {
    // Branch order matters. Without a rationale, the first branch runs before any request and the
    // else branch runs after one, which is read as "don't ask again".
    when {
        // permission not granted but hasn't been launched, request it
        !permissionRequestLaunched && !permissionState.status.shouldShowRationale -> {
            // SideEffect runs after every successful recomposition, so the request is relaunched
            // each time until the caller sets permissionRequestLaunched.
            SideEffect {
                permissionState.launchPermissionRequest()
            }
        }
        // permission not granted and has already been tried, but rationale should be shown
        permissionState.status.shouldShowRationale -> {
            // Keyed on isGranted, the snackbar is shown once per grant-state change rather than on
            // every recomposition. Leaving the composition cancels the pending showSnackbar.
            LaunchedEffect(permissionState.status.isGranted) {
                snackbarHostState.showSnackbar(
                    message = permissionRationaleMessage,
                    actionLabel = permissionRationaleButton,
                    duration = SnackbarDuration.Long,
                ).also { snackbarResult ->
                    when (snackbarResult) {
                        // The user accepted the rationale, so the system dialog is requested
                        // again.
                        SnackbarResult.ActionPerformed -> {
                            permissionState.launchPermissionRequest()
                        }
                        // Dismissed covers both the Long timeout and a manual dismissal without
                        // pressing the action.
                        SnackbarResult.Dismissed -> {
                            onActionDismissed()
                        }
                    }
                }
            }
        }
        // permission not granted and user has denied to be asked again
        else -> {
            // The same key as the rationale branch keeps the settings prompt from reappearing on
            // every recomposition.
            LaunchedEffect(permissionState.status.isGranted) {
                snackbarHostState.showSnackbar(
                    message = permissionRationaleMessage,
                    actionLabel = permissionRationaleButton,
                    duration = SnackbarDuration.Long,
                ).also { snackbarResult ->
                    when (snackbarResult) {
                        // The system dialog can no longer be shown, so the action sends the user
                        // to the app settings instead.
                        SnackbarResult.ActionPerformed -> {
                            navigateToAndroidApplicationSettings(context)
                        }
                        SnackbarResult.Dismissed -> {
                            onActionDismissed()
                        }
                    }
                }
            }
        }
    }
}

private fun navigateToAndroidApplicationSettings(context: Context) {
    // This builds a "package:<applicationId>" URI, so the details screen opens for this app rather
    // than a generic settings page.
    Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", context.applicationContext.packageName, null),
    ).also { intent -> context.startActivity(intent) }
}
