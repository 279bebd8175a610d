/*
 * Backs address update handling and create-address navigation with one function class. Ids 0 and 1
 * treat the target as an AddressesUpdate and the argument as an Address, passing both to
 * isSameAddress or getUpdatedAddress. Any other id treats the target as a MyAddressesViewModel and
 * the argument as the NavigationAwareComponent that navigates.
 */
package com.alberio.myadresses;

import com.alberio.address.Address;
import com.alberio.address.AddressesUpdate;
import com.alberio.core.base.NavigationAwareComponent;

import kotlin.jvm.functions.Function1;

public final class MyAddressesListenerAction implements Function1 {
    // Selects which function is applied to the argument.
    public final int actionId;
    public final Object target;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                return MyAddressesViewModel$listenForUpdates$2.isSameAddress((AddressesUpdate) this.target, (Address) obj);
            case 1:
                return MyAddressesViewModel$listenForUpdates$2.getUpdatedAddress((AddressesUpdate) this.target, (Address) obj);
            default:
                return MyAddressesViewModel$onAddMyAddressesClicked$1.navigateToCreateAddress((MyAddressesViewModel) this.target, (NavigationAwareComponent) obj);
        }
    }

    public MyAddressesListenerAction(Object obj, int actionId) {
        this.actionId = actionId;
        this.target = obj;
    }
}
