/*
 * Lets one Function2 class stand in for the restart callbacks of five composables that take a
 * Modifier. The caller passes a Composer and a boxed Integer of flags. invoke passes these,
 * together with the captured modifier, changed and defaults values, to the restart function chosen
 * by the variant, and returns that function's result.
 */
package com.alberio.adList.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.alberio.components.ui.composables.MAListKt;
import com.alberio.features.addetail.ui.compose.NewDetailMAEShippingCardKt;
import com.alberio.features.addetail.ui.compose.NewDetailPetsAdviceCardKt;

import kotlin.jvm.functions.Function2;

// Shared composable restart lambda for functions taking a modifier; the variant selects the target.
public final class ModifierComposableLambda implements Function2 {

    public final int variant;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ModifierComposableLambda(Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Composer composer = (Composer) p1;
        // This unboxing fails with NullPointerException if the second argument is null, and the
        // casts fail unless the arguments are a Composer and an Integer.
        int flags = ((Integer) p2).intValue();
        Modifier modifier = this.modifier;
        int defaults = this.defaults;
        int changed = this.changed;
        switch (variant) {
            case 0:
                return SortingLegalInfoScreenKt.restartLegalInfoWithModifier(modifier, changed, defaults, composer, flags);
            case 1:
                return MAListKt.restartMAList(modifier, changed, defaults, composer, flags);
            case 2:
                return NewDetailMAEShippingCardKt.restartShippingCardWithModifier(modifier, changed, defaults, composer, flags);
            case 3:
                return NewDetailPetsAdviceCardKt.restartPetsAdviceCardWithModifier(modifier, changed, defaults, composer, flags);
            // Variant 4 and every value outside 0 to 3, negative ones included, end up here.
            default:
                return NewDetailPetsAdviceCardKt.restartPetsAdviceContentWithModifier(modifier, changed, defaults, composer, flags);
        }
    }
}
