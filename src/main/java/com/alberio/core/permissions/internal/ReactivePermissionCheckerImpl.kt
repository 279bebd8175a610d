/*
 * Turns the callback-based permission check into an RxJava Single of PermissionCheckDialogResult.
 * The public method resolves dialog texts and the host Activity up front, then wraps the private
 * check in Single.create. The private method passes those values to PermissionsCheckerWrapper and
 * maps the handler callbacks onto the emitter. The Single only ever succeeds: a denial arrives as
 * a result value, never as an error.
 */
package com.alberio.core.permissions.internal

import android.app.Activity
import android.content.Context
import com.alberio.core.android.extensions.TextValue
import com.alberio.core.android.extensions.getString
import com.alberio.core.android.extensions.isPermissionPermanentlyDenied
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.core.permissions.PermissionCheckDialogResult
import com.alberio.core.permissions.R
import com.alberio.core.permissions.ReactivePermissionChecker
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

class ReactivePermissionCheckerImpl(
    private val stringResourcesRepository: StringResourcesRepository,
    private val permissionsCheckerWrapper: PermissionsCheckerWrapper
) : ReactivePermissionChecker {

    override fun checkPermissions(
        navigationAwareComponent: NavigationAwareComponent,
        permissionsToCheck: List<String>,
        deniedMessage: TextValue,
        rationaleMessage: TextValue
    ): Single<PermissionCheckDialogResult> {
        // Both dialog titles use the same rationale title string; the settings dialog message
        // comes from the caller's deniedMessage.
        val options = Permissions.Options().apply {
            rationaleDialogTitle = stringResourcesRepository.get(R.string.permissions_rationale_title)
            settingsDialogTitle = stringResourcesRepository.get(R.string.permissions_rationale_title)
            settingsText = stringResourcesRepository.get(R.string.permissions_denied_go_to_preferences)
            settingsDialogMessage = stringResourcesRepository.getString(deniedMessage)
        }
        // Resolved before the Single is built, so a component that is neither Fragment nor
        // Activity throws from this call itself rather than through the Single.
        val context = navigationAwareComponent.asActivity()

        // Nothing is shown until subscription, and each new subscription runs the whole check
        // again.
        return Single.create { emitter ->
            checkPermissions(context, permissionsToCheck, rationaleMessage, options, emitter)
        }
    }

    private fun checkPermissions(
        context: Context,
        permissionsToCheck: List<String>,
        rationaleMessage: TextValue,
        options: Permissions.Options,
        emitter: SingleEmitter<PermissionCheckDialogResult>
    ) {
        permissionsCheckerWrapper.check(
            context,
            permissionsToCheck.toTypedArray(),
            stringResourcesRepository.getString(rationaleMessage),
            options,
            object : PermissionHandler() {
                override fun onGranted() {
                    emitter.onSuccess(PermissionCheckDialogResult.Granted)
                }

                override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {
                    val activity = context as? Activity
                    when {
                        deniedPermissions.isNullOrEmpty() -> emitter.onSuccess(PermissionCheckDialogResult.Denied)
                        // DeniedForever wins if any single denied permission is permanently
                        // denied, e.g. two denied with one permanent gives DeniedForever; with a
                        // non-Activity context this branch never matches, so the result falls to
                        // Denied.
                        deniedPermissions.any { activity != null && activity.isPermissionPermanentlyDenied(it) } ->
                            emitter.onSuccess(PermissionCheckDialogResult.DeniedForever)
                        else -> emitter.onSuccess(PermissionCheckDialogResult.Denied)
                    }
                }
            }
        )
    }
}
