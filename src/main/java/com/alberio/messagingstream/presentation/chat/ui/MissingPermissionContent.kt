/*
 * What the camera permission dialog shows while the permission is missing: a button, labelled by
 * the grant-permission text, that asks for the permission again.
 */
package com.alberio.messagingstream.presentation.chat.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun MissingPermissionContent(permissionState: PermissionState) {
    TextButton(
        modifier = Modifier.padding(16.dp),
        onClick = { permissionState.launchPermissionRequest() },
        content = `ComposableSingletons$MissingPermissionContentKt`.grantPermissionText,
    )
}
