/*
 * Bridges a Play services OnSuccessListener to a PickupPointsResultHandler. On each success, the
 * result object is passed unchanged to the screen's location callback together with that handler.
 */
package com.alberio.pickuppoints;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class PickupPointsSuccessListener implements OnSuccessListener {
    public final Function1 callback;

    public PickupPointsSuccessListener(PickupPointsResultHandler resultHandler) {
        this.callback = resultHandler;
    }

    @Override
    public final void onSuccess(Object obj) {
        PickupPointsScreenKt.invokeLocationCallback((PickupPointsResultHandler) this.callback, obj);
    }
}
