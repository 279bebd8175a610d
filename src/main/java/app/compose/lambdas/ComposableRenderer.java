/*
 * Wraps one of three composable calls as a two-argument function. It receives a Composer and an
 * Integer and forwards them together with the stored target, flag and two int arguments. kind
 * picks the callee and so the type that target must have. All three branches pass flag, intArg1
 * and intArg2 in the same positions and the Composer and Integer last.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.alberio.components.ui.theme.ThemeKt;
import com.alberio.features.addetail.flexibleDelivery.FlexibleDeliveryScreenKt;
import com.alberio.ui.adCards.AdLocationViewModel;
import com.alberio.ui.adCards.location.AdLocationLabelKt;

import kotlin.jvm.functions.Function2;

public final class ComposableRenderer implements Function2 {

    public final Object target;
    public final boolean flag;
    public final int intArg1;
    public final int intArg2;
    // Selects which composable is recomposed.
    public final int kind;

    public ComposableRenderer(Object target, boolean flag, int intArg1, int intArg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.intArg1 = intArg1;
        this.intArg2 = intArg2;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // kind 0 casts target to AdLocationViewModel, kind 1 to Function2 and any other value to
        // Modifier; a wrong type fails only here, when invoke runs.
        switch (kind) {
            case 0:
                return AdLocationLabelKt.invokeAdLocationLabel((AdLocationViewModel) target, flag, intArg1, intArg2, (Composer) first, (Integer) second);
            case 1:
                return ThemeKt.recomposeTheme(flag, (Function2) target, intArg1, intArg2, (Composer) first, (Integer) second);
            default:
                return FlexibleDeliveryScreenKt.updateSwipeIndicator((Modifier) target, flag, intArg1, intArg2, (Composer) first, (Integer) second);
        }
    }

    /**
     * Fixes kind to 1, whose branch casts target to Function2, the same type as this parameter, so
     * that cast cannot fail for instances built here.
     */
    public ComposableRenderer(boolean flag, Function2 target, int intArg1, int intArg2) {
        this.kind = 1;
        this.flag = flag;
        this.target = target;
        this.intArg1 = intArg1;
        this.intArg2 = intArg2;
    }
}
