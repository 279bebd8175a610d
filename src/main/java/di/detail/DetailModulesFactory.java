/*
 * Serves as one reusable Koin definition lambda. Each instance keeps a fixed index, and when Koin
 * calls invoke with the resolving Scope and the ParametersHolder, a switch hands both to one
 * static definition function and returns the object it builds. The index is the only state and
 * never changes, so an instance always resolves the same definition. Indexes 0–1 reach the
 * error-handling module, 2 sold-on-site, 3 invalid-version, 4–5 certified detail, and the rest
 * payment delivery.
 */
package di.detail;

import com.alberio.core.errors.ErrorHandlingModuleKt;
import com.alberio.core.invalidVersion.di.InvalidVersionModule;
import com.alberio.features.certifiedDetail.di.CertifiedDetailModule;
import com.alberio.paymentDelivery.di.PaymentDeliveryModule;
import com.alberio.soldOnSite.di.SoldOnSiteModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DetailModulesFactory implements Function2 {
    /**
     * Set once by the constructor; 0–28 match explicit cases, and every other value, negative ones
     * included, lands in the default branch without any error.
     */
    public final int index;

    public DetailModulesFactory(int i) {
        this.index = i;
    }

    // Runs the Koin definition selected by index.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both casts assume Koin passes the Scope first and the ParametersHolder second; any other
        // argument types throw ClassCastException before a definition runs.
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        // Payment-delivery definitions follow index order: index n from 6 to 28 calls definition
        // number n − 5, so 6 gives firstDefinition, 10 gives fifthDefinition and 28 gives
        // twentyThirdDefinition.
        switch (this.index) {
            case 0:
                return ErrorHandlingModuleKt.secondDefinition(scope, it);
            case 1:
                return ErrorHandlingModuleKt.thirdDefinition(scope, it);
            case 2:
                return SoldOnSiteModuleKt.firstDefinition(scope, it);
            case 3:
                return InvalidVersionModule.firstDefinition(scope, it);
            case 4:
                return CertifiedDetailModule.firstDefinition(scope, it);
            case 5:
                return CertifiedDetailModule.secondDefinition(scope, it);
            case 6:
                return PaymentDeliveryModule.firstDefinition(scope, it);
            case 7:
                return PaymentDeliveryModule.secondDefinition(scope, it);
            case 8:
                return PaymentDeliveryModule.thirdDefinition(scope, it);
            case 9:
                return PaymentDeliveryModule.fourthDefinition(scope, it);
            case 10:
                return PaymentDeliveryModule.fifthDefinition(scope, it);
            case 11:
                return PaymentDeliveryModule.sixthDefinition(scope, it);
            case 12:
                return PaymentDeliveryModule.seventhDefinition(scope, it);
            case 13:
                return PaymentDeliveryModule.eighthDefinition(scope, it);
            case 14:
                return PaymentDeliveryModule.ninthDefinition(scope, it);
            case 15:
                return PaymentDeliveryModule.tenthDefinition(scope, it);
            case 16:
                return PaymentDeliveryModule.eleventhDefinition(scope, it);
            case 17:
                return PaymentDeliveryModule.twelfthDefinition(scope, it);
            case 18:
                return PaymentDeliveryModule.thirteenthDefinition(scope, it);
            case 19:
                return PaymentDeliveryModule.fourteenthDefinition(scope, it);
            case 20:
                return PaymentDeliveryModule.fifteenthDefinition(scope, it);
            case 21:
                return PaymentDeliveryModule.sixteenthDefinition(scope, it);
            case 22:
                return PaymentDeliveryModule.seventeenthDefinition(scope, it);
            case 23:
                return PaymentDeliveryModule.eighteenthDefinition(scope, it);
            case 24:
                return PaymentDeliveryModule.nineteenthDefinition(scope, it);
            case 25:
                return PaymentDeliveryModule.twentiethDefinition(scope, it);
            case 26:
                return PaymentDeliveryModule.twentyFirstDefinition(scope, it);
            case 27:
                return PaymentDeliveryModule.twentySecondDefinition(scope, it);
            case 28:
                return PaymentDeliveryModule.twentyThirdDefinition(scope, it);
            // Reached by index 29 and by any out-of-range value such as -1, all returning the
            // twenty-fourth payment-delivery definition.
            default:
                return PaymentDeliveryModule.twentyFourthDefinition(scope, it);
        }
    }
}
