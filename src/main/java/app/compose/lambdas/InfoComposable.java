/*
 * Forwards a Composer and an int from a two-argument function call to one of five composables,
 * each receiving the stored flag and intArg first. variant, fixed at construction, selects the
 * callee. Values 0 through 3 map to their own callees and any other value goes to the last one.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;

import com.alberio.features.addetail.ui.compose.DetailSummaryBannerKt;
import com.alberio.features.addetail.ui.compose.NewDetailSellerProfileCardKt;
import com.alberio.paymentDelivery.views.v2.GuaranteeInfoV2Kt;
import com.alberio.ui.adCards.location.AdLocationLabelKt;

import kotlin.jvm.functions.Function2;

public final class InfoComposable implements Function2 {

    // Selects which composable is recomposed.
    public final int variant;
    public final boolean flag;
    public final int intArg;

    public InfoComposable(boolean flag, int intArg, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.intArg = intArg;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Composer composer = (Composer) o;
        // Casting throws ClassCastException if the second argument is not an Integer, and unboxing
        // throws NullPointerException if it is null; both happen before any branch runs.
        int intValue = (Integer) o1;
        switch (variant) {
            case 0:
                return AdLocationLabelKt.invokeFlexibleDeliveryLabel(flag, intArg, composer, intValue);
            case 1:
                return AdLocationLabelKt.invokeMultiProvinceLabel(flag, intArg, composer, intValue);
            case 2:
                return DetailSummaryBannerKt.updateDetailSummaryBannerContent(flag, intArg, composer, intValue);
            case 3:
                return NewDetailSellerProfileCardKt.recomposeProfileTitle(flag, intArg, composer, intValue);
            default:
                return GuaranteeInfoV2Kt.updateGuaranteeInfoV2(flag, intArg, composer, intValue);
        }
    }
}
