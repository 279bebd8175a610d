/*
 * Function2 used as a Compose recomposition callback. invoke receives the Composer and an int and
 * forwards them, together with the captured target, changed and defaults, to one of three static
 * composable functions chosen by id.
 */
package com.alberio.adList.advertising;

import androidx.compose.runtime.Composer;

import com.alberio.feature.highlight.ui.HighlightViewModel;
import com.alberio.feature.highlight.ui.views.compose.HighlightAdComposableKt;

import kotlin.jvm.functions.Function2;

// Shared composable callback; the id selects which composable is recomposed.
public final class AdvertisingComposableAdapter implements Function2 {
    public final int id;
    public final Object target;
    public final int changed;
    public final int defaults;

    /**
     * The parameter order differs from the field order: the last int is the id, and the first two
     * are changed and defaults.
     */
    public AdvertisingComposableAdapter(Object obj, int i, int i2, int i3) {
        this.id = i3;
        this.target = obj;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Ids 0 and 1 need an AdvertisingProvider target; every other id casts the target to
        // HighlightViewModel.
        switch (i) {
            case 0:
                return AdvertisingProvider.StandardTextLink((AdvertisingProvider) this.target, this.changed, this.defaults, composer, intValue);
            case 1:
                return AdvertisingProvider.PremiumTextLink((AdvertisingProvider) this.target, this.changed, this.defaults, composer, intValue);
            default:
                return HighlightAdComposableKt.renderHighlightAdComposable((HighlightViewModel) this.target, this.changed, this.defaults, composer, intValue);
        }
    }
}
