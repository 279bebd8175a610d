/*
 * Serves two different one-argument jobs through one class, reusing the target and argument fields
 * with different types per id. For id 0 they hold a MyAddressesViewModel and a String used for
 * edit-address navigation with the incoming NavigationAwareComponent. Otherwise they hold the
 * address List and MyAddressesInteractions used to fill the incoming LazyListScope.
 */
package com.alberio.myadresses;

import androidx.compose.foundation.lazy.LazyListScope;

import com.alberio.core.base.NavigationAwareComponent;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MyAddressesLazyAction implements Function1 {
    // Selects which function is applied to the argument.
    public final int actionId;
    public final Object target;
    public final Object argument;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                return MyAddressesViewModel$onEditAddress$1.navigateToEditAddress((MyAddressesViewModel) this.target, (String) this.argument, (NavigationAwareComponent) obj);
            default:
                return MyAddressesScreenKt.populateMyAddressesList((List) this.target, (MyAddressesInteractions) this.argument, (LazyListScope) obj);
        }
    }

    public MyAddressesLazyAction(Object obj, Object obj2, int actionId) {
        this.actionId = actionId;
        this.target = obj;
        this.argument = obj2;
    }
}
