package com.alberio.paymentDelivery.steps.allOk;

import com.alberio.navigation.NavigationParameter;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function that maps a NavigationParameter through
 * AllOkRoute.mapNavigationParameter; other argument types throw ClassCastException.
 */
public final class AllOkRouteFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return AllOkRoute.mapNavigationParameter((NavigationParameter) obj);
    }
}
