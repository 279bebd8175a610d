/*
 * Serves two single-argument callbacks in the KYC form, a nationality pick and a navigation
 * argument setup, through one Function1 whose selector picks the target.
 */
package com.alberio.wallet.kyc.form;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavArgumentBuilder;

import com.alberio.navigation.NavigationParameter;
import com.alberio.wallet.kyc.form.nationality.NationalityData;

import kotlin.jvm.functions.Function1;

public final class KycFormDispatcher implements Function1 {
    // Picks which callback this function forwards to.
    public final int selector;
    /**
     * Holds a MutableState for selector 0 or a NavigationParameter for any other selector; its
     * type is checked only by the cast at invoke.
     */
    public final Object captured;

    public KycFormDispatcher(Object obj, int selector) {
        this.selector = selector;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Selector 0 passes the incoming NationalityData with the captured state; other values
        // configure the incoming NavArgumentBuilder.
        switch (this.selector) {
            case 0:
                return ComposableSingletons$KycFormActivityKt$2$1$1$1.onNationalitySelected((MutableState) this.captured, (NationalityData) obj);
            default:
                return KycFormRoute.configureNavArgument((NavigationParameter) this.captured, (NavArgumentBuilder) obj);
        }
    }
}
