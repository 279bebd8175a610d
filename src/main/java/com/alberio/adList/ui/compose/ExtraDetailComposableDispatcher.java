/*
 * Replays one of six composables that share the argument shape title, subtitle, boolean and int of
 * flags. The targets are the ad header, footer and attributes on the ad card row, a province row,
 * an extra location and flexible delivery. The constructor captures all values with the selector,
 * and invoke forwards them in that order with the Composer and the unboxed changed int.
 */
package com.alberio.adList.ui.compose;

import androidx.compose.runtime.Composer;

import com.alberio.components.ui.composables.DetailMultiProvinceKt;
import com.alberio.features.addetail.ui.compose.NewDetailExtraLocationsKt;
import com.alberio.features.addetail.ui.views.composables.DetailFlexibleDeliveryKt;

import kotlin.jvm.functions.Function2;

// Re-invokes one of several composables, chosen by selector, with the captured arguments.
public final class ExtraDetailComposableDispatcher implements Function2 {

    @Override
    public final Object invoke(Object composer, Object changed) {
        // 0 to 4 are explicit. 5, or any unmatched value, recomposes flexible delivery.
        switch (this.selector) {
            case 0:
                // isFlagged is passed as the third argument to every target. The dispatcher never
                // inspects it, so what the boolean controls is decided by each target.
                return AdCardRowKt.recomposeAdHeader(this.title, this.subtitle, this.isFlagged, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return AdCardRowKt.recomposeAdFooter(this.title, this.subtitle, this.isFlagged, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return AdCardRowKt.recomposeAdAttributes(this.title, this.subtitle, this.isFlagged, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return DetailMultiProvinceKt.recomposeProvinceRow(this.title, this.subtitle, this.isFlagged, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return NewDetailExtraLocationsKt.recomposeExtraLocation(this.title, this.subtitle, this.isFlagged, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return DetailFlexibleDeliveryKt.recomposeFlexibleDelivery(this.title, this.subtitle, this.isFlagged, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * Both strings are stored as given with no check here, so a null title or subtitle reaches the
     * target unchanged.
     */
    public ExtraDetailComposableDispatcher(String title, String subtitle, boolean isFlagged, int modifierFlags, int selector) {
        this.selector = selector;
        this.title = title;
        this.subtitle = subtitle;
        this.isFlagged = isFlagged;
        this.modifierFlags = modifierFlags;
    }

    public final int selector;
    public final int modifierFlags;
    public final String title;
    public final String subtitle;
    public final boolean isFlagged;
}
