// Stand-in for the Stream Chat Android SDK (io.getstream.chat.android), which no registry serves. It keeps
// channels, members and messages on the local server (see notes/chat-endpoints.md).
package io.getstream.chat.android.ui.common.utils

import android.content.Context
import android.content.pm.PackageManager

/** True when the app's manifest asks for [permission]. */
fun isPermissionDeclared(context: Context, permission: String): Boolean =
    context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
        .requestedPermissions?.contains(permission) == true
