/*
 * Wraps a read-only notice dialog in a Completable. Subscribing asks the navigation component to
 * show a dialog, and tapping its OK button dismisses the dialog and completes the stream.
 * Subscription runs on the Android main thread, so the dialog is built on the UI thread.
 */
package com.alberio.ads.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface

import com.alberio.ads.R
import com.alberio.components.ui.dialogs.DialogBuilder
import com.alberio.core.android.extensions.RawString
import com.alberio.core.android.extensions.ResString
import com.alberio.core.android.extensions.getString
import com.alberio.core.base.NavigationAwareComponent

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter

object AdIsNotEditableDialog {

    /**
     * The Completable is cold: every subscription shows a new dialog. A null reason falls back to
     * the default read-only text.
     */
    fun show(navigationAwareComponent: NavigationAwareComponent, reason: String?): Completable =
        Completable.create { completableEmitter ->
            navigateToReadOnlyDialog(navigationAwareComponent, reason, completableEmitter)
        }.subscribeOn(AndroidSchedulers.mainThread())

    private fun navigateToReadOnlyDialog(
        component: NavigationAwareComponent,
        reason: String?,
        completableEmitter: CompletableEmitter
    ) {
        // navigateToDialog gets a factory that is given a Context, and the dialog is only built
        // when that factory runs.
        component.navigateToDialog { context ->
            buildReadOnlyDialog(reason, completableEmitter, context)
        }
    }

    // Shows the given reason, or the default read-only message when there is none.
    private fun buildReadOnlyDialog(
        reason: String?,
        completableEmitter: CompletableEmitter,
        context: Context
    ): Dialog {
        return DialogBuilder.get(context).apply {
            setMessage(
                context.getString(
                    if (reason != null) RawString(reason) else ResString(R.string.dialog_message_ad_read_only)
                )
            )
            // This listener is the only place in this code that completes the emitter, so the
            // Completable stays pending until OK is tapped.
            setPositiveButton(R.string.dialog_button_ok) { dialogInterface: DialogInterface, _: Int ->
                onOkClicked(completableEmitter, dialogInterface)
            }
        }.show()
    }

    private fun onOkClicked(
        completableEmitter: CompletableEmitter,
        dialogInterface: DialogInterface
    ) {
        // Dismissing first means the dialog is already closing when downstream code reacts to
        // completion.
        dialogInterface.dismiss()
        completableEmitter.onComplete()
    }
}
