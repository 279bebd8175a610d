/*
 * Base class for permission use cases. Subclasses supply the permission list and two messages;
 * invoke runs the reactive checker with them, calls the answer hook, then maps the dialog result
 * to CheckPermissionResult.
 */
package com.alberio.permissions

import com.alberio.core.android.extensions.TextValue
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.permissions.PermissionCheckDialogResult
import com.alberio.core.permissions.ReactivePermissionChecker
import io.reactivex.rxjava3.core.Single

abstract class CheckPermissionUseCase(private val permissionChecker: ReactivePermissionChecker) {

    abstract val permissionsToCheck: List<String>
    abstract val rationaleMessage: TextValue
    abstract val deniedMessage: TextValue
    /**
     * This hook runs with each answer before the mapping; by default it does nothing.
     */
    open fun onPermissionAnswered(result: PermissionCheckDialogResult) {
    }

    /**
     * permissionsToCheck is read once per call, when the Single is assembled. An error from the
     * checker passes through flatMap and skips the hook.
     */
    operator fun invoke(navigationAwareComponent: NavigationAwareComponent): Single<CheckPermissionResult> =
        permissionChecker.checkPermissions(navigationAwareComponent, permissionsToCheck, deniedMessage, rationaleMessage)
            .flatMap { onPermissionAnswered(it)
                // The when is an exhaustive expression with no else, so a new dialog result will
                // not compile until it is mapped here.
                when (it) {
                    PermissionCheckDialogResult.Granted -> Single.just<CheckPermissionResult>(CheckPermissionResult.Granted)
                    PermissionCheckDialogResult.Denied -> Single.just<CheckPermissionResult>(CheckPermissionResult.Denied)
                    PermissionCheckDialogResult.DeniedForever -> Single.just<CheckPermissionResult>(CheckPermissionResult.DeniedForever)
                }
            }
}
