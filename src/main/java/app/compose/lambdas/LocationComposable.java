/*
 * Adapts a Composer and an int into a call to one of two composables, each receiving the two
 * stored flags and intArg in the same order.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;

import com.alberio.features.addetail.ui.compose.NewDetailSummaryLocationKt;
import com.alberio.ui.adCards.location.AdLocationLabelKt;

import kotlin.jvm.functions.Function2;

public final class LocationComposable implements Function2 {

    // Selects which composable is recomposed.
    public final int variant;
    public final boolean flagA;
    public final boolean flagB;
    public final int intArg;

    public LocationComposable(int intArg, int variant, boolean flagA, boolean flagB) {
        this.variant = variant;
        this.flagA = flagA;
        this.flagB = flagB;
        this.intArg = intArg;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        // Only 0 selects the AdLocationLabelKt callee; every other variant value, negatives
        // included, selects the NewDetailSummaryLocationKt one.
        switch (variant) {
            case 0:
                return AdLocationLabelKt.invokePoiIcon(flagA, flagB, intArg, composer, intValue);
            default:
                return NewDetailSummaryLocationKt.recomposePoiIcon(flagA, flagB, intArg, composer, intValue);
        }
    }
}
