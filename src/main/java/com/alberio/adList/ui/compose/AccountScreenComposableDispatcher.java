/*
 * Adapts a call with a Composer and a boxed int into a call on one of eight screen-level
 * composable helpers spread over account, payment, address, verification and user data screens, so
 * one Function2 type can stand in for all of them wherever a (Composer, Int) lambda is needed. The
 * constructor stores two Function0 callbacks, an int of flags and the selector. When invoke is
 * called, it picks the target by selector and forwards all five values in the same order. The
 * fields are final, so the same captured values are replayed on every invocation.
 */
package com.alberio.adList.ui.compose;

import androidx.compose.runtime.Composer;

import com.alberio.bankaccount.list.BankAccountListScreenKt;
import com.alberio.bankaccount.payments.PaymentMethodsScreenKt;
import com.alberio.myadresses.MyAddressesScreenKt;
import com.alberio.paymentDelivery.steps.allOk.AllOkSuccessScreenKt;
import com.alberio.phoneverification.success.PhoneVerificationSuccessScreenKt;
import com.alberio.userdata.ui.UserDataScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-invokes one of several screen composables, chosen by selector, with the captured callbacks.
public final class AccountScreenComposableDispatcher implements Function2 {

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Selector values 0 to 6 map to fixed targets. Any other value, for example 7, 12 or -1,
        // falls to default and recomposes the user data confirmation dialog, so an unexpected
        // selector still renders that dialog rather than failing.
        switch (this.selector) {
            case 0:
                // Every branch casts the first argument to Composer and unboxes the second as
                // Integer. A null second argument throws NullPointerException and a non-Integer
                // throws ClassCastException before any target runs.
                return SortingLegalInfoScreenKt.invokeSortingLegalInfoScreen(this.onBack, this.onAction, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return BankAccountListScreenKt.removeDialogUpdate(this.onBack, this.onAction, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return PaymentMethodsScreenKt.removeDialogUpdate(this.onBack, this.onAction, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return MyAddressesScreenKt.invokeRemoveDialog(this.onBack, this.onAction, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return AllOkSuccessScreenKt.updateAllOkSuccessScreen(this.onBack, this.onAction, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                return PhoneVerificationSuccessScreenKt.phoneVerificationSuccessScreenLambda(this.onBack, this.onAction, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 6:
                return UserDataScreenKt.recomposeDeleteUserConfirmationDialog(this.onBack, this.onAction, this.flags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return UserDataScreenKt.recomposeConfirmationDialog(this.onBack, this.onAction, this.flags, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * The argument order here (callbacks, flags, selector) differs from the field order. Each
     * branch passes onBack first and onAction second, so swapping the two callbacks at the call
     * site swaps them in every target.
     */
    public AccountScreenComposableDispatcher(Function0 onBack, Function0 onAction, int flags, int selector) {
        this.selector = selector;
        this.onBack = onBack;
        this.onAction = onAction;
        this.flags = flags;
    }

    public final int flags;
    public final Function0 onAction;
    public final int selector;
    public final Function0 onBack;
}
