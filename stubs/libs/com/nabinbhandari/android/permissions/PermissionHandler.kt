// Stand-in for the nabinbhandari permissions helper (com.nabinbhandari.android.permissions), which no registry
// serves: the answer a permission check gives.
package com.nabinbhandari.android.permissions

import android.content.Context

abstract class PermissionHandler {
    abstract fun onGranted()

    open fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {}
}
