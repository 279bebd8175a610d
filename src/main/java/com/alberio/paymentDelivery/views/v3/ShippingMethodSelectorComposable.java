/*
 * Holds all arguments of the shipping-method selector so it can be called later as a Function2
 * with a Composer and an int. Variant 0 calls the outer ShippingMethodSelector and any other value
 * its content function. Both receive the same modifier, method list, selected id, title,
 * description and selection callback, followed by the stored changed and defaults values.
 */
package com.alberio.paymentDelivery.views.v3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.alberio.paymentDelivery.model.ShipmentMethodId;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShippingMethodSelectorComposable implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final List shippingMethods;
    public final ShipmentMethodId selectedMethodId;
    public final String title;
    public final String description;
    public final Function1 onMethodSelected;
    public final int changed;
    /**
     * Passed after changed; both are fixed at construction and forwarded unchanged on every call.
     */
    public final int defaults;

    public ShippingMethodSelectorComposable(Modifier modifier, List list, ShipmentMethodId shipmentMethodId, String str, String str2, Function1 function1, int i, int i2, int i3) {
        this.variant = i3;
        this.modifier = modifier;
        this.shippingMethods = list;
        this.selectedMethodId = shipmentMethodId;
        this.title = str;
        this.description = str2;
        this.onMethodSelected = function1;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Modifier modifier = this.modifier;
        List list = this.shippingMethods;
        ShipmentMethodId shipmentMethodId = this.selectedMethodId;
        String str = this.title;
        String str2 = this.description;
        Function1 function1 = this.onMethodSelected;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // The boxed Integer is unboxed here, so a null second argument throws
                // NullPointerException.
                int intValue = (Integer) obj2;
                return ShippingMethodSelectorKt.ShippingMethodSelector(modifier, list, shipmentMethodId, str, str2, function1, this.changed, this.defaults, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return ShippingMethodSelectorKt.ShippingMethodSelectorContent(modifier, list, shipmentMethodId, str, str2, function1, this.changed, this.defaults, composer2, intValue2);
        }
    }
}
