/*
 * Contract for checking a list of permissions from a navigation-aware component, emitting one
 * PermissionCheckDialogResult; the two TextValues supply the denied and rationale texts.
 */
package com.alberio.core.permissions

import com.alberio.core.android.extensions.TextValue
import com.alberio.core.base.NavigationAwareComponent
import io.reactivex.rxjava3.core.Single

interface ReactivePermissionChecker {

    fun checkPermissions(
        navigationAwareComponent: NavigationAwareComponent,
        permissionsToCheck: List<String>,
        deniedMessage: TextValue,
        rationaleMessage: TextValue,
    ): Single<PermissionCheckDialogResult>
}
