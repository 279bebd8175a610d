/*
 * Turns a two-argument call carrying a Composer and an Integer into one of four composable calls
 * that also take the stored flag, target and intArg. variant selects both the callee and the type
 * that target must have. The cast is checked only when invoke runs.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;

import com.alberio.paymentDelivery.views.v3.OfferPriceBreakdownKt;
import com.alberio.phoneverification.codeVerification.CodeVerificationInteractions;
import com.alberio.phoneverification.codeVerification.CodeVerificationScreenKt;
import com.alberio.ui.adCards.AdLocationViewModel;
import com.alberio.ui.adCards.location.AdLocationLabelKt;
import com.alberio.userdata.ui.UserDataScreenKt;
import com.alberio.userdata.ui.UserDataUiInteractions;

import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {

    // Selects which composable is recomposed.
    public final int variant;
    public final boolean flag;
    public final Object target;
    public final int intArg;

    /**
     * This constructor accepts any target, so the caller must pair variant with a matching object:
     * 0 an AdLocationViewModel, 1 a Float, 2 a CodeVerificationInteractions, anything else a
     * UserDataUiInteractions.
     */
    public ScreenComposable(int intArg, boolean flag, int variant, Object target) {
        this.variant = variant;
        this.flag = flag;
        this.target = target;
        this.intArg = intArg;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        switch (variant) {
            case 0:
                return AdLocationLabelKt.invokeLocationText((AdLocationViewModel) target, flag, intArg, composer, intValue);
            case 1:
                // Here flag comes before target in the argument list, unlike case 0 where target
                // comes first.
                return OfferPriceBreakdownKt.recomposeShippingInfo(flag, (Float) target, intArg, composer, intValue);
            case 2:
                return CodeVerificationScreenKt.recomposeResendButton(flag, (CodeVerificationInteractions) target, intArg, composer, intValue);
            default:
                return UserDataScreenKt.recomposeDeleteAccount(flag, (UserDataUiInteractions) target, intArg, composer, intValue);
        }
    }

    /**
     * Fixes variant to 0, whose cast of target to AdLocationViewModel matches this parameter's
     * type.
     */
    public ScreenComposable(AdLocationViewModel target, boolean flag, int intArg) {
        this.variant = 0;
        this.target = target;
        this.flag = flag;
        this.intArg = intArg;
    }
}
