/*
 * Supplies a navigation route's argument setup as a single-argument Kotlin function that receives
 * a NavArgumentBuilder; the stored NavigationParameter and the builder go to the
 * item-condition-filter route for classId 0 or to the phone-verification route otherwise.
 */
package com.alberio.features.itemconditionfilter;

import androidx.navigation.NavArgumentBuilder;

import com.alberio.navigation.NavigationParameter;
import com.alberio.phoneverification.navigation.PhoneVerificationRoute;

import kotlin.jvm.functions.Function1;

public final class RouteArgumentsAction implements Function1 {
    // Selects which route's argument setup invoke() runs.
    public final int classId;
    /**
     * Shared by every invoke() call; only the builder changes between calls.
     */
    public final NavigationParameter parameter;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.classId) {
            case 0:
                return ItemConditionFilterRoute.configureRouteArgument(this.parameter, (NavArgumentBuilder) value);
            default:
                return PhoneVerificationRoute.configureRouteArgument(this.parameter, (NavArgumentBuilder) value);
        }
    }

    public RouteArgumentsAction(NavigationParameter navigationParameter, int i) {
        this.classId = i;
        this.parameter = navigationParameter;
    }
}
