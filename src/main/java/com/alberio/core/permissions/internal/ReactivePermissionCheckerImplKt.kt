/*
 * Maps a NavigationAwareComponent to its hosting Activity for the permission check's context; a
 * Fragment goes through requireActivity, which throws when detached, and other types throw.
 */
package com.alberio.core.permissions.internal

import android.app.Activity
import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import com.alberio.core.base.NavigationAwareComponent

@VisibleForTesting
fun NavigationAwareComponent.asActivity(): Context {
    return when (this) {
        is Fragment -> requireActivity()
        is Activity -> this
        else -> throw IllegalStateException("NavigationAwareComponent should be an Fragment or an Activity for ReactivePermissionChecker")
    }
}
