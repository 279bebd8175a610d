/*
 * Passes the MeasureScope, Measurable and Constraints it is invoked with straight to
 * measureActiveSearchFilters and returns that result, keeping no state of its own.
 */
package com.alberio.adList.ui.compose;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class NextStepRecompose implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ActiveSearchFiltersKt.measureActiveSearchFilters((MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
    }
}
