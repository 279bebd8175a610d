/*
 * Captures two ints and replays them to one of two recompose functions when invoked with a
 * Composer and an int. classId 0 targets the recent-search label item, and any other id targets
 * the extra-locations subtitle. value and changedFlags are forwarded in that order, followed by
 * the Composer and the unboxed second argument.
 */
package com.alberio.components.ui.composables;

import androidx.compose.runtime.Composer;

import com.alberio.features.addetail.ui.compose.NewDetailExtraLocationsKt;

import kotlin.jvm.functions.Function2;

public final class IntPairComposable implements Function2 {
    public final int value;
    public final int changedFlags;
    public final int classId;

    @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            switch (this.classId) {
                case 0:
                    Composer composer = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return SuggestedSearchItemsKt.recentSearchLabelItemUpdate(value, changedFlags, composer, intValue);
                default:
                    Composer composer2 = (Composer) obj;
                    int intValue2 = ((Integer) obj2).intValue();
                    return NewDetailExtraLocationsKt.recomposeNewDetailExtraLocationsSubTitle(value, changedFlags, composer2, intValue2);
            }
        }

    public IntPairComposable(int i, int i2, int i3) {
        this.classId = i3;
        this.value = i;
        this.changedFlags = i2;
    }
}
