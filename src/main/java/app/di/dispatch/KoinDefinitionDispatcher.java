/*
 * Packs thirty Koin definition factories into one Function2 class. Each instance holds a fixed
 * selector. When invoke is called with a Scope and a ParametersHolder, the selector picks which
 * module-level static method receives them, and invoke returns that method's result. Selectors 0–3
 * route to UserModuleKt, 4–11 to AdListCommonModuleKt, 12–13 to PaymentAndDeliveryDomainModule,
 * and 14 onward to ContactDomainModule. Nothing is cached, so every call runs the chosen method
 * again.
 */
package app.di.dispatch;

import com.alberio.adListCommon.di.AdListCommonModuleKt;
import com.alberio.domain.common.shipping.di.PaymentAndDeliveryDomainModule;
import com.alberio.domain.contact.di.ContactDomainModule;
import com.alberio.user.di.UserModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Only the selector distinguishes one instance from another, so instances built with the same
 * number behave identically.
 */
public final class KoinDefinitionDispatcher implements Function2 {
    /**
     * Set once in the constructor and never changed, so an instance always runs the same branch.
     * Values 0–28 each have their own case; any other value, including a negative one, falls to
     * the default.
     */
    public final int $selector;

    public KoinDefinitionDispatcher(int selector) {
        this.$selector = selector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before each call, so passing anything other than a Scope and a
        // ParametersHolder fails with ClassCastException before the target method runs.
        switch (this.$selector) {
            case 0:
                return UserModuleKt.j((Scope) obj, (ParametersHolder) obj2);
            case 1:
                return UserModuleKt.d((Scope) obj, (ParametersHolder) obj2);
            case 2:
                return UserModuleKt.c((Scope) obj, (ParametersHolder) obj2);
            case 3:
                return UserModuleKt.h((Scope) obj, (ParametersHolder) obj2);
            case 4:
                // The mapping from selector to target method follows no pattern in the method
                // names. Renumbering a case therefore re-points every instance already built with
                // that number.
                return AdListCommonModuleKt.e((Scope) obj, (ParametersHolder) obj2);
            case 5:
                return AdListCommonModuleKt.i((Scope) obj, (ParametersHolder) obj2);
            case 6:
                return AdListCommonModuleKt.d((Scope) obj, (ParametersHolder) obj2);
            case 7:
                return AdListCommonModuleKt.h((Scope) obj, (ParametersHolder) obj2);
            case 8:
                return AdListCommonModuleKt.c((Scope) obj, (ParametersHolder) obj2);
            case 9:
                return AdListCommonModuleKt.a((Scope) obj, (ParametersHolder) obj2);
            case 10:
                return AdListCommonModuleKt.g((Scope) obj, (ParametersHolder) obj2);
            case 11:
                return AdListCommonModuleKt.b((Scope) obj, (ParametersHolder) obj2);
            case 12:
                // Only selectors 12 and 13 reach PaymentAndDeliveryDomainModule; all later numbers
                // go to ContactDomainModule.
                return PaymentAndDeliveryDomainModule.b((Scope) obj, (ParametersHolder) obj2);
            case 13:
                return PaymentAndDeliveryDomainModule.c((Scope) obj, (ParametersHolder) obj2);
            case 14:
                return ContactDomainModule.a((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return ContactDomainModule.f((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return ContactDomainModule.l((Scope) obj, (ParametersHolder) obj2);
            case 17:
                return ContactDomainModule.b((Scope) obj, (ParametersHolder) obj2);
            case 18:
                return ContactDomainModule.g((Scope) obj, (ParametersHolder) obj2);
            case 19:
                return ContactDomainModule.d((Scope) obj, (ParametersHolder) obj2);
            case 20:
                return ContactDomainModule.i((Scope) obj, (ParametersHolder) obj2);
            case 21:
                return ContactDomainModule.k((Scope) obj, (ParametersHolder) obj2);
            case 22:
                return ContactDomainModule.p((Scope) obj, (ParametersHolder) obj2);
            case 23:
                return ContactDomainModule.s((Scope) obj, (ParametersHolder) obj2);
            case 24:
                return ContactDomainModule.h((Scope) obj, (ParametersHolder) obj2);
            case 25:
                return ContactDomainModule.e((Scope) obj, (ParametersHolder) obj2);
            case 26:
                return ContactDomainModule.c((Scope) obj, (ParametersHolder) obj2);
            case 27:
                return ContactDomainModule.r((Scope) obj, (ParametersHolder) obj2);
            case 28:
                return ContactDomainModule.j((Scope) obj, (ParametersHolder) obj2);
            // Selector 29 and every value outside 0–28 land here. A mistyped selector therefore
            // silently yields ContactDomainModule.o's result instead of an error.
            default:
                return ContactDomainModule.o((Scope) obj, (ParametersHolder) obj2);
        }
    }
}
