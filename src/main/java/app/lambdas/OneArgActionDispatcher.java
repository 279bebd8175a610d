/*
 * Wraps a captured Function0 as a one-argument callback: invoke hands both the wrapped function
 * and its argument to one of five static handlers chosen by classId. The argument's expected type
 * depends on the id: DialogInterface for 0 and 1, KeyboardActionScope for 2, Boolean for 3 and
 * Integer for any other id.
 */
package app.lambdas;

import android.content.DialogInterface;

import androidx.compose.foundation.text.KeyboardActionScope;

import com.alberio.adList.ui.errors.SaveSearchErrorHandler;
import com.alberio.bankaccount.form.BankAccountFormScreenKt;
import com.alberio.core.base.BaseFragment;
import com.alberio.paymentDelivery.views.MaeConsentsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OneArgActionDispatcher implements Function1 {
    public final int classId;
    public final Function0 function;

    public OneArgActionDispatcher(Function0 function0, int i) {
        this.classId = i;
        this.function = function0;
    }

    // Runs the action selected by classId with the captured function and the argument.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return SaveSearchErrorHandler.onDialogConfirm(this.function, (DialogInterface) obj);
            case 1:
                return SaveSearchErrorHandler.onDialogCancel(this.function, (DialogInterface) obj);
            case 2:
                return BankAccountFormScreenKt.onKeyboardDoneClicked(this.function, (KeyboardActionScope) obj);
            case 3:
                return BaseFragment.invokeOnResult(this.function, (Boolean) obj);
            // The Integer is unboxed with intValue, so a null argument throws NullPointerException
            // here, unlike the other branches whose casts let null through.
            default:
                return MaeConsentsKt.invokeLinkClick(this.function, ((Integer) obj).intValue());
        }
    }
}
