/*
 * Function2 used as a Compose recomposition callback that re-invokes one of two
 * AdvertisingProvider member composables with the captured action and changed mask. The id chooses
 * FooterLink for 0 and DetailBanner for any other value.
 */
package com.alberio.adList.advertising;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared composable callback; the id selects which provider composable is recomposed.
public final class AdvertisingProviderComposable implements Function2 {
    public final int id;
    public final AdvertisingProvider provider;
    public final Function0 action;
    public final int changed;

    /**
     * The last int is the id and the one before it is the changed mask, the reverse of the field
     * order above.
     */
    public AdvertisingProviderComposable(AdvertisingProvider advertisingProvider, Function0 function0, int i, int i2) {
        this.id = i2;
        this.provider = advertisingProvider;
        this.action = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The lowest bit of the changed mask is set before the mask passes through
                // Compose's updateChangedFlags. Both cases then return Unit.
                this.provider.FooterLink(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                this.provider.DetailBanner(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
