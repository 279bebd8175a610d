/*
 * Wraps an AlertDialog in an RxJava Single that emits which button was pressed or that the dialog
 * was dismissed. Each display call returns a lazy Single. On subscription, on the main thread, it
 * hands a factory lambda to the NavigationAwareComponent, which builds the dialog from the Context
 * it is given and wires the emitter into the button and dismiss listeners. The right button is the
 * positive button and the left one is the negative button.
 */
package com.alberio.components.ui.dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.alberio.core.android.extensions.TextValue
import com.alberio.core.android.extensions.getString
import com.alberio.core.base.NavigationAwareComponent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

class ReactiveDialogDisplayer {

    /**
     * One tap can reach the emitter twice, once from the button handler and once from the dismiss
     * listener that its dismiss() call sets off; a Single delivers only its first onSuccess, so
     * the second is dropped.
     */
    private fun createOneButtonDialog(
        context: Context,
        title: TextValue,
        message: TextValue,
        rightButton: TextValue,
        singleEmitter: SingleEmitter<OneButtonDialogResult>
    ): AlertDialog {
        val builder = DialogBuilder.get(context)
        builder.setCustomTitle(context, title)
        builder.setMessage(context.getString(message))
        builder.setPositiveButton(
            context.getString(rightButton)
        ) { dialogInterface, _ ->
            dialogInterface.dismiss()
            singleEmitter.onSuccess(OneButtonDialogResult.RIGHT_BUTTON)
        }
        builder.setOnDismissListener { singleEmitter.onSuccess(OneButtonDialogResult.DISMISS) }
        return builder.create()
    }

    private fun createTwoButtonDialog(
        context: Context,
        title: TextValue,
        message: TextValue,
        rightButton: TextValue,
        singleEmitter: SingleEmitter<TwoButtonDialogResult>,
        leftButton: TextValue
    ): AlertDialog {
        val builder = DialogBuilder.get(context)
        builder.setCustomTitle(context, title)
        builder.setMessage(context.getString(message))
        builder.setPositiveButton(
            context.getString(rightButton)
        ) { dialogInterface, _ ->
            dialogInterface.dismiss()
            singleEmitter.onSuccess(TwoButtonDialogResult.RIGHT_BUTTON)
        }
        builder.setNegativeButton(
            context.getString(leftButton)
        ) { dialogInterface, _ ->
            dialogInterface.dismiss()
            singleEmitter.onSuccess(TwoButtonDialogResult.LEFT_BUTTON)
        }
        builder.setOnDismissListener { singleEmitter.onSuccess(TwoButtonDialogResult.DISMISS) }
        return builder.create()
    }

    fun displayOneButtonDialog(
        navigationAwareComponent: NavigationAwareComponent,
        title: TextValue,
        message: TextValue,
        rightButton: TextValue
    ): Single<OneButtonDialogResult> {
        // Nothing is shown until subscription, and each subscription builds and shows a new
        // dialog; subscribeOn runs the navigation and the dialog creation on the main thread.
        return Single.create { emitter ->
            navigationAwareComponent.navigateToDialog {
                createOneButtonDialog(
                    it,
                    title,
                    message,
                    rightButton,
                    emitter
                )
            }
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    fun displayTwoButtonDialog(
        navigationAwareComponent: NavigationAwareComponent,
        title: TextValue,
        message: TextValue,
        rightButton: TextValue,
        leftButton: TextValue
    ): Single<TwoButtonDialogResult> {
        return Single.create { emitter ->
            navigationAwareComponent.navigateToDialog {
                // The arguments follow the factory's parameter order, which puts the emitter
                // before leftButton.
                createTwoButtonDialog(
                    it,
                    title,
                    message,
                    rightButton,
                    emitter,
                    leftButton
                )
            }
        }.subscribeOn(AndroidSchedulers.mainThread())
    }
}
