/*
 * Holds three callbacks and an int, and when invoked with a Composer and a boxed Integer forwards
 * all of them to one of two static composable functions chosen by id. Id 0 selects the
 * payment-method menu dialog function and every other id selects the notifications settings setup
 * function.
 */
package com.alberio.bankaccount.payments;

import androidx.compose.runtime.Composer;

import com.alberio.settings.notifications.ui.NotificationsSettingsScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SetupRecomposeScope implements Function2 {
    public final int id;

    public final Function0 firstFunction;

    public final Function0 secondFunction;

    public final Function0 thirdFunction;
    /**
     * Forwarded unchanged as the int that precedes the Composer in both targets.
     */
    public final int changed;

    public SetupRecomposeScope(Function0 firstFunction, Function0 secondFunction, Function0 thirdFunction, int changed, int id) {
        this.id = id;
        this.firstFunction = firstFunction;
        this.secondFunction = secondFunction;
        this.thirdFunction = thirdFunction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be a non-null Integer, since it is unboxed before either call.
        switch (this.id) {
            case 0:
                return PaymentMethodsScreenKt.paymentMethodMenuDialogUpdate(this.firstFunction, this.secondFunction, this.thirdFunction, this.changed, (Composer) obj, (int) ((Integer) obj2).intValue());
            default:
                return NotificationsSettingsScreenKt.recomposeNotificationsSettingsScreenSetup(this.firstFunction, this.secondFunction, this.thirdFunction, this.changed, (Composer) obj, (int) ((Integer) obj2).intValue());
        }
    }
}
