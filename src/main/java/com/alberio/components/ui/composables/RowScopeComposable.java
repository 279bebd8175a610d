/*
 * Captures a RowScope, a String, a flag and an int, then on invoke forwards them with the Composer
 * and int to one of three location recompose functions. Id 0 targets multi-province, 1 targets
 * extra locations, and any other id targets flexible delivery. The RowScope is kept from
 * construction and reused on every invocation.
 */
package com.alberio.components.ui.composables;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.alberio.features.addetail.ui.compose.NewDetailExtraLocationsKt;
import com.alberio.features.addetail.ui.views.composables.DetailFlexibleDeliveryKt;

import kotlin.jvm.functions.Function2;

public final class RowScopeComposable implements Function2 {
    public final int classId;
    public final boolean enabled;
    public final int changedFlags;
    public final RowScope scope;
    public final String text;

    @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            // Each branch does its own casts, so a non-Composer obj throws ClassCastException
            // before the target is reached.
            int i = this.classId;
            switch (i) {
                case 0:
                    Composer composer = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return DetailMultiProvinceKt.recomposeProvinceLocation(this.scope, this.text, this.enabled, this.changedFlags, composer, intValue);
                case 1:
                    Composer composer2 = (Composer) obj;
                    int intValue2 = ((Integer) obj2).intValue();
                    return NewDetailExtraLocationsKt.recomposeLocation(this.scope, this.text, this.enabled, this.changedFlags, composer2, intValue2);
                default:
                    Composer composer3 = (Composer) obj;
                    int intValue3 = ((Integer) obj2).intValue();
                    return DetailFlexibleDeliveryKt.updateLocation(this.scope, this.text, this.enabled, this.changedFlags, composer3, intValue3);
            }
        }

    /**
     * The selector is the final argument i2, which comes after the flags i.
     */
    public RowScopeComposable(RowScope rowScope, String str, boolean z, int i, int i2) {
        this.classId = i2;
        this.scope = rowScope;
        this.text = str;
        this.enabled = z;
        this.changedFlags = i;
    }
}
