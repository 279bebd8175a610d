/*
 * Returns one of three pickup-point results, chosen by kind and taking no arguments. Kinds 0 and 1
 * call separate fixed actions, and any other kind creates a permission-requested state.
 */
package com.alberio.pickuppoints;

import kotlin.jvm.functions.Function0;

public final class PickupPointsContentProvider implements Function0 {
    public final int kind;

    public PickupPointsContentProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$PickupPointsScreenKt$4.noOpAction();
            case 1:
                return ComposableSingletons$PickupPointsScreenKt$5.emptyAction();
            default:
                return PickupPointsScreenKt.createPermissionRequestedState();
        }
    }
}
