/*
 * Replays one of three composables that take a boolean and two ints of flags: the favorite icon of
 * the big ad card row, the favorite icon of the small ad card row, or a provinces toggle. The
 * values are captured at construction and forwarded with the Composer and the unboxed changed int.
 */
package com.alberio.adList.ui.compose;

import androidx.compose.runtime.Composer;

import com.alberio.components.ui.composables.DetailMultiProvinceKt;

import kotlin.jvm.functions.Function2;

// Re-invokes one of several composables, chosen by selector, with the captured arguments.
public final class LocationCardComposableDispatcher implements Function2 {

    @Override
    public final Object invoke(Object composer, Object changed) {
        // 0 and 1 pick the two favorite icons. 2, or any other value, recomposes the provinces
        // toggle.
        switch (this.selector) {
            case 0:
                return AdCardRowKt.recomposeFavoriteIcon(this.isSelected, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return SmallAdCardRowKt.recomposeFavoriteIcon(this.isSelected, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return DetailMultiProvinceKt.recomposeProvincesToggle(this.isSelected, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    public LocationCardComposableDispatcher(boolean isSelected, int firstFlags, int secondFlags, int selector) {
        this.selector = selector;
        this.isSelected = isSelected;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    public final int firstFlags;
    public final int secondFlags;
    public final boolean isSelected;
    public final int selector;
}
